/*
 * Shows a paged list of cars fetched from the listing endpoint, narrowed by filters and a chosen
 * sort order. onCreate reads intent extras into the static Filter state, builds the car list, sort
 * sheet and filter-chip lists, then requests page 1. Every request body is built from
 * Filter.selecetdFilter plus price, sort and page, and a scroll to the bottom asks for the next
 * page while the loading flag allows it. Changing the sort, removing a chip or coming back from
 * FilterActivity restarts at page 1, and leaving with back clears the shared filter.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.neo.nissan.Adapters.CarListAdapter;
import com.neo.nissan.Adapters.SelectedFilterAdapter;
import com.neo.nissan.Adapters.SortAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Interface.OnClickListener;
import com.neo.nissan.Models.CarList;
import com.neo.nissan.Models.Filter;
import com.neo.nissan.Models.Sort;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.GridSpacingItemDecoration;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CarListingActivity extends BaseActivity implements OnClickListener {
    @BindView(R.id.rvCarList)
    RecyclerView rvCarList;
    @BindView(R.id.rvSort)
    RecyclerView rvSort;
    @BindView(R.id.rvSelected)
    RecyclerView rvSelected;
    @BindView(R.id.bottom_sheet)
    NestedScrollView bottom_sheet;
    @BindView(R.id.filterSortingMenu)
    FloatingActionMenu filterSortingMenu;
    @BindView(R.id.fbSort)
    FloatingActionButton fbSort;
    @BindView(R.id.fbFilter)
    FloatingActionButton fbFilter;
    @BindView(R.id.progress_wheel)
    ProgressBar progress_wheel;
    @BindView(R.id.frame_fab)
    FrameLayout frameFab;
    @BindView(R.id.llSelected)
    LinearLayout llSelected;
    /**
     * Filter attribute names taken from the intent and passed on unchanged to FilterActivity when
     * the filter button is pressed.
     */
    private ArrayList<String> filterAttribute = new ArrayList<>();
    private BottomSheetBehavior mBottomSheetBehavior;
    private CarListAdapter carListAdapter;
    private SortAdapter sortAdapter;
    private SelectedFilterAdapter selectedFilterAdapter;
    private Bundle bundle;
    /**
     * Prices from the intent; they stay 0 when the extras are absent, and they seed
     * Filter.minPrice and Filter.maxPrice only while those are still -1.
     */
    private int minprice, maxprice;
    /**
     * sort is the value sent as cars_orderby and changes only when the sort sheet's Done is
     * pressed; ActivityFrom is the intent's From extra, or empty, and is handed to CarListAdapter.
     */
    private String sort = "Default",
            ActivityFrom;
    /**
     * Scratch values for the scroll listener's end-of-list test.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * page is the number sent as paged; loading is true while another page may be requested. The
     * scroll listener clears loading before asking, and only a non-empty page or a failure sets it
     * back, so an empty page stops further requests until something resets to page 1.
     */
    private int page = 1;
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_listing);
        ButterKnife.bind(this);
        // setThemeApp reads the intent, so it must run before setCarAdapter, which passes
        // ActivityFrom to the adapter.
        setThemeApp();
        setBottomSheet();
        setCarAdapter();
        setSortAdapter();
        setFloatingMenu();
        hideToolBar();
        if (Helper.isNetworkConnected(this)) {
            getCarList();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
        // The chip adapter is built after the first request is queued; Retrofit delivers the
        // response on the main thread after onCreate returns, so selectedFilterAdapter exists by
        // then.
        setSelectedFilterAdapter();
        // While the menu is open, a touch on it closes the menu and is consumed; otherwise the
        // touch passes through.
        filterSortingMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (filterSortingMenu.isOpened()) {
                    filterSortingMenu.close(true);//true will animate the menu closing
                    return true;
                }
                return false;
            }
        });
    }

    private void getIntentData() {
        Intent i = getIntent();
        if (i.hasExtra(Constant.From)) {
            ActivityFrom = i.getExtras().getString(Constant.From);
            Log.e(TAG, "get ActivityFrom: " + ActivityFrom);
        } else {
            ActivityFrom = "";
        }
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (i.hasExtra(Constant.MIN_PRICE)) {
                minprice = bundle.getInt(Constant.MIN_PRICE);
            }
            // -1 marks a shared price bound as unset, so a bound that already holds a value is
            // kept over the intent's value.
            if (Filter.minPrice == -1) {
                Filter.minPrice = minprice;
            }
            if (i.hasExtra(Constant.MAX_PRICE)) {
                maxprice = bundle.getInt(Constant.MAX_PRICE);
            }
            if (Filter.maxPrice == -1) {
                Filter.maxPrice = maxprice;
            }
            if (i.hasExtra(Constant.FILTER_ATTRIBUTE)) {
                filterAttribute = getIntent().getStringArrayListExtra(Constant.FILTER_ATTRIBUTE);
            }
            // A non-empty car_make becomes one chip and replaces Filter.selecetdFilter with a new
            // object holding only that key, so any keys the old object held are dropped.
            if (i.hasExtra("car_make")) {
                JSONObject jsonObject = new JSONObject();
                String car_make = i.getStringExtra("car_make");
                if (!car_make.isEmpty()) {
                    Filter.SelectedFilter selectedFilter = new Filter().getSelecetdFilterInstance("car_make", car_make, "Make");
                    Filter.selectedFilterList.add(selectedFilter);
                    if (!car_make.equals("")) {
                        try {
                            jsonObject.put("car_make", car_make);
                        } catch (JSONException e) {
                            Log.e("Exception =", e.getMessage());
                        }
                    }
                    Filter.selecetdFilter = jsonObject;
                }
            }
        }
        // Only sets the global compare flag; nothing in this class clears it.
        if (ActivityFrom.equalsIgnoreCase("compare")) {
            Constant.isCompare = true;
        }
    }

    /**
     * set selected fileter data
     */
    private void setSelectedFilterAdapter() {
        selectedFilterAdapter = new SelectedFilterAdapter(this, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvSelected.setLayoutManager(layoutManager);
        // Three chips per row with 10dp spacing.
        rvSelected.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(10), true));
        rvSelected.setAdapter(selectedFilterAdapter);
        rvSelected.setNestedScrollingEnabled(false);
    }

    public void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.Car_listing), false);
        getIntentData();
    }

    /**
     * get car list on the basis of filter and price
     */
    public void getCarList() {
        if (Helper.isNetworkConnected(this)) {
            JSONObject jsonObject = getListingParams();
            ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
            Call<CarList> listCall;
            // Only the first page shows the blocking progress dialog; later pages rely on the
            // progress_wheel that the scroll listener shows.
            if (page == 1) {
                Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
            }
            // The parameters are sent as a JSON request body to listing followed by
            // Constant.UpdateafterURL.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            listCall = apiInterface.getCarList("listing" + Constant.UpdateafterURL, body);
            Log.e(TAG, "Api: " + listCall.request().url().toString() + "\nP:- " + jsonObject.toString());
            listCall.enqueue(new retrofit2.Callback<CarList>() {
                @Override
                public void onResponse(Call<CarList> call, Response<CarList> response) {
                    // hideProgressBar runs on every outcome, including later pages that never
                    // showed the dialog.
                    Helper.hideProgressBar();
                    if (response.body() != null) {
                        if (response.body().status) {
                            // A fresh query replaces the list, even with no cars, and later pages
                            // append to it.
                            if (page == 1) {
                                carListAdapter.clearList();
                            }
                            // An empty page leaves loading false, which ends pagination for the
                            // current query.
                            if (response.body().data.latestCars.size() > 0) {
                                loading = true;
                                carListAdapter.addAll(response.body().data.latestCars);
                            }
                            progress_wheel.setVisibility(View.GONE);
                            // The chip list is refilled from Filter.selectedFilterList after each
                            // successful page.
                            if (Filter.selectedFilterList != null)
                                selectedFilterAdapter.addAll(Filter.selectedFilterList);
                        } else {
                            // A false status shows the server's message and rolls the page back so
                            // it can be asked for again.
                            Toast.makeText(CarListingActivity.this, response.body().message, Toast.LENGTH_SHORT).show();
                            pageNotLoaded();
                        }
                    } else {
                        Toast.makeText(CarListingActivity.this, getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                        pageNotLoaded();
                    }
                }

                @Override
                public void onFailure(Call<CarList> call, Throwable t) {
                    Log.e("error", t.toString());
                    Helper.hideProgressBar();
                    pageNotLoaded();
                }
            });
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A page that did not load: the spinner goes and the next scroll to the end asks for it again.
     */
    private void pageNotLoaded() {
        progress_wheel.setVisibility(View.GONE);
        loading = true;
        // Undoes the increment made before the request. A failed first page leaves page at 0, so
        // the next scroll to the end asks for page 1 again, which also clears the list.
        page = page - 1;
    }

    /**
     * get data for sort
     */
    public void setSortAdapter() {
        List<String> sortNames = new ArrayList<>();
        sortAdapter = new SortAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSort.setLayoutManager(layoutManager);
        rvSort.setAdapter(sortAdapter);
        rvSort.setNestedScrollingEnabled(false);

        // Names follow the order of Constant.getSortList; tvSortDoneClick later indexes that same
        // list with the adapter's selected position.
        for (int i = 0; i < Constant.getSortList(this).size(); i++) {
            sortNames.add(Constant.getSortList(this).get(i).getName());
        }
        sortAdapter.addAll(sortNames);
        // Position 0 starts selected.
        sortAdapter.setSelectedPosition(0);
    }

    /**
     * get car list data
     */
    public void setCarAdapter() {
        carListAdapter = new CarListAdapter(this, ActivityFrom);
        // One span with orientation 1, which is vertical, gives a single-column list.
        final GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1, 1, false);
        rvCarList.setLayoutManager(mLayoutManager);
        rvCarList.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(6), false));
        rvCarList.setItemAnimator(new DefaultItemAnimator());
        rvCarList.setAdapter(carListAdapter);
        rvCarList.setNestedScrollingEnabled(false);
        rvCarList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    // With 12 items, 3 of them visible and the first visible at index 9, 3 + 9 >=
                    // 12, so page 2 is requested; loading set to false stops later scroll events
                    // from asking again before the response.
                    if (loading && ((visibleItemCount + pastVisiblesItems) >= totalItemCount)) {
                        Log.e("...", "Last Item Wow !");
                        //Do pagination.. i.e. fetch new data
                        loading = false;
                        page = page + 1;
                        Log.e("End ", "Last Item Wow  and page no:- " + page);
                        progress_wheel.setVisibility(View.VISIBLE);
                        if (Helper.isNetworkConnected(CarListingActivity.this)) {
                            getCarList();
                        } else {
                            Toast.makeText(CarListingActivity.this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                            // Offline, the page is rolled back at once so a later scroll retries
                            // it.
                            pageNotLoaded();
                        }
                    }
                }
            }
        });
    }

    /**
     * set bottom for sort
     */
    public void setBottomSheet() {
        // Peek height 0 makes the collapsed sheet fully hidden; fbSortClick, Done and Cancel move
        // it between collapsed and expanded.
        mBottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setPeekHeight(0);
        // The callback only logs state changes.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        Log.d("Bottom Sheet", "State Dragging");
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        Log.d("Bottom Sheet", "State Settling");
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Log.d("Bottom Sheet", "State Expanded");
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Log.e("Bottom Sheet", "State Collapsed");

                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.d("Bottom Sheet", "State Hidden");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public void setFloatingMenu() {
        // Normal colours come from Helper.getcolorPrimary as a colour string for Color.parseColor;
        // pressed colours come from a fixed resource.
        filterSortingMenu.setMenuButtonColorNormal(Color.parseColor(Helper.getcolorPrimary(this)));
        fbSort.setColorNormal(Color.parseColor(Helper.getcolorPrimary(this)));
        fbFilter.setColorNormal(Color.parseColor(Helper.getcolorPrimary(this)));
        filterSortingMenu.setMenuButtonColorPressed(getResources().getColor(R.color.press_color));
        fbSort.setColorPressed(getResources().getColor(R.color.press_color));
        fbFilter.setColorPressed(getResources().getColor(R.color.press_color));
    }

    @OnClick(R.id.fbSort)
    public void fbSortClick() {
        filterSortingMenu.close(true);
        // Toggles the sheet: a collapsed sheet opens, and any other state collapses it.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @OnClick(R.id.fbFilter)
    public void fbFilterClick() {
        filterSortingMenu.close(true);
        // The flag tells onRestart to reload when this activity is shown again.
        Filter.isFromCarList = true;
        Intent i = new Intent(this, FilterActivity.class);
        i.putExtra(Constant.MIN_PRICE, minprice);
        i.putExtra(Constant.MAX_PRICE, maxprice);
        i.putStringArrayListExtra(Constant.FILTER_ATTRIBUTE, filterAttribute);
        startActivity(i);
    }

    @OnClick(R.id.tvDone)
    public void tvSortDoneClick() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The selected position indexes Constant.getSortList again; that entry's syntext becomes
        // the server sort key and its name is shown.
        sort = Constant.getSortList(this).get(sortAdapter.getSelectedPosition()).getSyntext();
        Toast.makeText(this, Constant.getSortList(this).get(sortAdapter.getSelectedPosition()).getName(), Toast.LENGTH_LONG).show();
        // A new sort restarts at page 1, so the response replaces the list instead of appending.
        page = 1;
        loading = true;
        if (Helper.isNetworkConnected(this)) {
            getCarList();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.tvCancel)
    public void tvCancelClick() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a return after fbFilterClick set the flag reloads; the flag is cleared on every
        // restart, so other returns do not reload.
        if (Filter.isFromCarList) {
            page = 1;
            loading = true;
            if (Helper.isNetworkConnected(this)) {
                getCarList();
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            }
        }
        Filter.isFromCarList = false;

    }

    /**
     * Writes into Filter.selecetdFilter itself, not a copy, so the price, sort and page keys stay
     * in the shared object and each call overwrites them. A price bound equal to -1 is left out.
     */
    public JSONObject getListingParams() {
        JSONObject jsonObject = new JSONObject();
        jsonObject = Filter.selecetdFilter;
        if (Filter.minPrice != -1) {
            try {
                jsonObject.put("min_price", Filter.minPrice);
            } catch (JSONException e) {
                Log.e("JSONException =", e.getMessage());
            }
        }
        if (Filter.maxPrice != -1) {
            try {
                jsonObject.put("max_price", Filter.maxPrice);
            } catch (JSONException e) {
                Log.e("JSONException =", e.getMessage());
            }
        }
        try {
            jsonObject.put("cars_orderby", sort);
        } catch (JSONException e) {
            Log.e("JSONException =", e.getMessage());
        }
        try {
            // Each page holds 12 cars; for example, the third page sends per_page 12 and paged 3.
            jsonObject.put("per_page", 12);
            jsonObject.put("paged", page);
        } catch (JSONException e) {
            Log.e("JSONException =", e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Callback handed to SelectedFilterAdapter. key is the chip's filter key; removing it from the
     * shared filter reloads from page 1. A key that is not present does nothing.
     */
    @Override
    public void OnClick(String key, String name, int type) {
        Log.e("Onclick interface ", "Called");
        if (Filter.selecetdFilter.has(key)) {
            Filter.selecetdFilter.remove(key);
            page = 1;
            loading = true;
            if (Helper.isNetworkConnected(this)) {
                getCarList();
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (filterSortingMenu.isOpened()) {
            filterSortingMenu.close(true);
        } else {
            // Leaving the listing resets the static filter state; closing the menu keeps it.
            Filter.clearFilter();
            super.onBackPressed();
        }
    }
}
