/*
 * Robolectric tests that drive a CrystalRangeSeekbar with synthetic touch events and read back its
 * selected values. The bar helper builds, configures and lays out a seekbar whose track spans 400
 * px between two 10 dp insets, and hooks a listener that writes into the told array. The drag
 * helper maps fractions of that track to x positions and sends a down, move and up sequence. Each
 * test builds its own bar, so only told is shared, and it holds whatever the latest bar reported.
 */
package com.neo.nissan.Utills;

import android.view.MotionEvent;
import android.view.View;

import com.neo.nissan.Utills.rangeseekbar.interfaces.widgets.CrystalRangeSeekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CrystalRangeSeekbarTest {

    /**
     * Holds the last pair the listener heard, low at index 0 and high at 1; it is a field so the
     * lambda in bar can write to it.
     */
    private final Number[] told = new Number[2];
    /**
     * Ten dp in pixels. The width given to measure is 400 + 2 * inset and drag adds inset to each
     * x, so a fraction f of the track lands at inset + 400 * f.
     */
    private final float inset = 10 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

    private CrystalRangeSeekbar bar(float min, float max, long start, long end) {
        CrystalRangeSeekbar bar = new CrystalRangeSeekbar(RuntimeEnvironment.getApplication(), null);
        // The asserts compare with Long values such as 200L, so with these settings the getters
        // and the listener are expected to hand back longs, not floats.
        bar.setMinValue(min).setMaxValue(max).setMinStartValue(start).setMaxStartValue(end).setSteps(1).setDataType(2).apply();
        bar.setOnRangeSeekbarChangeListener((low, high) -> {
            told[0] = low;
            told[1] = high;
        });
        // The width is exact so the track arithmetic above holds. The height is left unspecified
        // so the bar picks its own, and the layout call then gives drag a real getHeight for the
        // touch y.
        bar.measure(View.MeasureSpec.makeMeasureSpec((int) (400 + 2 * inset), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        return bar;
    }

    /** Drags along the 400 px bar from one fraction of it to another. */
    private void drag(CrystalRangeSeekbar bar, float from, float to) {
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, inset + 400 * from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, inset + 400 * to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, inset + 400 * to, y, 0));
    }

    /** Each thumb follows the finger, the left one stops at the right one, and the listener hears whole numbers. */
    @Test
    public void thumbsSelectTheRange() {
        CrystalRangeSeekbar bar = bar(0, 1000, 200, 1000);
        // told[0] is checked before any touch, so the range must already have been reported by the
        // time bar returns.
        assertEquals(200L, told[0]);
        // Touching at 400 px grabs the max thumb at 1000; moving to 200 px gives 0.5 * 1000 = 500.
        drag(bar, 1, 0.5f);
        assertEquals(500L, bar.getSelectedMaxValue());
        assertEquals(500L, told[1]);
        // The min thumb at 200 is pulled toward 900 but stops at the max thumb's 500.
        drag(bar, 0.2f, 0.9f);
        assertEquals(500L, bar.getSelectedMinValue());
        assertEquals(500L, told[0]);
    }

    /** With both thumbs on one value, the first move's direction picks the thumb. */
    @Test
    public void thumbsOnOneValueFollowTheFirstMove() {
        CrystalRangeSeekbar bar = bar(0, 1000, 500, 500);
        // The touch starts 4 px right of the shared thumbs and moves left, so the min thumb moves
        // to 0.3 * 1000 = 300.
        drag(bar, 0.51f, 0.3f);
        assertEquals(300L, bar.getSelectedMinValue());
        assertEquals(500L, bar.getSelectedMaxValue());
        // Pulling the max thumb from 500 down to the min thumb at 300 is expected to leave both on
        // 300 again. The rightward move from 290 then picks the max thumb and ends at 800.
        drag(bar, 0.5f, 0.3f);
        drag(bar, 0.29f, 0.8f);
        assertEquals(300L, bar.getSelectedMinValue());
        assertEquals(800L, bar.getSelectedMaxValue());
    }

    @Test
    public void emptyRangeStaysAtItsOneValue() {
        // The range has a width of zero; the test only checks that a drag leaves both values at 0.
        CrystalRangeSeekbar bar = bar(0, 0, 0, 0);
        drag(bar, 0, 0.7f);
        assertEquals(0L, bar.getSelectedMinValue());
        assertEquals(0L, bar.getSelectedMaxValue());
    }
}
