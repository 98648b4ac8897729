/*
 * Robolectric tests of the Favorite helper and FavoriteAdapter against the StubSite class rule,
 * checking both the local wish list in DatabaseHelper and what the callback reports. Guest hearts
 * are ImageViews wired up by setFavoriteData and clicked directly. The signed-in case first stores
 * user data through AppPreference, then uses StubSite.waitFor until the site's answer reaches the
 * database or the adapter's list. Offline behaviour is checked inside StubSite.offline, and a
 * refused add is recognised by its toast text.
 */
package com.neo.nissan.Utills;

import android.app.Activity;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Adapters.FavoriteAdapter;
import com.neo.nissan.Models.FavoriteCar;
import com.neo.nissan.R;
import com.neo.nissan.StubSite;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /**
     * A class rule runs once around all three tests, so they share one StubSite.
     */
    @ClassRule
    public static final StubSite SITE = new StubSite();

    /** A guest's heart keeps the car on the device and a second tap forgets it, without the site. */
    @Test
    public void guestHeartTogglesTheLocalWishList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> told = new ArrayList<>();
        ImageView heart = new ImageView(activity);
        // The callback keeps only the result text, in order, so told records each message the
        // heart produced.
        new Favorite(activity, (status, result, position) -> told.add(result)).setFavoriteData(0, heart, "42", "{\"car_id\":42}");
        DatabaseHelper wishList = new DatabaseHelper(activity);

        heart.performClick();
        assertTrue(wishList.getFavoriteProduct("42"));
        assertEquals(Arrays.asList("42"), wishList.getAllFavorite());
        heart.performClick();
        assertFalse(wishList.getFavoriteProduct("42"));
        // There is one message per click: the added text for the first click and the removed text
        // for the second.
        assertEquals(Arrays.asList(activity.getString(R.string.favadded), activity.getString(R.string.favremove)), told);
    }

    /** A signed-in user's favourite on the site, taken off by the favourites list's own removal request. */
    @Test
    public void favoriteListRemovesTheSignedInUsersCarOnTheSite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stored user data with id 1 is what puts this test on the signed-in path.
        new AppPreference(activity).setUserData("{\"id\":\"1\"}");
        new Favorite(activity, null).addInFavorite(0, "4", "1", false);
        // The add completes asynchronously, so the test goes on only once the local database
        // reports car 4.
        StubSite.waitFor(() -> new DatabaseHelper(activity).getFavoriteProduct("4"));
        // Gson's fromJson parses leniently, so the single-quoted JSON is accepted. The ArrayList
        // copy can shrink, unlike Arrays.asList, and the last wait watches this same list, so the
        // adapter is expected to remove the car from it.
        List<FavoriteCar.Datum> cars = new ArrayList<>(Arrays.asList(new Gson().fromJson("[{'car_id':4}]", FavoriteCar.Datum[].class)));
        FavoriteAdapter adapter = new FavoriteAdapter(activity, null);
        adapter.addAll(cars);
        adapter.removeFavoriteCar(0);
        StubSite.waitFor(cars::isEmpty);
    }

    /** A guest's heart offline keeps nothing and says nothing was added; a refused add keeps the wish list. */
    @Test
    public void whatIsNotKeptIsNotReportedAndARefusalKeepsTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> told = new ArrayList<>();
        ImageView heart = new ImageView(activity);
        Favorite favorite = new Favorite(activity, (status, result, position) -> told.add(result));
        favorite.setFavoriteData(0, heart, "42", "{\"car_id\":42}");
        StubSite.offline(() -> {
            heart.performClick();
            assertEquals(new ArrayList<>(), told);
            // Nothing is kept and nothing is reported, and the heart still shows ic_favorite.
            assertEquals(R.drawable.ic_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        });

        favorite.addtoFavorite("42", "{\"car_id\":42}");
        // Car 999999 is not in the site's stock, so the add is refused with a toast naming it.
        favorite.addInFavorite(0, "999999", "1", false);
        StubSite.waitFor(() -> "Car not found: 999999".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the earlier local entry 42 as the only one.
        assertEquals(Arrays.asList("42"), new DatabaseHelper(activity).getAllFavorite());
    }
}
