/*
 * Hides a BottomNavigationView while nested content scrolls toward its end and shows it again on a
 * scroll back. onStartNestedScroll admits only vertical nested scrolls, so onNestedPreScroll sees
 * only those. It moves the view by the sign of dy through a translationY animation. consumed is
 * never written, so the scrolling child still gets the whole distance.
 */
package com.neo.nissan.Utills;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    public BottomNavigationBehavior() {
    }

    /**
     * Lets the behavior be named from layout XML, which creates it through this constructor.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   final BottomNavigationView child,
                                   View dependency) {
        return dependency instanceof FrameLayout;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Exact equality: a scroll that reports both axes at once is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  final BottomNavigationView child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed) {
        // Only the sign matters, so a 1px move starts the same animation as a long fling; a dy of
        // 0 changes nothing.
        if (dy < 0) {

            showBottomNavigationView(child);

        } else if (dy > 0) {

            hideBottomNavigationView(child);

        }
    }

    private void hideBottomNavigationView(BottomNavigationView view) {
        // Moves the bar down by its own height, so a 56px bar goes to translationY 56 and sits
        // just below where it was laid out.
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(0);
    }
}
