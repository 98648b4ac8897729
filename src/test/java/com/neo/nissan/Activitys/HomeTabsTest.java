/*
 * Drives the home activity against a StubSite backend started once for the class. It checks what
 * each of the five tabs shows and which screens their taps start. Tests build home through home(),
 * which waits for the site's reply to land in the static Constant.data. They then use StubSite's
 * click, row, text, next and follow helpers, which run the main looper so posted work has finished
 * before each assertion. Because Constant fields are static, fresh() clears them around every
 * test. Tests that need a second home load set Constant.data to null first, so the wait sees only
 * the new reply.
 */
package com.neo.nissan.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Adapters.HomePopularAdapter;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.StubSite;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static com.neo.nissan.StubSite.click;
import static com.neo.nissan.StubSite.count;
import static com.neo.nissan.StubSite.follow;
import static com.neo.nissan.StubSite.idle;
import static com.neo.nissan.StubSite.next;
import static com.neo.nissan.StubSite.row;
import static com.neo.nissan.StubSite.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The home shell: its five tabs and what they open, against the stub site. Tall screen: every More row shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class HomeTabsTest {
    /**
     * Started before the first test and stopped after the last; it also sets the dealer.site
     * property that pullAt swaps to send the app elsewhere.
     */
    @ClassRule
    public static final StubSite SITE = new StubSite();

    /**
     * Kept from the latest home() call so a test can pause, resume or destroy that same activity.
     */
    private ActivityController<HomeActivity> controller;

    /**
     * Runs both before and after each test because these Constant fields are static: a value left
     * by one test, such as IS_RTL after a language pick, would otherwise carry into the next.
     */
    @Before
    @After
    public void fresh() {
        Constant.data = null;
        Constant.isCompare = false;
        Constant.IS_RTL = false;
        Constant.UpdateafterURL = "";
    }

    /**
     * setup() runs create, start and resume, and visible() attaches the window so views get laid
     * out. The wait then idles the main looper until home's request has stored its reply in
     * Constant.data, and fails after 10 s.
     */
    HomeActivity home() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        StubSite.waitFor(() -> Constant.data != null);
        return controller.get();
    }

    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns "" until a loadDataWithBaseURL call has happened, so callers polling with contains()
     * get false instead of a null.
     */
    static String page(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Writes a user record and the logged-in flag to preferences; call it before home is built so
     * the More menu is created for a logged-in user.
     */
    static void login() {
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.setUserData("{\"id\":\"1\",\"email\":\"demo@dealer.example\"}");
        preference.setUserLogin(true);
    }

    /**
     * Only rows attached to the RecyclerView are scanned, which is why the class asks for a tall
     * screen. The first row whose tvName equals the string resource is clicked and the looper
     * idled; if no row matches, the test fails with the row's label.
     */
    static void clickRow(Activity activity, int name) {
        RecyclerView rows = activity.findViewById(R.id.rv_More);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(activity.getString(name))) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        fail("No row " + activity.getString(name));
    }

    @Test
    public void homeShowsTheSiteAndOpensListingsAndReasons() throws Exception {
        HomeActivity home = home();
        // Three banner pages and three indicator dots are expected from the site's reply.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vpBanner)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(Color.parseColor("#1565C0"), ((ColorDrawable) home.findViewById(R.id.toolbar).getBackground()).getColor());
        // Both flags are set by home from the site's reply, so they are only true after the wait
        // in home().
        assertTrue(Constant.request_info && Constant.financial_form);
        RecyclerView cars = home.findViewById(R.id.rvCar);
        assertEquals("2024 Castella Luma", text(cars, 0, R.id.tvName));
        assertTrue(text(cars, 0, R.id.tvOriginalPrice).contains("$"));
        // The used-cars switch replaces the first car row with a different car.
        click(home, R.id.llUserCar);
        assertEquals("2021 Altamira Ridge XL", text(cars, 0, R.id.tvName));
        assertEquals(4, count(home.findViewById(R.id.rvPopular)));

        // View more opens the listing with car_make empty, unlike a brand tile below, which passes
        // its make.
        click(home, R.id.tvViewMore);
        assertEquals("", next(home, CarListingActivity.class).getStringExtra("car_make"));
        RecyclerView brands = home.findViewById(R.id.rvTopBrands);
        // The tiles' checkerboard stays as it is when a layout pass asks a row start's view type again.
        for (int pass = 0; pass < 2; pass++) {
            assertEquals(Color.WHITE, ((ColorDrawable) row(brands, 0).getBackground()).getColor());
            assertEquals(Color.parseColor("#EEEEEE"), ((ColorDrawable) row(brands, 1).getBackground()).getColor());
            // Asking again for position 0's view type and rebinding must not swap the white and
            // grey backgrounds when the second pass checks them.
            brands.getAdapter().getItemViewType(0);
            brands.getAdapter().notifyDataSetChanged();
        }
        // The second brand tile passes its own make to the listing.
        row(brands, 1).performClick();
        assertEquals("Bergen", next(home, CarListingActivity.class).getStringExtra("car_make"));
        row(home.findViewById(R.id.rvResonToBuy), 1).performClick();
        ReasonToBuyActivity reason = follow(home, ReasonToBuyActivity.class).get();
        assertEquals("Fair Prices", text(reason.rvReasons, 0, R.id.tvName));

        // A pull ends in the listener the layout keeps.
        Constant.data = null;
        pull(home);
        StubSite.waitFor(() -> Constant.data != null);
        assertEquals("2024 Castella Luma", text(home.findViewById(R.id.rvCar), 0, R.id.tvName));
    }

    /** A swipe: the spinner turns and the layout's listener runs. */
    static SwipeRefreshLayout pull(Activity activity) {
        // setRefreshing(true) comes first so callers can later wait for home to turn the spinner
        // off.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        swipe.setRefreshing(true);
        try {
            // The listener is read from the private mListener field, so the test runs exactly the
            // callback home registered instead of simulating a drag. Any reflection failure
            // becomes an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return swipe;
    }

    /** A pull with the site at the given address; the spinner must stop. */
    static void pullAt(Activity activity, String site) {
        // dealer.site is swapped only while the lambda runs and restored afterwards; the wait
        // fails after 10 s if home never clears the spinner.
        StubSite.at(site, () -> {
            SwipeRefreshLayout swipe = pull(activity);
            StubSite.waitFor(() -> !swipe.isRefreshing());
        });
    }

    /** Offline, a server error (no body) and no server: home's and news' spinners stop; offline keeps home's cars. */
    @Test
    public void aPullThatGetsNothingStopsItsSpinner() {
        HomeActivity home = home();
        // The live site address, from which the failing variants below are built.
        String site = System.getProperty("dealer.site");
        // With no active network the refresh must stop without replacing the cars already listed.
        StubSite.offline(() -> {
            pullAt(home, site);
            assertEquals("2024 Castella Luma", text(home.findViewById(R.id.rvCar), 0, R.id.tvName));
        });
        // Each failure kind must end with the spinner stopped, otherwise pullAt fails the test.
        pullAt(home, site + "nothing/");
        pullAt(home, StubSite.NOWHERE);

        // The News tab is checked the same way once its three posts have loaded.
        click(home, R.id.llNews);
        StubSite.waitFor(() -> count(home.findViewById(R.id.rvBlog)) == 3);
        pullAt(home, site + "nothing/");
        StubSite.offline(() -> pullAt(home, site));
    }

    /** A popular car's row bound again to a car without a status, as the strip recycles it, drops the old label. */
    @Test
    public void popularRowReboundToACarWithoutStatusDropsItsLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomePopularAdapter popular = new HomePopularAdapter(activity);
        // Gson reads the single-quoted JSON: the first car has status sold, the second has none.
        popular.addAll(Arrays.asList(new Gson().fromJson("[{'car_id':3,'car_status':'sold'},{'car_id':4}]", HomeResponce.Car[].class)));
        HomePopularAdapter.PopularHolder row = popular.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding position 0 and then position 1 into the same holder reproduces recycling: the
        // label shown for the sold car must be hidden again.
        popular.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.label_txt).getVisibility());
        popular.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.label_txt).getVisibility());
    }

    @Test
    public void newsOpensAPostThatSharesItsLink() {
        HomeActivity home = home();
        click(home, R.id.llNews);
        RecyclerView posts = home.findViewById(R.id.rvBlog);
        StubSite.waitFor(() -> count(posts) == 3);
        assertEquals("Five checks before a test drive", text(posts, 0, R.id.tvName));
        row(posts, 0).performClick();
        BlogDescriptionActivity post = follow(home, BlogDescriptionActivity.class).get();
        assertEquals("Five checks before a test drive", shown(post, R.id.tvToolbarTitle));
        click(post, R.id.flShare);
        // The share goes through a chooser, so the text is read from the Intent wrapped in its
        // EXTRA_INTENT.
        Intent share = shadowOf(post).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link is the blog detail page with the post's id, 201, as pgs_mobile_id.
        assertEquals(Constant.BlogDetailPageLink + "?pgs_mobile_id=201", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A heart on a home car keeps it; the Favorite tab lists it; its remove button takes it off. */
    void favoriteRoundTrip(boolean forgetLocally) {
        HomeActivity home = home();
        // Tapping the first car's heart must add exactly one row to the device's favourites
        // database.
        row(home.findViewById(R.id.rvCar), 0).findViewById(R.id.ivAddFavorite).performClick();
        StubSite.waitFor(() -> new DatabaseHelper(home).getAllFavorite().size() == 1);
        // Clearing the local list means a logged-in user's Favorite tab can only show the car if
        // the site returned it.
        if (forgetLocally)
            new DatabaseHelper(home).clearWishlist();
        click(home, R.id.llFavorite);
        RecyclerView favorites = home.findViewById(R.id.rv_Favourite);
        StubSite.waitFor(() -> count(favorites) == 1);
        assertEquals("2024 Castella Luma", text(favorites, 0, R.id.tv_Carname));
        // Removing the only favourite must empty the list and show the empty-state text.
        row(favorites, 0).findViewById(R.id.ivUnFavorite).performClick();
        StubSite.waitFor(() -> count(favorites) == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_nofav).getVisibility());
    }

    @Test
    public void favoritesOfAGuestStayOnTheDevice() {
        favoriteRoundTrip(false);
    }

    @Test
    public void favoritesOfAUserComeFromTheSite() {
        // Logging in before home is built makes the favourite go through the site account, not the
        // device list.
        login();
        favoriteRoundTrip(true);
    }

    @Test
    public void compareFillsBothSlotsFromTheListingAndComparesThem() {
        HomeActivity home = home();
        click(home, R.id.llCompare);
        // With no cars chosen, Compare now only shows a toast.
        click(home, R.id.tv_CompareNow);
        assertEquals("Please select two cars for compare", ShadowToast.getTextOfLatestToast());
        // Each pass fills one slot: slot 0 through imageView1 and listing row 0, slot 1 through
        // imageView2 and listing row 1, so the two cars differ.
        for (int slot = 0; slot < 2; slot++) {
            click(home, slot == 0 ? R.id.imageView1 : R.id.imageView2);
            CarListingActivity listing = follow(home, CarListingActivity.class).get();
            assertEquals("compare", listing.getIntent().getStringExtra(Constant.From));
            // At least two rows are awaited because the second pass taps row 1.
            StubSite.waitFor(() -> count(listing.rvCarList) > 1);
            row(listing.rvCarList, slot).performClick();
            // Picking a car finishes the listing; home is then paused and resumed as it would be
            // when the listing closes.
            assertTrue(listing.isFinishing());
            controller.pause().resume();
        }
        // After the second pick, home has started the compare screen.
        CompreCarActivity compare = follow(home, CompreCarActivity.class).get();
        StubSite.waitFor(() -> count(compare.rvCompare) > 0);
        // The first compare row is Make, with each car's make in its own column.
        assertEquals("Make", text(compare.rvCompare, 0, R.id.tv_Title));
        assertEquals("Castella", text(compare.rvCompare, 0, R.id.tv_car1));
        assertEquals("Bergen", text(compare.rvCompare, 0, R.id.tv_car2));

        assertEquals(home.getString(R.string.compare), shown(home, R.id.tv_CompareNow));
        // Closing slot 1 hides its close button, and Compare now then asks for cars to be added
        // rather than selected.
        click(home, R.id.iv_Close1);
        assertEquals(View.GONE, home.findViewById(R.id.iv_Close1).getVisibility());
        click(home, R.id.tv_CompareNow);
        assertEquals("Please add two cars for compare", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreRowsOpenTheirScreens() {
        HomeActivity home = home();
        click(home, R.id.llMore);
        // The guest menu's login row starts SelectionActivity.
        clickRow(home, R.string.LOGIN_REGISTRATION);
        next(home, SelectionActivity.class);
        clickRow(home, R.string.ABOUT_US);
        AboutUsActivity about = follow(home, AboutUsActivity.class).get();
        StubSite.waitFor(() -> page(about.wvText).contains("About us"));
        clickRow(home, R.string.CONTACT_US);
        ContactUsActivity contact = follow(home, ContactUsActivity.class).get();
        assertTrue(shadowOf(contact.wvContactus).getLastLoadedUrl().endsWith("/contact-us/?pgs_template=contact-us"));
        // Opening Contact us a second time must load the same address as the first.
        clickRow(home, R.string.CONTACT_US);
        assertEquals(shadowOf(contact.wvContactus).getLastLoadedUrl(), shadowOf(follow(home, ContactUsActivity.class).get().wvContactus).getLastLoadedUrl());
        clickRow(home, R.string.terms_conditions);
        PrivacyPolicyActivity terms = follow(home, PrivacyPolicyActivity.class).get();
        StubSite.waitFor(() -> page(terms.wvText).contains("Terms and conditions"));
        assertEquals(home.getString(R.string.terms_conditions), shown(terms, R.id.tvToolbarTitle));
        clickRow(home, R.string.privacy_policy);
        PrivacyPolicyActivity privacy = follow(home, PrivacyPolicyActivity.class).get();
        StubSite.waitFor(() -> page(privacy.wvText).contains("Privacy policy"));

        // The store page address that both the rate and share rows must use.
        String store = "https://play.google.com/store/apps/details?id=com.neo.nissan";
        clickRow(home, R.string.RATE_THE_APP);
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
        clickRow(home, R.string.SHARE_APP);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        // Turning notifications on is confirmed by a toast after the reply and saved in
        // preferences.
        clickRow(home, R.string.NOTIFICATION_ON_OFF);
        StubSite.waitFor(() -> "Notifications turned on".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new AppPreference(home).isNotification());
    }

    /** Replies that come after home was closed are dropped: home's own, the notification switch's and the logout's, which still logs out. */
    @Test
    public void repliesAfterHomeIsClosedDoNotCrash() {
        // Logging in first makes the More menu offer the logout row used below.
        login();
        synchronized (SITE.site()) { // the site answers once home is closed
            controller = Robolectric.buildActivity(HomeActivity.class).setup();
            controller.pause().stop().destroy();
        }
        // The latest dialog home showed must close even though the activity is gone.
        StubSite.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Each row is tried on a new home that is destroyed while the site still holds back the
        // reply to that row's request.
        for (int row : new int[]{R.string.NOTIFICATION_ON_OFF, R.string.LOGOUT}) {
            // Cleared so home() waits for this new home's own reply.
            Constant.data = null;
            HomeActivity home = home();
            click(home, R.id.llMore);
            synchronized (SITE.site()) {
                clickRow(home, row);
                controller.pause().stop().destroy();
            }
            StubSite.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // The logout's reply still clears the login flag, though its screen was destroyed.
        assertFalse(new AppPreference(RuntimeEnvironment.getApplication()).isUserLogin());
    }

    @Test
    public void financeComputesTheMonthlyPaymentOnceBothAmountsAreIn() {
        HomeActivity home = home();
        click(home, R.id.llMore);
        clickRow(home, R.string.FINANCE_CALCULATOR);
        FinanceActivity finance = follow(home, FinanceActivity.class).get();
        finance.edtLoanAmt.setText("10000");
        finance.loanMonthBar.setProgress(12);
        // With the loan amount and the bar set but no down payment, no payment is shown yet.
        assertEquals("", finance.tvPaymnet.getText().toString());
        finance.edtDownpayment.setText("2000");
        // Entering the down payment alone fills in the result, with no button press.
        assertTrue(finance.tvPaymnet.getText().toString().contains("688.53/month"));
    }

    @Test
    public void aLanguagePickReloadsHomeInIt() {
        HomeActivity home = home();
        click(home, R.id.llMore);
        clickRow(home, R.string.languages);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the language list is Arabic: it is saved as ar, turns on right-to-left and
        // sets UpdateafterURL to ?lang=ar.
        assertEquals("ar", new AppPreference(home).getDefaultLanguage());
        assertTrue(Constant.IS_RTL);
        assertEquals("?lang=ar", Constant.UpdateafterURL);
        // Home finishes and starts a new HomeActivity, which must load again with Constant.data
        // cleared.
        assertTrue(home.isFinishing());
        Constant.data = null;
        HomeActivity again = follow(home, HomeActivity.class).get();
        StubSite.waitFor(() -> Constant.data != null);
        // The top brands heading of the reloaded screen must now show in Arabic.
        assertEquals("أفضل الماركات", shown(again, R.id.tvTopBrand));
    }

    @Test
    public void logoutTurnsTheMenuBackToLogin() {
        login();
        HomeActivity home = home();
        click(home, R.id.llMore);
        RecyclerView rows = home.findViewById(R.id.rv_More);
        // When logged in, the first More row shows the user's email as its description.
        assertEquals("demo@dealer.example", text(rows, 0, R.id.tvDescription));
        clickRow(home, R.string.LOGOUT);
        StubSite.waitFor(() -> !new AppPreference(home).isUserLogin());
        // The extra idle lets the menu redraw after the flag clears; the first row then reads as
        // the login row again.
        idle();
        assertEquals(home.getString(R.string.LOGIN_REGISTRATION), text(rows, 0, R.id.tvName));
    }
}
