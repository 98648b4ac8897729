/*
 * Positions the two thumbs as fractions from 0 to 1 along the bar. The chained setters only store
 * the range, start values, steps and colours, and apply() turns the start values into those
 * fractions. Touch events move the nearer thumb, and the thumbs may meet but never cross. Each
 * move redraws the view and tells the listener the values, which are mapped back from the
 * fractions, rounded to steps and, for INTEGER, to whole numbers.
 */
package com.neo.nissan.Utills.rangeseekbar.interfaces.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.neo.nissan.Utills.rangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * A bar with two thumbs that select a range between a minimum and a maximum value. The setters
 * chain and take effect on apply().
 */
public class CrystalRangeSeekbar extends View {

    /**
     * Whole numbers, reported as Long. Any other data type reports Double.
     */
    private static final int INTEGER = 2;
    /**
     * pressedThumb holds one of these. MAX sharing the value 2 with INTEGER causes no clash,
     * because the two are compared against different fields.
     */
    private static final int NONE = 0, MIN = 1, MAX = 2;

    /**
     * These are in the caller's units. The defaults are a range of 0 to 100 with the thumbs at
     * both ends and no steps.
     */
    private float minValue = 0, maxValue = 100, minStartValue = 0, maxStartValue = 100, steps = 0;
    private int dataType = INTEGER;
    private int barColor = Color.LTGRAY, barHighlightColor = Color.DKGRAY;
    private int leftThumbColor = Color.DKGRAY, leftThumbHighlightColor = Color.BLACK;
    private int rightThumbColor = Color.DKGRAY, rightThumbHighlightColor = Color.BLACK;
    /**
     * Thumb positions, 0 at the left end of the bar and 1 at the right end.
     */
    private float normalizedMin = 0, normalizedMax = 1;
    private int pressedThumb = NONE;
    /**
     * Where the finger went down, for a tie that the first move settles.
     */
    private float downPosition;
    /**
     * Both are in pixels, converted from dp in the constructor.
     */
    private float thumbRadius, barHeight;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    /**
     * Like every setter here, this only stores the value. The thumbs stay where they are until
     * apply() runs.
     */
    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Selected values move in multiples of steps from the minimum; 0 means no steps.
     */
    public CrystalRangeSeekbar setSteps(float steps) {
        this.steps = steps;
        return this;
    }

    public CrystalRangeSeekbar setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int barHighlightColor) {
        this.barHighlightColor = barHighlightColor;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbColor(int leftThumbColor) {
        this.leftThumbColor = leftThumbColor;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightColor(int leftThumbHighlightColor) {
        this.leftThumbHighlightColor = leftThumbHighlightColor;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbColor(int rightThumbColor) {
        this.rightThumbColor = rightThumbColor;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbHighlightColor(int rightThumbHighlightColor) {
        this.rightThumbHighlightColor = rightThumbHighlightColor;
        return this;
    }

    /**
     * Puts the thumbs at the start values, kept within the range.
     */
    public void apply() {
        normalizedMin = normalize(minStartValue);
        // If the max start value lies below the min start value, it is raised to the min. For
        // example, with a range of 0 to 100, starts of 40 and 20 both give 0.4.
        normalizedMax = Math.max(normalizedMin, normalize(maxStartValue));
        invalidate();
    }

    /**
     * The listener is told the current values at once, then on every move.
     */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener onRangeSeekbarChangeListener) {
        // The values are reported at once. If this runs before apply(), they come from the default
        // positions 0 and 1, so the first report shows minValue and maxValue.
        this.onRangeSeekbarChangeListener = onRangeSeekbarChangeListener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return toNumber(valueOf(normalizedMin));
    }

    public Number getSelectedMaxValue() {
        return toNumber(valueOf(normalizedMax));
    }

    /**
     * Maps a value to a clamped fraction of the range. With 0 to 200, 50 gives 0.25 and 250 gives
     * 1. An empty or inverted range gives only 0 or 1.
     */
    private float normalize(float value) {
        float range = maxValue - minValue;
        if (range <= 0) {
            return value > minValue ? 1 : 0;
        }
        return Math.min(1, Math.max(0, (value - minValue) / range));
    }

    /**
     * Snaps to the nearest step from the minimum. With 0 to 100 and steps 15, the fraction 0.5
     * gives 50, and round(3.33) × 15 gives 45. The fraction 1 rounds to 7 steps, which is 105, and
     * Math.min brings that back to 100.
     */
    private double valueOf(float normalized) {
        double value = minValue + normalized * (double) (maxValue - minValue);
        if (steps > 0) {
            value = minValue + Math.round((value - minValue) / steps) * (double) steps;
        }
        return Math.min(maxValue, value);
    }

    /**
     * Math.round on a double returns a long, so INTEGER reports a Long (44.6 becomes 45). Every
     * other type reports the Double unchanged.
     */
    private Number toNumber(double value) {
        if (dataType == INTEGER) {
            return Math.round(value);
        }
        return value;
    }

    private void notifyListener() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    /**
     * The bar is inset by one thumb radius at each end, so a thumb at 0 or 1 is still drawn wholly
     * inside the padding.
     */
    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    /**
     * The floor of 1 keeps the division in onTouchEvent finite before the view has a width.
     */
    private float barWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit from the parent, the view asks for 20 thumb radii, which is 200dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (thumbRadius * 20) : MeasureSpec.getSize(widthMeasureSpec);
        // The height is one thumb diameter plus vertical padding, and resolveSize keeps it within
        // what the parent allows.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = barLeft();
        float minX = left + normalizedMin * barWidth();
        float maxX = left + normalizedMax * barWidth();
        // The drawing order matters. The full bar comes first, then the highlighted span between
        // the thumbs, then the thumbs on top, and the held thumb takes its highlight colour.
        paint.setColor(barColor);
        canvas.drawRect(left, centerY - barHeight / 2, left + barWidth(), centerY + barHeight / 2, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2, paint);
        paint.setColor(pressedThumb == MIN ? leftThumbHighlightColor : leftThumbColor);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        paint.setColor(pressedThumb == MAX ? rightThumbHighlightColor : rightThumbColor);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Turns the touch x into a fraction of the bar, clamped, so dragging past an end pins the
        // thumb there.
        float position = Math.min(1, Math.max(0, (event.getX() - barLeft()) / barWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie (thumbs on one value) the first move's
                // direction picks it.
                float toMin = Math.abs(position - normalizedMin);
                float toMax = Math.abs(position - normalizedMax);
                // For example, with both thumbs at 0.5, a touch at 0.5 selects neither. Moving to
                // 0.4 then picks MIN, and moving to 0.6 picks MAX.
                pressedThumb = toMin < toMax ? MIN : toMax < toMin ? MAX : NONE;
                downPosition = position;
                // This stops a scrolling parent from taking over the horizontal drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The press itself makes the chosen thumb jump to the finger.
                move(position);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A thumb is chosen only once. After that, moving back past downPosition does not
                // switch thumbs.
                if (pressedThumb == NONE && position != downPosition) {
                    pressedThumb = position < downPosition ? MIN : MAX;
                }
                move(position);
                return true;
            case MotionEvent.ACTION_UP:
                move(position);
                // The last position is applied before the hold is cleared, so the value is taken
                // first and the thumb then redraws in its normal colour.
                pressedThumb = NONE;
                invalidate();
                performClick();
                return true;
            // A cancel keeps the last moved position and sends no final move.
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = NONE;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /**
     * Each thumb is clamped against the other, so they can meet but not pass. The listener is
     * called on every event while a thumb is held, even if the position has not changed.
     */
    private void move(float position) {
        if (pressedThumb == MIN) {
            normalizedMin = Math.min(position, normalizedMax);
        } else if (pressedThumb == MAX) {
            normalizedMax = Math.max(position, normalizedMin);
        } else {
            return;
        }
        invalidate();
        notifyListener();
    }
}
