/*
 * Makes a TextView whose typeface is loaded from assets/fonts, using the file named in its
 * fontName XML attribute. All four constructors call init after the superclass is built. Only
 * those given an AttributeSet can set a font; the no-attrs constructor leaves the default
 * typeface.
 */
package com.neo.nissan.Utills;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.neo.nissan.R;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {


    /**
     * Requires Lollipop or later, where the four-argument TextView constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);

    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTextView(Context context) {
        super(context);
        init(null);

    }

    private void init(AttributeSet attrs) {

        // Handle xml attributes
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // The font file name. For example, "a.ttf" loads assets/fonts/a.ttf.
            String fontName = typedArray.getString(R.styleable.CustomTextView_fontName);

            // Without fontName nothing changes, but the TypedArray is still recycled below.
            if (fontName != null) {
                try {
                    // createFromAsset throws for a missing or bad file; the catch prints it and
                    // keeps the current typeface.
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                    setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            typedArray.recycle();
        }
    }


}
