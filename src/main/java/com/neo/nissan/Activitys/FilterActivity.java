/*
 * Runs the car filter screen. Price bounds and an ordered list of attribute keys come from the
 * intent, and four lists are set up: brands, body types, other attributes and the selected
 * filters. The current selection is posted to the server's filters endpoint, and the "selected"
 * and "attrs" in the reply refill those lists. Each adapter click comes back through OnClick,
 * which edits the selection JSON and fetches again. Done copies the selection, selected-filter
 * list and price range into static Filter fields and closes. Clear resets them and fetches again.
 */
package com.neo.nissan.Activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.neo.nissan.Adapters.FilterBodyTypeAdapter;
import com.neo.nissan.Adapters.FilterBrandAdapter;
import com.neo.nissan.Adapters.FilterOtherTypeAdapter;
import com.neo.nissan.Adapters.SelectedFilterAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Interface.OnClickListener;
import com.neo.nissan.Models.Filter;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.GridSpacingItemDecoration;
import com.neo.nissan.Utills.Helper;
import com.neo.nissan.Utills.rangeseekbar.interfaces.widgets.CrystalRangeSeekbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterActivity extends BaseActivity implements OnClickListener {

    @BindView(R.id.priceRangeBar)
    CrystalRangeSeekbar priceRangeBar;
    @BindView(R.id.tvMinPrice)
    CustomTextView tvMinPrice;
    @BindView(R.id.tvMaxPrice)
    CustomTextView tvMaxPrice;
    @BindView(R.id.ivBrand)
    ImageView ivBrand;
    @BindView(R.id.tvBrand)
    CustomTextView tvBrand;
    @BindView(R.id.llTopBrandsTitle)
    LinearLayout llTopBrandsTitle;
    @BindView(R.id.rvTopBrands)
    RecyclerView rvTopBrands;
    @BindView(R.id.llTopBrands)
    LinearLayout llTopBrands;
    @BindView(R.id.llPriceTitle)
    LinearLayout llPriceTitle;
    @BindView(R.id.rvSelected)
    RecyclerView rvSelected;
    @BindView(R.id.llSelected)
    LinearLayout llSelected;
    @BindView(R.id.ivBodyType)
    ImageView ivBodyType;
    @BindView(R.id.tvBodyType)
    CustomTextView tvBodyType;
    @BindView(R.id.llBodyTypeTitle)
    LinearLayout llBodyTypeTitle;
    @BindView(R.id.rvBodyType)
    RecyclerView rvBodyType;
    @BindView(R.id.llBodyType)
    LinearLayout llBodyType;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;
    /**
     * These defaults bound the price bar when the intent carries no MIN_PRICE or MAX_PRICE extra.
     */
    private int minprice = 0, maxprice = 1000;
    private FilterBrandAdapter filterBrandAdapter;
    private FilterBodyTypeAdapter filterBodyTypeAdapter;
    private FilterOtherTypeAdapter filterOtherTypeAdapter;
    private SelectedFilterAdapter selectedFilterAdapter;
    /**
     * Sets which attributes are shown, and in what order. If the list is empty, setData renders no
     * attribute sections or selected filters.
     */
    private ArrayList<String> filterAttribute = new ArrayList<>();
    private List<Filter.SelectedFilter> selectedFilters = new ArrayList<>();
    private List<Filter> filterList = new ArrayList<>();
    /**
     * Holds the working selection that is sent to the server. It starts as the very object stored
     * in Filter.selecetdFilter, not a copy, until setData replaces it.
     */
    private JSONObject selectedFilter = new JSONObject();
    private Bundle bundle;
    @BindView(R.id.tvClearFilter)
    CustomTextView tvClearFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        // From this point on, changes to selectedFilter also show up in Filter.selecetdFilter,
        // because both refer to one object.
        selectedFilter = Filter.selecetdFilter;
        getIntentData();
        setThemeApp();
        setHomeTopBrandAdapter();
        setFilterBodyTypeAdapter();
        setOtherFilter();
        // Must run after getIntentData so the bar uses the intent's bounds rather than the 0 to
        // 1000 defaults.
        setPriceRangeBar();
        // The request is asynchronous and its callback runs after onCreate returns, so
        // selectedFilterAdapter is already assigned when setData uses it.
        getFilterDataFromServer();
        setSelectedFilterAdapter();
        hideToolBar();
        tvMinPrice.setTextColor(Color.parseColor(Helper.getcolorPrimary(this)));
        tvMaxPrice.setTextColor(Color.parseColor(Helper.getcolorPrimary(this)));
    }

    private void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Checking hasExtra keeps the default when a key is absent; a bare getInt would return
            // 0 instead.
            if (getIntent().hasExtra(Constant.MIN_PRICE)) {
                minprice = bundle.getInt(Constant.MIN_PRICE);
            }
            if (getIntent().hasExtra(Constant.MAX_PRICE)) {
                maxprice = bundle.getInt(Constant.MAX_PRICE);
            }
            if (getIntent().hasExtra(Constant.FILTER_ATTRIBUTE)) {
                filterAttribute = getIntent().getStringArrayListExtra(Constant.FILTER_ATTRIBUTE);
            }
        }
    }

    private void setPriceRangeBar() {
        priceRangeBar.setBarHighlightColor(Color.parseColor(Helper.getcolorPrimary(this)))
                .setMinValue(minprice)
                .setMaxValue(maxprice)
                .setLeftThumbColor(Color.parseColor(Helper.getcolorPrimary(this)))
                .setLeftThumbHighlightColor(Color.parseColor(Helper.getcolorPrimary(this)))
                .setRightThumbColor(Color.parseColor(Helper.getcolorPrimary(this)))
                .setRightThumbHighlightColor(Color.parseColor(Helper.getcolorPrimary(this)))
                .setMinStartValue(Filter.minPrice == -1 ? minprice : Filter.minPrice)
                .setMaxStartValue(Filter.maxPrice == -1 ? maxprice : Filter.maxPrice)
                .setSteps(1)
                .setDataType(2)
                .apply();

        // The listener gets its values as Numbers. Converting them through String.valueOf and
        // parseDouble feeds Helper.setThousand a double, and the result is prefixed with
        // Constant.currencySymbol.
        priceRangeBar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            tvMinPrice.setText(Constant.currencySymbol + Helper.setThousand(Double.parseDouble(String.valueOf(minValue))));
            tvMaxPrice.setText(Constant.currencySymbol + Helper.setThousand(Double.parseDouble(String.valueOf(maxValue))));
        });
    }

    private void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.Filter), false);
        tvClearFilter.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        showDoneButton();
    }

    private void setHomeTopBrandAdapter() {
        filterBrandAdapter = new FilterBrandAdapter(this, this);
        RecyclerView.LayoutManager layoutManager;
        // Lays the brands out in three columns, with 15dp gaps from GridSpacingItemDecoration.
        layoutManager = new GridLayoutManager(this, 3);
        rvTopBrands.setLayoutManager(layoutManager);
        rvTopBrands.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(15), false));
        rvTopBrands.setAdapter(filterBrandAdapter);
        rvTopBrands.setNestedScrollingEnabled(false);
    }

    private void setSelectedFilterAdapter() {
        selectedFilterAdapter = new SelectedFilterAdapter(this, this);
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new GridLayoutManager(this, 3);
        rvSelected.setLayoutManager(layoutManager);
        rvSelected.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(10), false));
        rvSelected.setAdapter(selectedFilterAdapter);
        rvSelected.setNestedScrollingEnabled(false);
    }

    private void setFilterBodyTypeAdapter() {
        filterBodyTypeAdapter = new FilterBodyTypeAdapter(this, this);
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new GridLayoutManager(this, 4);
        rvBodyType.setLayoutManager(layoutManager);
        rvBodyType.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(10), false));
        rvBodyType.setAdapter(filterBodyTypeAdapter);
        rvBodyType.setNestedScrollingEnabled(false);
    }

    private void setOtherFilter() {
        filterOtherTypeAdapter = new FilterOtherTypeAdapter(this, this);
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new GridLayoutManager(this, 1);
        rvOther.setLayoutManager(layoutManager);
        rvOther.setAdapter(filterOtherTypeAdapter);
        // Unlike the other three lists, this one keeps nested scrolling on.
        rvOther.setNestedScrollingEnabled(true);
    }

    @OnClick(R.id.llBodyTypeTitle)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void llBodyTypeClick() {
        // Toggles the body-type list. Collapsing it resets the header colour, and the check below
        // restores the highlight whenever a body type is selected, so a section with a selection
        // stays highlighted.
        if (rvBodyType.getVisibility() == View.VISIBLE) {
            rvBodyType.setVisibility(View.GONE);
            Helper.ResetColor(llBodyTypeTitle, ivBodyType, tvBodyType, this);
        } else {
            rvBodyType.setVisibility(View.VISIBLE);
            Helper.changeColor(llBodyTypeTitle, ivBodyType, tvBodyType, this);
        }
        if (!filterBodyTypeAdapter.getSelectedValue().equals("")) {
            Helper.changeColor(llBodyTypeTitle, ivBodyType, tvBodyType, this);
        }
    }

    @OnClick(R.id.llTopBrandsTitle)
    public void llTopBrandsTitleClick() {
        if (rvTopBrands.getVisibility() == View.VISIBLE) {
            rvTopBrands.setVisibility(View.GONE);
            Helper.ResetColor(llTopBrandsTitle, ivBrand, tvBrand, this);
        } else {
            rvTopBrands.setVisibility(View.VISIBLE);
            Helper.changeColor(llTopBrandsTitle, ivBrand, tvBrand, this);
        }
        // Same rule as the body-type header: a selected brand keeps the header highlighted even
        // after the list collapses.
        if (!filterBrandAdapter.getSelectedValue().equals("")) {
            Helper.changeColor(llTopBrandsTitle, ivBrand, tvBrand, this);
        }
    }

    @OnClick(R.id.ivDone)
    public void ivDoneClick() {
        Filter.selecetdFilter = selectedFilter;
        Filter.selectedFilterList = selectedFilterAdapter.getSelectedList();
        Filter.minPrice = (long) priceRangeBar.getSelectedMinValue();
        Filter.maxPrice = (long) priceRangeBar.getSelectedMaxValue();
        finish();
    }

    @OnClick(R.id.tvClearFilter)
    public void tvClearFilterClick() {
        // Resets the static filter state, empties the local selection, fetches unfiltered options
        // and rebuilds the price bar. setPriceRangeBar reads Filter.minPrice and maxPrice again
        // when choosing thumb positions.
        Filter.clearFilter();
        selectedFilter = new JSONObject();
        getFilterDataFromServer();
        setPriceRangeBar();
    }

    private void getFilterDataFromServer() {
        JSONObject parameter = new JSONObject();
        if (Helper.isNetworkConnected(this)) {

            // parameter is the same object as selectedFilter. The removals below therefore strip
            // min_price, max_price and cars_orderby from the selection itself, not just from the
            // request body.
            parameter = selectedFilter;

            if (parameter.has("min_price")) {
                parameter.remove("min_price");
            }
            if (parameter.has("max_price")) {
                parameter.remove("max_price");
            }
            if (parameter.has("cars_orderby")) {
                parameter.remove("cars_orderby");
            }

            ApiInterface mApiInterface = RetrofitClient.createService(ApiInterface.class);
            Helper.showProgressBar(this, getResources().getString(R.string.please_wait));

            // The remaining selection is sent as a JSON body to the "filters" path plus
            // Constant.UpdateafterURL.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parameter.toString());
            Call<ResponseBody> mService = mApiInterface.getFilterList("filters" + Constant.UpdateafterURL, body);
            Log.e(TAG, "Filter  Api: " + mService.request().url().toString() + "\nP:- " + parameter.toString());


            mService.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Helper.hideProgressBar();
                    // Retrofit gives a null body for unsuccessful responses. In that case a toast
                    // is shown and the lists keep their previous content.
                    if (response.body() == null) {
                        Toast.makeText(FilterActivity.this, getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // The body can be read only once, so the string is kept in res and passed
                        // to setData.
                        String res = response.body().string();
                        setData(res);
                        Log.e("Resposne is =", res);
                    } catch (IOException e) {
                        Log.e("Error =", e.getMessage());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // A failed call only hides the progress bar; the selection and lists stay as
                    // they were.
                    Log.e("error", t.toString());
                    Helper.hideProgressBar();
                }
            });
        } else {
            // With no network, nothing is sent, and a click still leaves its change in
            // selectedFilter.
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }

    }

    @SuppressLint("LongLogTag")
    public void setData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject selected = new JSONObject();
                // A reply without "selected" falls back to an empty object, so no attribute is
                // marked as selected.
                try {
                    selected = data.getJSONObject("selected");
                } catch (Exception e) {
                    Log.e("Selected Object Exception=", e.getMessage());
                }

                // Adopts the server's view of the selection, so the next OnClick builds on what
                // the server echoed back.
                selectedFilter = selected;

                JSONObject attrs = data.getJSONObject("attrs");
                // Both lists are rebuilt on each reply and handed to the adapters once the loop
                // ends.
                filterList = new ArrayList<>();
                selectedFilters = new ArrayList<>();
                // Walks the intent's attribute keys in order and skips any key the server's attrs
                // lacks. For example, with keys car_make and fuel and a selected value of X for
                // car_make, brands are filled, X is marked selected and one selected-filter entry
                // is added.
                for (int a = 0; a < filterAttribute.size(); a++) {
                    String selectedValue = "";
                    if (selected.has(filterAttribute.get(a))) {
                        selectedValue = selected.getString(filterAttribute.get(a));
                    }
                    String key = filterAttribute.get(a);
                    if (attrs.has(key)) {
                        JSONObject filter = attrs.getJSONObject(filterAttribute.get(a));
                        // Every refresh collapses the brand and body-type lists.
                        rvTopBrands.setVisibility(View.GONE);
                        rvBodyType.setVisibility(View.GONE);
                        setFilterDataInAdapter(selected, filter, key, selectedValue);
                    }
                }
                filterOtherTypeAdapter.addAll(filterList);
                selectedFilterAdapter.addAll(selectedFilters);
                // The selected-filters section is shown only when at least one attribute has a
                // value.
                if (selectedFilters.size() > 0) {
                    llSelected.setVisibility(View.VISIBLE);
                } else {
                    llSelected.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            Log.e("Json Exception =", e.getMessage());
        }
    }

    /**
     * Sends car_make and car_body_style to their dedicated adapters and header labels, shown as
     * "title :- value" when selected. Every other key becomes a Filter that carries its key and
     * selected value for the generic list.
     */
    public void setFilterDataInAdapter(JSONObject selected, JSONObject filter, String key, String selectedValue) {
        Filter filterData = new GsonBuilder().create().fromJson(filter.toString(), Filter.class);
        if (key.equals("car_make")) {
            if (selected.has(key)) {

                filterBrandAdapter.setSelectedValue(selectedValue, key);
                tvBrand.setText(filterData.title + " :- " + selectedValue);
                Helper.changeColor(llTopBrandsTitle, ivBrand, tvBrand, this);

                selectedFilters.add(new Filter().getSelecetdFilterInstance(key, selectedValue, filterData.title));
            } else {
                filterBrandAdapter.setSelectedValue("", key);
                tvBrand.setText(filterData.title);
                Helper.ResetColor(llTopBrandsTitle, ivBrand, tvBrand, this);
            }
            // Hides the whole brand section when the server offers no values for it.
            if (filterData.values.size() == 0) {
                llTopBrands.setVisibility(View.GONE);
            } else {
                llTopBrands.setVisibility(View.VISIBLE);
                filterBrandAdapter.addAll(filterData.values);
            }

        } else if (key.equals("car_body_style")) {
            if (selected.has(key)) {
                filterBodyTypeAdapter.setSelectedValue(selectedValue, key);
                tvBodyType.setText(filterData.title + " :- " + selectedValue);
                Helper.changeColor(llBodyTypeTitle, ivBodyType, tvBodyType, this);
                selectedFilters.add(new Filter().getSelecetdFilterInstance(key, selectedValue, filterData.title));
            } else {
                filterBodyTypeAdapter.setSelectedValue("", key);
                tvBodyType.setText(filterData.title);
                Helper.ResetColor(llBodyTypeTitle, ivBodyType, tvBodyType, this);
            }
            if (filterData.values.size() == 0) {
                llBodyType.setVisibility(View.GONE);
            } else {
                llBodyType.setVisibility(View.VISIBLE);
                filterBodyTypeAdapter.addAll(filterData.values);
            }

        } else {
            filterData.key = key;
            if (selected.has(key)) {
                filterData.selectedValue = selectedValue;
                selectedFilters.add(new Filter().getSelecetdFilterInstance(key, selectedValue, filterData.title));
            } else {
                filterData.selectedValue = "";
            }
            // Other attributes with no values are left out of the generic list entirely.
            if (filterData.values.size() > 0)
                filterList.add(filterData);
        }
    }

    @Override
    public void OnClick(String key, String value, int type) {
        // Guards against a null shared selection, since selectedFilter can start out as the static
        // Filter.selecetdFilter.
        if (selectedFilter == null) {
            selectedFilter = new JSONObject();
        }
        if (type == 0) {
            if (selectedFilter.has(key)) {
                selectedFilter.remove(key);
            }
        } else {
            try {
                selectedFilter.put(key, value);
            } catch (JSONException e) {
                Log.e("Json Exception =", e.getMessage());
            }
        }
        getFilterDataFromServer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with back only resets isFromCarList; it does not copy the range bar or the
        // selected list into Filter the way Done does.
        Filter.isFromCarList = false;
    }
}
