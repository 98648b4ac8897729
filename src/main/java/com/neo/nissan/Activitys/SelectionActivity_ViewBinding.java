/*
 * Connects SelectionActivity's sign-in, sign-up and toolbar views. Clicks on the first two are
 * forwarded to tvSigninClick and tvSignupClick through debounced listeners. Both clickable views
 * are kept here, so unbind can remove their listeners after clearing the activity's fields; a
 * second unbind throws.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class SelectionActivity_ViewBinding implements Unbinder {
    private SelectionActivity target;

    /**
     * Views that received click listeners, held only so unbind can detach them.
     */
    private View view7f09020a;
    private View view7f09020b;

    @UiThread
    public SelectionActivity_ViewBinding(SelectionActivity target) {
        // The decor view is the search root, so this needs setContentView to have run first, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectionActivity_ViewBinding(final SelectionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_Signin, "field 'tvSignin' and method 'tvSigninClick'");
        target.tvSignin = Utils.castView(view, R.id.tv_Signin, "field 'tvSignin'", TextView.class);
        view7f09020a = view;
        // Debouncing ignores a repeat click before the next main-thread pass, so a double tap
        // opens LoginActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSigninClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Signup, "field 'tvSignup' and method 'tvSignupClick'");
        target.tvSignup = Utils.castView(view, R.id.tv_Signup, "field 'tvSignup'", TextView.class);
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSignupClick();
            }
        });
        // The toolbar is bound as a field only; it gets no listener.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSignin = null;
        target.tvSignup = null;
        target.toolbar = null;

        // Detaching the listeners drops their references to the activity, so the views cannot keep
        // it alive.
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
    }
}
