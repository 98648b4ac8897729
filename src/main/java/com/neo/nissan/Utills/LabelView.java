/*
 * Fixes the ribbon's look in the constructor: padding, centred bold capitals in white at 12sp.
 * Callers then set only the text through setNum and the band colour through setBackGroundColor,
 * both of which pass straight to the TextView methods.
 */
package com.neo.nissan.Utills;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * The status ribbon on a car (e.g. "Sold"): white bold text on a coloured band.
 */
public class LabelView extends AppCompatTextView {

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels. The sides get twice that, 8dp, so the band is wider than it is
        // tall.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(2 * padding, padding, 2 * padding, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTypeface(Typeface.DEFAULT_BOLD);
        setAllCaps(true);
    }

    public void setNum(String text) {
        setText(text);
    }

    public void setBackGroundColor(int color) {
        setBackgroundColor(color);
    }
}
