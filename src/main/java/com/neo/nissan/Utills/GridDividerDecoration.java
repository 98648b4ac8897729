/*
 * Two parts work together. getItemOffsets reserves a strip of one line width to the right of and
 * below every cell, and onDraw then paints the lines into those strips with the paint set up in
 * the constructor.
 */
package com.neo.nissan.Utills;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.neo.nissan.R;

/**
 * Thin grey lines between the cells of a grid: one on the right and one below each cell.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint paint = new Paint();
    private int width;

    public GridDividerDecoration(Context context) {
        // The width is at least one pixel. At a density of 0.75, 1dp is 0.75 px, which the int
        // cast turns into 0, and Math.max raises it to 1.
        width = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        paint.setColor(ContextCompat.getColor(context, R.color.grey_10));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The reserved gap is what lets onDraw paint beside each cell rather than over its
        // content.
        outRect.set(0, 0, width, width);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right line runs down to bottom + width, so it also fills the corner square where
            // it meets the line below.
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + width, paint);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + width, paint);
        }
    }
}
