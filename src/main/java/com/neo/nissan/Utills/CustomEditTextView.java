/*
 * Makes an EditText whose font comes from assets/fonts, named by the fontName attribute of the
 * CustomTextView styleable in XML. Each constructor hands its attrs to init after the superclass
 * is built. The code-only constructor passes null, so such a view keeps the default typeface.
 */
package com.neo.nissan.Utills;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import com.neo.nissan.R;

@SuppressLint("AppCompatCustomView")
public class CustomEditTextView extends EditText {


    /**
     * Available only from Lollipop on, where EditText has this four-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);

    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomEditTextView(Context context) {
        super(context);
        init(null);

    }

    private void init(AttributeSet attrs) {

        // Handle xml attributes
        if (attrs != null) {
            // Shares CustomTextView's styleable, so one fontName attribute serves both widgets.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            String fontName = typedArray.getString(R.styleable.CustomTextView_fontName);

            if (fontName != null) {
                try {
                    // A missing or unreadable file makes createFromAsset throw; the exception is
                    // printed and the default typeface stays.
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                    setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached on every path with non-null attrs, since the font error is caught above.
            typedArray.recycle();
        }
    }


}
