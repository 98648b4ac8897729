// Stand-in for StepView (com.shuhart.stepview:stepview), which is not served here. Only what the
// financial form uses (setSteps, go). It draws one numbered circle per step with its label below,
// shrunk or cut with an ellipsis to fit its step's width; steps up to the current one are filled.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {

    private static final int DONE_COLOR = Color.DKGRAY, NEXT_COLOR = Color.GRAY;

    private final List<String> steps = new ArrayList<>();
    private int currentStep;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, textSize, minTextSize;

    /**
     * The attrs go to View only. The library's own XML attributes for colours and sizes are not
     * read, so every StepView here uses fixed sizes and two greys.
     */
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
    }

    public void setSteps(List<String> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
        currentStep = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Makes step (counted from 0) the current one. Nothing is animated here.
     */
    public void go(int step, boolean animate) {
        if (step >= 0 && step < steps.size()) {
            currentStep = step;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius + 2 * textSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float centerY = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float centerX = getPaddingLeft() + cell * i + cell / 2;
            int color = i <= currentStep ? DONE_COLOR : NEXT_COLOR;
            paint.setColor(color);
            if (i < count - 1) {
                paint.setStrokeWidth(radius / 6);
                canvas.drawLine(centerX + radius, centerY, centerX + cell - radius, centerY, paint);
            }
            canvas.drawCircle(centerX, centerY, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), centerX, centerY + textSize / 3, paint);
            paint.setColor(color);
            float room = cell - radius / 2, width = paint.measureText(steps.get(i));
            if (width > room) {
                paint.setTextSize(Math.max(minTextSize, textSize * room / width));
            }
            CharSequence label = TextUtils.ellipsize(steps.get(i), paint, room, TextUtils.TruncateAt.END);
            canvas.drawText(label.toString(), centerX, centerY + radius + textSize * 1.5f, paint);
            paint.setTextSize(textSize);
        }
    }
}
