/*
 * Drives the car screens the way a user reaches them from HomeActivity, against a stub site.
 * Screens started by a click are either built and run with StubSite.follow or only have their
 * intent checked with next. The helpers build on each other: home waits for Constant.data to load,
 * listing goes through "view all" and waits for ten rows, and detail opens the listing's second
 * row and waits for six sections. Filter's selection, Filter.isFromCarList and Constant.isCompare
 * are static, so fresh resets them before each test. Compare picks are kept in AppPreference as
 * JSON and read back with Gson.
 */
package com.neo.nissan.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Adapters.CarListAdapter;
import com.neo.nissan.Adapters.CompareAdapter;
import com.neo.nissan.Adapters.RelatedVehicleAdapter;
import com.neo.nissan.Models.AddtoCompareCustom;
import com.neo.nissan.Models.CarDetailResponce;
import com.neo.nissan.Models.CarList;
import com.neo.nissan.Models.CompareCarsResponce;
import com.neo.nissan.Models.Filter;
import com.neo.nissan.R;
import com.neo.nissan.StubSite;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.Constant;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.neo.nissan.StubSite.count;
import static com.neo.nissan.StubSite.follow;
import static com.neo.nissan.StubSite.idle;
import static com.neo.nissan.StubSite.next;
import static com.neo.nissan.StubSite.row;
import static com.neo.nissan.StubSite.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car screens as a user reaches them from home: listing, sort, filter, search, detail, compare.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScreensTest {
    @ClassRule
    public static final StubSite SITE = new StubSite();

    @Before
    public void fresh() throws Exception {
        // The filter selection is static and outlives a test, so it is cleared before each test to
        // keep one test's choices out of the next.
        Filter.clearFilter();
        Filter.isFromCarList = false;
        Constant.isCompare = false;
        StubSite.enableClicks();
    }

    static void click(View view) {
        // Each click is followed by StubSite.idle before anything is asserted.
        view.performClick();
        idle();
    }

    static HomeActivity home() {
        // Constant.data is cleared first so that the wait below sees this home screen's load and
        // not data left by an earlier test.
        Constant.data = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        StubSite.waitFor(() -> Constant.data != null);
        return home;
    }

    /** Home, then its "view all": the listing with all ten cars of the site, newest first. */
    static ActivityController<CarListingActivity> listing(HomeActivity home) {
        click(home.findViewById(R.id.tvPopularViewAll));
        // follow returns a controller for the listing activity that home started, so the test can
        // drive its lifecycle.
        ActivityController<CarListingActivity> listing = follow(home, CarListingActivity.class);
        // Ten rows means the site's whole car list has arrived.
        StubSite.waitFor(() -> count(listing.get().rvCarList) == 10);
        return listing;
    }

    /** The listing's second car, 2024 Bergen Fjord AWD (id 4), with its six sections. */
    static CarDetailActivity detail(HomeActivity home) {
        CarListingActivity listing = listing(home).get();
        // Row 1 is the listing's second car, id 4.
        click(row(listing.rvCarList, 1));
        CarDetailActivity detail = follow(listing, CarDetailActivity.class).get();
        // Six is the number of collapsible sections listed in
        // detailSectionsOpenAndCloseAndRelatedOpenTheirDetail.
        StubSite.waitFor(() -> detail.llMenus.getChildCount() == 6);
        return detail;
    }

    @Test
    public void listingNextPageSortAndFilterButton() {
        CarListingActivity listing = listing(home()).get();
        assertEquals("2024 Castella Luma", text(listing.rvCarList, 0, R.id.tvName));
        // A scroll to the end that fails, or finds no network, hides the spinner; the next one asks again.
        StubSite.down(() -> {
            // With the site down, scrolling to the end asks for the next page. The request fails,
            // and the spinner has to hide again.
            listing.rvCarList.scrollBy(0, 100000);
            StubSite.waitFor(() -> listing.progress_wheel.getVisibility() == View.GONE);
        });
        StubSite.offline(() -> {
            // Scrolling back up and then down again reaches the end a second time. Without a
            // network no request starts, so the spinner stays hidden.
            listing.rvCarList.scrollBy(0, -100000);
            listing.rvCarList.scrollBy(0, 100000);
            assertEquals(View.GONE, listing.progress_wheel.getVisibility());
        });
        // The list is scrolled back to the top so that the next scroll counts as reaching the end
        // again.
        listing.rvCarList.scrollBy(0, -100000);
        // Scrolled to the end: the next page is asked for (the site has fewer cars than a page holds).
        listing.rvCarList.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, listing.progress_wheel.getVisibility());
        StubSite.waitFor(() -> listing.progress_wheel.getVisibility() == View.GONE);
        // The next page adds nothing, so the count stays at ten.
        assertEquals(10, count(listing.rvCarList));

        click(listing.fbSort);
        // The tap goes to the first child inside row 2's llMain, not to the row itself.
        click(((ViewGroup) row(listing.rvSort, 2).findViewById(R.id.llMain)).getChildAt(0));
        assertEquals(View.VISIBLE, row(listing.rvSort, 2).findViewById(R.id.ivSelected).getVisibility());
        // Only the chosen sort row shows its tick.
        assertEquals(View.GONE, row(listing.rvSort, 0).findViewById(R.id.ivSelected).getVisibility());
        click(listing.findViewById(R.id.tvDone));
        // Done applies the chosen sort, which puts "2019 Altamira Pico" first, and all ten cars
        // remain.
        StubSite.waitFor(() -> "2019 Altamira Pico".equals(text(listing.rvCarList, 0, R.id.tvName)));
        assertEquals(10, count(listing.rvCarList));

        click(listing.fbFilter);
        // The filter screen is started with a list of attributes that includes car_make.
        assertTrue(next(listing, FilterActivity.class).getStringArrayListExtra(Constant.FILTER_ATTRIBUTE).contains("car_make"));
    }

    /** The filter screen opened from the listing, with the site's makes shown. */
    static FilterActivity filter(CarListingActivity listing) {
        click(listing.fbFilter);
        FilterActivity filter = follow(listing, FilterActivity.class).get();
        // Three tiles means the site's three makes have loaded.
        StubSite.waitFor(() -> count(filter.rvTopBrands) == 3);
        return filter;
    }

    /** Picks the make in the given tile of the filter's Make section. */
    static void chooseMake(FilterActivity filter, int tile) {
        click(filter.llTopBrandsTitle);
        click(row(filter.rvTopBrands, tile));
        // One chip in rvSelected confirms the tapped make was taken.
        StubSite.waitFor(() -> count(filter.rvSelected) == 1);
    }

    /** Done on the filter, and the listing under it shown again. */
    static void done(FilterActivity filter, ActivityController<CarListingActivity> listing) {
        click(filter.findViewById(R.id.ivDone));
        // Robolectric does not bring the listing back to the front when the filter finishes, so
        // its lifecycle is driven by hand. This lets the listing's return-to-front code run.
        listing.pause().stop().restart().resume();
    }

    @Test
    public void filterDoneShowsChipsAndChipCloseRemoves() {
        ActivityController<CarListingActivity> controller = listing(home());
        CarListingActivity listing = controller.get();
        FilterActivity filter = filter(listing);
        assertEquals("$10,900", filter.tvMinPrice.getText().toString());
        // These are the lowest and highest prices among the site's cars.
        assertEquals("$43,800", filter.tvMaxPrice.getText().toString());
        // The right thumb dragged to three quarters of the bar: about $36,000.
        float x = filter.priceRangeBar.getWidth() * 0.75f, y = filter.priceRangeBar.getHeight() / 2f;
        // A down and an up at the same point are enough to move the nearer thumb there; no move
        // events are needed.
        filter.priceRangeBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        filter.priceRangeBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // On a linear bar, 10,900 + 0.75 × (43,800 − 10,900) = 35,575. The check only needs the
        // leading "$3", which leaves room for the bar's rounding.
        assertTrue(filter.tvMaxPrice.getText().toString().startsWith("$3"));
        chooseMake(filter, 1);
        click(filter.llTopBrandsTitle);
        // Only the chosen tile is drawn as chosen (clear inside); the others keep their white tile.
        assertEquals(Color.TRANSPARENT, ((GradientDrawable) row(filter.rvTopBrands, 1).getBackground()).getColor().getDefaultColor());
        assertEquals(Color.WHITE, ((GradientDrawable) row(filter.rvTopBrands, 0).getBackground()).getColor().getDefaultColor());
        // The chip reads "Make :Bergen", while the section header shown two lines below reads
        // "Make :- Bergen".
        assertEquals("Make :Bergen", text(filter.rvSelected, 0, R.id.tvName));
        assertEquals("Make :- Bergen", filter.tvBrand.getText().toString());

        done(filter, controller);
        assertTrue(filter.isFinishing());
        StubSite.waitFor(() -> count(listing.rvCarList) == 1);
        // The price cap, below the Fjord's $41,900, leaves a single Bergen.
        assertEquals("2022 Bergen Trail 4x4", text(listing.rvCarList, 0, R.id.tvName));
        assertEquals(1, count(listing.rvSelected));
        assertEquals("Make :Bergen", text(listing.rvSelected, 0, R.id.tvName));

        // Back that only closes the menu keeps the filter.
        listing.filterSortingMenu.open(false);
        // A second of main-looper time lets the menu finish opening before back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        listing.onBackPressed();
        assertFalse(listing.isFinishing());
        // The make is still in the static selection, so the back press only closed the menu.
        assertTrue(Filter.selecetdFilter.has("car_make"));

        click(row(listing.rvSelected, 0).findViewById(R.id.ivClose));
        // Closing the Make chip drops the make but keeps the price cap, so 7 of the 10 cars remain
        // rather than all 10.
        StubSite.waitFor(() -> count(listing.rvCarList) == 7);
        assertEquals(0, count(listing.rvSelected));
    }

    /** A make chosen, then Clear Filter and Done: every car again, and none of the old chips. */
    @Test
    public void filterClearEmptiesTheChoice() {
        ActivityController<CarListingActivity> controller = listing(home());
        CarListingActivity listing = controller.get();
        FilterActivity first = filter(listing);
        chooseMake(first, 0);
        done(first, controller);
        // Tile 0's make matches four cars.
        StubSite.waitFor(() -> count(listing.rvCarList) == 4);
        assertEquals(1, count(listing.rvSelected));

        FilterActivity filter = filter(listing);
        // The reopened filter shows the make chosen earlier.
        StubSite.waitFor(() -> filter.llSelected.getVisibility() == View.VISIBLE);
        click(filter.tvClearFilter);
        StubSite.waitFor(() -> filter.llSelected.getVisibility() == View.GONE);
        assertEquals("Make", filter.tvBrand.getText().toString());
        // Clearing empties the static selection itself, not just the chips on screen.
        assertEquals(0, Filter.selecetdFilter.length());

        done(filter, controller);
        // After Done, all ten cars return, because nothing is left to filter by.
        StubSite.waitFor(() -> count(listing.rvCarList) == 10);
        assertEquals(0, count(listing.rvSelected));
    }

    /** A filter that no car matches empties the listing, under its chip. */
    @Test
    public void filterWithNoMatchEmptiesTheListing() {
        ActivityController<CarListingActivity> controller = listing(home());
        CarListingActivity listing = controller.get();
        FilterActivity filter = filter(listing);
        // The right thumb dragged onto the left one: $10,900 at the most, and no Castella costs that little.
        float y = filter.priceRangeBar.getHeight() / 2f;
        filter.priceRangeBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, filter.priceRangeBar.getWidth(), y, 0));
        // The down lands on the right thumb at full width, and the up at x 0 drags it as far left
        // as the left thumb allows.
        filter.priceRangeBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, y, 0));
        chooseMake(filter, 2);

        done(filter, controller);
        StubSite.waitFor(() -> count(listing.rvCarList) == 0);
        idle();
        // After an idle the RecyclerView has no laid-out rows either, so nothing from the earlier
        // list stays on screen.
        assertEquals(0, listing.rvCarList.getChildCount());
        assertEquals("Make :Castella", text(listing.rvSelected, 0, R.id.tvName));
    }

    /**
     * A row bound again to another car, as a list recycles it, shows only that car: a car without a price, with no
     * price text, picked for compare; a related car with a price but no year or mileage; a compare line with values.
     */
    @Test
    public void reboundRowsShowOnlyTheirOwnCar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain activity and its FrameLayout exist only to inflate rows for the three
        // adapters.
        FrameLayout parent = new FrameLayout(activity);
        Gson gson = new Gson();
        // Built with "compare", a tap on a row adds that row's car to the compare list, as the
        // assertions below show.
        CarListAdapter cars = new CarListAdapter(activity, "compare");
        cars.addAll(Arrays.asList(gson.fromJson("[{'car_id':'1','price':{'regular_price':'9000'}},{'car_id':'2'}]", CarList.LatestCar[].class)));
        CarListAdapter.HomeCarListHolder car = cars.onCreateViewHolder(parent, 0);
        cars.onBindViewHolder(car, 0);
        // The same holder is bound to car 1 and then to car 2, as a RecyclerView does when it
        // recycles a row.
        cars.onBindViewHolder(car, 1);
        // Car 2 has no price, so the price text is hidden even though car 1's binding had shown
        // one.
        assertEquals(View.INVISIBLE, car.itemView.findViewById(R.id.tvOriginalPrice).getVisibility());
        click(car.itemView.findViewById(R.id.llMain));
        assertEquals("Car added Successfully", ShadowToast.getTextOfLatestToast());
        // The stored car is "2", so the click acts on the holder's latest binding and not on its
        // first.
        assertEquals("2", gson.fromJson(new AppPreference(activity).getAddtoCompare(), AddtoCompareCustom[].class)[0].getCar_Id());

        RelatedVehicleAdapter related = new RelatedVehicleAdapter(activity, new ArrayList<>(Arrays.asList(
                gson.fromJson("[{'car_id':'3','price':{'regular_price':'9000'}}]", CarDetailResponce.Data.RelatedCar[].class))));
        RelatedVehicleAdapter.RelatedVehicleViewHolder relatedRow = related.onCreateViewHolder(parent, 0);
        related.onBindViewHolder(relatedRow, 0);
        // The related car has a price but no year or mileage, so its bottom strip is gone.
        assertEquals(View.GONE, relatedRow.itemView.findViewById(R.id.ll_bottom).getVisibility());

        CompareAdapter compare = new CompareAdapter(activity, new ArrayList<>(Arrays.asList(
                gson.fromJson("[{'title':'Trim'},{'title':'Make','car_1':'Castella','car_2':'Bergen'}]", CompareCarsResponce.Compare[].class))));
        CompareAdapter.CompareViewHolder line = compare.onCreateViewHolder(parent, 0);
        compare.onBindViewHolder(line, 0);
        // The compare line is bound first to "Trim", which has no values, and then to "Make",
        // which has values; every view must be visible after the second binding.
        compare.onBindViewHolder(line, 1);
        for (int id : new int[]{R.id.tv_Title, R.id.tv_car1, R.id.tv_car2, R.id.view})
            assertEquals(View.VISIBLE, line.itemView.findViewById(id).getVisibility());
    }

    @Test
    public void searchListsMatchesOpensOneAndSaysWhenNoneMatch() throws InterruptedException {
        HomeActivity home = home();
        click(home.findViewById(R.id.tv_Search));
        SearchActivity search = follow(home, SearchActivity.class).get();
        // Typing on within the second replaces the search: "zzz" is never asked for, so "No cars found" never shows.
        search.tvSearch.setText("zzz");
        // Half a second is within the one-second window in which further typing replaces the
        // pending search.
        Thread.sleep(500);
        search.tvSearch.setText("ber");
        StubSite.waitFor(() -> {
            // Each poll also asserts that "No cars found" stays hidden, which proves the "zzz"
            // search never ran.
            assertEquals(View.GONE, search.tvNofav.getVisibility());
            return count(search.rvSearchCarList) == 3;
        });
        assertEquals("2024 Bergen Fjord AWD", text(search.rvSearchCarList, 0, R.id.tvName));
        click(row(search.rvSearchCarList, 0));
        // Opening a result passes its id, "4", to the detail screen.
        assertEquals("4", next(search, CarDetailActivity.class).getStringExtra(Constant.carId));

        search.tvSearch.setText("zz");
        // The search action sends "zz", which matches no car.
        search.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubSite.waitFor(() -> search.tvNofav.getVisibility() == View.VISIBLE);
        assertEquals("No cars found", search.tvNofav.getText().toString());
        assertEquals(View.GONE, search.rvSearchCarList.getVisibility());
        assertEquals(0, count(search.rvSearchCarList));
    }

    @Test
    public void detailShowsTheCarAndItsImages() {
        CarDetailActivity detail = detail(home());
        assertEquals("2024 Bergen Fjord AWD", detail.tvModel.getText().toString());
        // The regular price is shown with a thousands comma and followed by "Plus taxes".
        assertEquals("$41,900 Plus taxes", detail.tvRegular.getText().toString());
        assertEquals(1, count(detail.rvReviewStamps));
        assertEquals(3, detail.imagesPager.getAdapter().getCount());
        // The pager and the thumbnail strip both hold the car's three images.
        assertEquals(3, count(detail.rvImages));

        click(row(detail.rvImages, 2).findViewById(R.id.ivImage));
        assertEquals(2, detail.imagesPager.getCurrentItem());
        // The tapped thumbnail is highlighted with #1565C0, and the others go transparent.
        assertEquals(Color.parseColor("#1565C0"), ((ColorDrawable) row(detail.rvImages, 2).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) row(detail.rvImages, 0).getBackground()).getColor());

        // The pager's slide to that image, as drawing frames would run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll applies the scroller's progress, which normally happens while frames are
        // drawn.
        detail.imagesPager.computeScroll();
        View page = null;
        for (int i = 0; i < detail.imagesPager.getChildCount(); i++) {
            View child = detail.imagesPager.getChildAt(i);
            // The page on screen is the child whose left edge matches the pager's current scroll.
            if (child.getLeft() == detail.imagesPager.getScrollX()) page = child;
        }
        click(page.findViewById(R.id.iv_images));
        CarImagesPagerActivity images = follow(detail, CarImagesPagerActivity.class).get();
        ViewPager pager = images.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The full-screen viewer opens on the same image the detail pager showed, index 2.
        assertEquals(2, pager.getCurrentItem());
        click(images.findViewById(R.id.tv_Done));
        assertTrue(images.isFinishing());
    }

    @Test
    public void detailSectionsOpenAndCloseAndRelatedOpenTheirDetail() {
        CarDetailActivity detail = detail(home());
        String[] titles = {"Description", "Vehicle Overview", "Features & Options", "Technical Specifications",
                "General Information", "Vehicle Location"};
        for (int i = 0; i < titles.length; i++) {
            ViewGroup section = (ViewGroup) detail.llMenus.getChildAt(i);
            ViewGroup header = section.findViewById(R.id.ll_main_bg);
            // Child 0 of a section is its header and child 1 is its body; each tap on the header
            // toggles the body.
            View body = section.getChildAt(1);
            assertEquals(titles[i], ((TextView) header.getChildAt(0)).getText().toString());
            click(header);
            assertEquals(titles[i], View.VISIBLE, body.getVisibility());
            click(header);
            assertEquals(titles[i], View.GONE, body.getVisibility());
        }

        assertEquals(2, count(detail.rvRelated));
        click(((ViewGroup) row(detail.rvRelated, 0)).getChildAt(0));
        // The first related car opens the detail screen for car 6.
        assertEquals("6", next(detail, CarDetailActivity.class).getStringExtra(Constant.carId));
    }

    @Test
    public void detailFavouriteShareFinanceAndForms() {
        CarDetailActivity detail = detail(home());
        DatabaseHelper wishList = new DatabaseHelper(detail);
        click(detail.ivAddFavorite);
        // Each tap toggles the car in the local favourites database.
        assertTrue(wishList.getFavoriteProduct("4"));
        click(detail.ivAddFavorite);
        assertFalse(wishList.getFavoriteProduct("4"));

        click(detail.llShareNow);
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share chooser wraps a send intent. Its text is the dealer.site system property
        // followed by "cars/4/".
        assertEquals(System.getProperty("dealer.site") + "cars/4/", send.getStringExtra(Intent.EXTRA_TEXT));

        click(detail.tvContactSeller);
        next(detail, FinanceActivity.class);

        Class<?>[] forms = {RequestMoreInfoActivity.class, MakeAnOfferActivity.class, EmailToFriendActivity.class,
                FinancialFormActivity.class, ScheduleDriveActivity.class};
        // There are five tabs, in the order the forms array lists them, and each one opens its
        // form with car id "4".
        assertEquals(forms.length, count(detail.rvTabs));
        for (int i = 0; i < forms.length; i++) {
            click(row(detail.rvTabs, i).findViewById(R.id.tag_name));
            assertEquals("4", next(detail, forms[i]).getStringExtra(Constant.carId));
        }
    }

    @Test
    public void addToCompareFromListingThenDetailOpensTheComparison() {
        HomeActivity home = home();
        click(home.findViewById(R.id.llCompare));
        // With the compare section open, imageView1 starts a listing for choosing a car.
        click(home.findViewById(R.id.imageView1));
        CarListingActivity choose = follow(home, CarListingActivity.class).get();
        StubSite.waitFor(() -> count(choose.rvCarList) == 10);
        click(row(choose.rvCarList, 0));
        // Choosing a car adds it and closes the chooser; row 0 is car 8, as the pair below shows.
        assertTrue(choose.isFinishing());
        assertEquals("Car added Successfully", ShadowToast.getTextOfLatestToast());

        CarDetailActivity detail = detail(home());
        click(detail.tvAddCompare);
        next(detail, CompreCarActivity.class);
        AddtoCompareCustom[] pair = new Gson().fromJson(new AppPreference(detail).getAddtoCompare(), AddtoCompareCustom[].class);
        assertEquals("8", pair[0].getCar_Id());
        assertEquals("4", pair[1].getCar_Id());
        // Car 4 goes in second, at index 1, and the comparison screen opens once two cars are
        // picked.
        assertEquals(1, pair[1].getIndex());
    }

    /** On a fresh install the detail screen starts the compare list; a car goes in once. */
    @Test
    public void detailCompareStartsAListRefusesTheSameCarAndStartsOverAfterAPair() {
        // Before the car has loaded (here: offline) there is nothing to add.
        StubSite.offline(() -> {
            Intent car = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra(Constant.carId, "4");
            CarDetailActivity early = Robolectric.buildActivity(CarDetailActivity.class, car).setup().get();
            click(early.tvAddCompare);
            // With the car not yet loaded, adding to compare only shows the check_connection
            // message.
            assertEquals(early.getString(R.string.check_connection), ShadowToast.getTextOfLatestToast());
        });

        CarDetailActivity detail = detail(home());
        AppPreference preference = new AppPreference(detail);
        click(detail.tvAddCompare);
        assertEquals("Car added Successfully", ShadowToast.getTextOfLatestToast());
        click(detail.tvAddCompare);
        assertEquals("Car already in compare list", ShadowToast.getTextOfLatestToast());
        // A second tap on the same car is refused, and the list keeps one entry.
        assertEquals(1, new Gson().fromJson(preference.getAddtoCompare(), AddtoCompareCustom[].class).length);

        AddtoCompareCustom one = new AddtoCompareCustom(), two = new AddtoCompareCustom();
        one.setCar_Id("1");
        two.setCar_Id("2");
        two.setIndex(1);
        // A full pair of cars, 1 and 2, is stored directly as JSON.
        preference.setAddtoCompare(new Gson().toJson(Arrays.asList(one, two)));
        click(detail.tvAddCompare);
        AddtoCompareCustom[] list = new Gson().fromJson(preference.getAddtoCompare(), AddtoCompareCustom[].class);
        assertEquals(1, list.length);
        // Adding to a full pair starts a new list that holds only car 4.
        assertEquals("4", list[0].getCar_Id());
        // With a single car in the new list, no comparison screen opens.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
