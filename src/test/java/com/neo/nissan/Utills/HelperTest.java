package com.neo.nissan.Utills;

import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    private final TextView price = new TextView(RuntimeEnvironment.getApplication());

    @After
    public void defaults() {
        Constant.symbolPosition = "";
        Constant.decimalPlaces = "";
    }

    /** A sale price strikes the regular one through and follows it, then the tax label. */
    @Test
    public void salePriceStrikesTheRegularOne() {
        Helper.deprecateText(price.getContext(), "$", "25000", "23500", "+ tax", price);
        Spanned text = (Spanned) price.getText();
        assertEquals("$25,000 $23,500 + tax", text.toString());
        StrikethroughSpan[] struck = text.getSpans(0, text.length(), StrikethroughSpan.class);
        assertEquals(1, struck.length);
        assertEquals("$25,000", text.subSequence(text.getSpanStart(struck[0]), text.getSpanEnd(struck[0])).toString());
    }

    /** Without a sale price the regular one shows plain, placed and rounded as the site says; no price leaves "". */
    @Test
    public void regularPriceAloneFollowsTheCurrencySettings() {
        Constant.symbolPosition = "right_with_space";
        Constant.decimalPlaces = "2";
        Helper.deprecateText(price.getContext(), "$", "1234567.5", "", null, price);
        assertEquals("1,234,567.50 $", price.getText().toString());
        assertEquals(0, ((Spanned) price.getText()).getSpans(0, price.length(), StrikethroughSpan.class).length);
        Helper.deprecateText(price.getContext(), "$", null, "", "+ tax", price);
        assertEquals("", price.getText().toString());
        assertEquals("1,500,000", Helper.setThousand(1500000));
    }

    /** Callers read the visibility right after the call, so it changes only on the next frame. */
    @Test
    public void expandCollapseTogglesAfterTheCall() {
        price.setVisibility(View.GONE);
        Helper.expandCollapse(price);
        assertEquals(View.GONE, price.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, price.getVisibility());
    }
}
