package com.neo.nissan.Utills;

import android.app.Activity;
import android.widget.ImageView;

import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    /** A guest's heart keeps the car on the device and a second tap forgets it, without the site. */
    @Test
    public void guestHeartTogglesTheLocalWishList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> told = new ArrayList<>();
        ImageView heart = new ImageView(activity);
        new Favorite(activity, (status, result, position) -> told.add(result)).setFavoriteData(0, heart, "42", "{\"car_id\":42}");
        DatabaseHelper wishList = new DatabaseHelper(activity);

        heart.performClick();
        assertTrue(wishList.getFavoritetProduct("42"));
        assertEquals(Arrays.asList("42"), wishList.getAllFavorite());
        heart.performClick();
        assertFalse(wishList.getFavoritetProduct("42"));
        assertEquals(Arrays.asList(activity.getString(R.string.favadded), activity.getString(R.string.favremove)), told);
    }
}
