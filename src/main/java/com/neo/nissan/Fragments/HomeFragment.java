/*
 * Builds the home screen from a single POST to the home endpoint and also stores the app-wide
 * settings that come with that reply. The root view is inflated and bound once, and five adapters
 * start out empty; when the reply reports success, setData fills them and shows or hides each
 * section. setData also writes theme colour, form flags, currency format, language and WPML
 * settings into static Constant fields and AppPreference, where other screens read them.
 * Pull-to-refresh recreates the adapters and fetches again. The New/Used toggles, the view-more
 * links and brand taps (delivered through OnClick) all read the last stored reply.
 */
package com.neo.nissan.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.neo.nissan.Activitys.CarListingActivity;
import com.neo.nissan.Activitys.HomeActivity;
import com.neo.nissan.Activitys.SearchActivity;
import com.neo.nissan.Adapters.BannerViewPagerAdapter;
import com.neo.nissan.Adapters.HomeBrandAdapter;
import com.neo.nissan.Adapters.HomeCarListAdapter;
import com.neo.nissan.Adapters.HomePopularAdapter;
import com.neo.nissan.Adapters.HomeReasonToBuyAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Interface.OnClickListener;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.GridDividerDecoration;
import com.neo.nissan.Utills.Helper;
import com.neo.nissan.Utills.LanguageHelper;

import java.util.ArrayList;
import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements OnClickListener {

    private static final String TAG = HomeFragment.class.getSimpleName();
    public static Timer timer;
    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    @BindView(R.id.layoutDots)
    LinearLayout layoutDots;
    @BindView(R.id.tv_Search)
    CustomTextView tvSearch;
    @BindView(R.id.ivNewCar)
    ImageView ivNewCar;
    @BindView(R.id.tvNewCar)
    CustomTextView tvNewCar;
    @BindView(R.id.llNewCar)
    LinearLayout llNewCar;
    @BindView(R.id.ivUserCar)
    ImageView ivUserCar;
    @BindView(R.id.tvUserCar)
    CustomTextView tvUserCar;
    @BindView(R.id.llUserCar)
    LinearLayout llUserCar;
    @BindView(R.id.llCar)
    LinearLayout llCar;
    @BindView(R.id.rvPopular)
    RecyclerView rvPopular;
    @BindView(R.id.rvCar)
    RecyclerView rvCar;
    @BindView(R.id.tvViewMore)
    CustomTextView tvViewMore;
    @BindView(R.id.llCarList)
    LinearLayout llCarList;
    @BindView(R.id.rvTopBrands)
    RecyclerView rvTopBrands;
    @BindView(R.id.rvResonToBuy)
    RecyclerView rvResonToBuy;
    @BindView(R.id.ns_main)
    NestedScrollView nsMain;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.llPopularCar)
    LinearLayout llPopularCar;
    @BindView(R.id.tvPopularCar)
    CustomTextView tvPopularCar;
    @BindView(R.id.llBrands)
    LinearLayout llBrands;
    @BindView(R.id.tvTopBrand)
    CustomTextView tvTopBrand;
    @BindView(R.id.ll_ReasonToBuy)
    LinearLayout llReasonToBuy;
    @BindView(R.id.tvReasonToBuy)
    CustomTextView tvReasonToBuy;
    @BindView(R.id.ll_pager)
    LinearLayout llPager;
    /**
     * Cached across onCreateView calls, so when the fragment's view is requested again the same
     * bound views, adapters and loaded data are returned instead of being rebuilt and fetched
     * again.
     */
    private View root_view;
    private BannerViewPagerAdapter bannerViewPagerAdapter;
    private HomeCarListAdapter homeCarListAdapter;
    private HomePopularAdapter homePopularAdapter;
    private HomeReasonToBuyAdapter homeReasonToBuyAdapter;
    private HomeBrandAdapter homeBrandAdapter;
    /**
     * Indicator images under the banner; addBottomDots replaces this array on every call.
     */
    private ImageView[] dots;
    /**
     * Last successful reply; the New/Used toggles and goToCarList read it, so until it is set
     * those clicks have nothing to show or pass on.
     */
    private HomeResponce homeResponce;
    private AppPreference mAppPreference;
    /**
     * Banner page last selected, written by the page-change listener.
     */
    private int currentPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (root_view == null) {
            root_view = inflater.inflate(R.layout.fragment_home, null);
            ButterKnife.bind(this, root_view);
            mAppPreference = new AppPreference(getActivity());
            setBannerView();
            setHomeCarListAdapter();
            setPopularAdapter();
            setHomeTopBrandAdapter();
            setReasonToBuyAdapter();
            getHomeData();
            // Setting the listener inside the guard registers it once, together with the cached
            // view.
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh puts a new instance in every adapter before fetching again,
                    // so the data shown comes from the new response. Offline, the lists are kept.
                    settheme();
                    if (Helper.isNetworkConnected(getActivity())) {
                        setBannerView();
                        setHomeCarListAdapter();
                        setPopularAdapter();
                        setHomeTopBrandAdapter();
                        setReasonToBuyAdapter();
                    }
                    // Called even when offline so that the connection toast appears and the
                    // refresh spinner is stopped.
                    getHomeData();
                }

            });

            // The refresh indicator cycles through these four colours while loading.
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        // Runs on every call, including when the cached view is reused, so the bottom bar, the
        // New/Used toggle and the toolbar match the current theme colour.
        settheme();
        return root_view;
    }

    @Override
    public void onResume() {
        setThemeApp();
        bannerViewPagerAdapter.notifyDataSetChanged();
        homeCarListAdapter.notifyDataSetChanged();
        homePopularAdapter.notifyDataSetChanged();
        homeBrandAdapter.notifyDataSetChanged();
        homeReasonToBuyAdapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * Sets the toolbar title and search button on the hosting BaseActivity and returns the scroll
     * view to the top; fullScroll moves focus up and scrollTo pins the offset at zero.
     */
    private void setThemeApp() {
        ((BaseActivity) getActivity()).setToolBarTitle(getResources().getString(R.string.home), true);
        ((BaseActivity) getActivity()).showSearch();
        nsMain.fullScroll(View.FOCUS_UP);
        nsMain.scrollTo(0, 0);
    }

    private void setPopularAdapter() {
        // One row laid out horizontally gives a single sideways strip of popular cars.
        homePopularAdapter = new HomePopularAdapter(getActivity());
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvPopular.setLayoutManager(grid);
        rvPopular.setItemAnimator(new DefaultItemAnimator());
        rvPopular.setAdapter(homePopularAdapter);
        // Nested scrolling is turned off on each list so that the outer NestedScrollView does all
        // vertical scrolling.
        rvPopular.setNestedScrollingEnabled(false);
    }

    private void setHomeCarListAdapter() {
        homeCarListAdapter = new HomeCarListAdapter(getActivity());
        // A single column makes this a plain vertical list.
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 1);
        rvCar.setLayoutManager(grid);
        rvCar.setItemAnimator(new DefaultItemAnimator());
        rvCar.setAdapter(homeCarListAdapter);
        rvCar.setNestedScrollingEnabled(false);
    }

    private void setReasonToBuyAdapter() {
        homeReasonToBuyAdapter = new HomeReasonToBuyAdapter(getActivity());
        // Reasons to buy are shown two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvResonToBuy.setLayoutManager(gridLayoutManager);
        // A refresh comes here again; the list keeps its one divider.
        if (rvResonToBuy.getItemDecorationCount() == 0)
            rvResonToBuy.addItemDecoration(new GridDividerDecoration(getActivity()));
        rvResonToBuy.setItemAnimator(new DefaultItemAnimator());
        rvResonToBuy.setAdapter(homeReasonToBuyAdapter);
        rvResonToBuy.setNestedScrollingEnabled(false);
    }

    private void setHomeTopBrandAdapter() {
        // Passing this fragment as the click listener routes brand taps to OnClick below; brands
        // are laid out four per row.
        homeBrandAdapter = new HomeBrandAdapter(getActivity(), this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvTopBrands.setLayoutManager(gridLayoutManager);
        rvTopBrands.setItemAnimator(new DefaultItemAnimator());
        rvTopBrands.setAdapter(homeBrandAdapter);
        rvTopBrands.setNestedScrollingEnabled(false);
    }

    private void setBannerView() {
        // The new adapter holds no slides yet, so the first dot row matches whatever count it
        // reports; setData redraws the dots once slides arrive.
        bannerViewPagerAdapter = new BannerViewPagerAdapter(getActivity());
        vpBanner.setAdapter(bannerViewPagerAdapter);
        addBottomDots(0, bannerViewPagerAdapter.getCount());

        vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Counts through vpBanner.getAdapter() rather than the field, so it always matches
                // the adapter currently attached.
                addBottomDots(position, vpBanner.getAdapter().getCount());
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the indicator from scratch: for example, count 3 and position 1 give three grey
     * dots with the second swapped to the selected image. With count 0 the row is emptied and
     * nothing is marked.
     */
    private void addBottomDots(int position, int count) {
        layoutDots.removeAllViews();
        dots = new ImageView[count];

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(getActivity());
            // Right padding of 7 pixels spaces the dots apart.
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_unselected));
            dots[i].setPadding(0, 0, 7, 0);
            layoutDots.addView(dots[i]);
        }
        if (dots.length > 0)
            if (dots.length >= position)
                dots[position].setImageDrawable(getResources().getDrawable(R.drawable.ic_banner_selected));
    }

    @OnClick(R.id.llUserCar)
    public void llUsedCarClick() {
        setUsedNewCarTheme(false);
        if (homeResponce != null && homeResponce.data.usedCars != null && homeResponce.data.usedCars.size() > 0)
            homeCarListAdapter.addAll(homeResponce.data.usedCars);
    }

    @OnClick(R.id.tv_Search)
    public void tvSearchClick() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llNewCar)
    public void llNewCarClick() {
        setUsedNewCarTheme(true);
        if (homeResponce != null && homeResponce.data.newCars != null && homeResponce.data.newCars.size() > 0)
            homeCarListAdapter.addAll(homeResponce.data.newCars);
    }

    @OnClick(R.id.tvViewMore)
    public void tvViewMoreClick() {
        goToCarList("");
    }

    @OnClick(R.id.tvPopularViewAll)
    public void tvPopularViewAllClick() {
        goToCarList("");
    }

    /**
     * Posts a JSON body containing the app version to "home" plus Constant.UpdateafterURL.
     * Retrofit's enqueue runs the callbacks on the main thread, so they may touch views directly;
     * every path ends by stopping the swipe spinner.
     */
    public void getHomeData() {
        JSONObject params = new JSONObject();
        if (Helper.isNetworkConnected(getActivity())) {
            try {
                params.put("app-ver", "1.1.0");
            } catch (JSONException e) {
                // put with a literal key and value is not expected to fail; if it does, the error
                // is logged and the request goes out with whatever params holds.
                Log.e("Json Exception = ", e.getMessage());
            }
            final ApiInterface apiService = RetrofitClient.createService(ApiInterface.class);
            // During a pull-to-refresh the swipe spinner already shows progress, so the blocking
            // dialog is only used for the first load.
            if (!swipeContainer.isRefreshing())
                Helper.showProgressBar(getActivity(), getResources().getString(R.string.please_wait));
            // The JSON text is sent as the raw request body with a UTF-8 JSON content type.
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), params.toString());

            Call<HomeResponce> call = apiService.callHomePage("home" + Constant.UpdateafterURL, body);

            // Logs the full request URL and the parameters.
            Log.e(TAG, "home  Api: " + call.request().url().toString() + "\nP:- " + params.toString());

            call.enqueue(new Callback<HomeResponce>() {
                @Override
                public void onResponse(Call<HomeResponce> call, Response<HomeResponce> response) {
                    Helper.hideProgressBar();
                    // The screen was left (its activity is gone) before the reply came.
                    if (getActivity() == null) return;
                    // Retrofit leaves body() null for a non-2xx reply or an empty body; both cases
                    // are reported as a server connection problem.
                    if (response.body() != null) {
                        Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        // A false status keeps the previously shown data and only shows the
                        // server's message.
                        if (response.body().status) {
                            homeResponce = response.body();
                            setData(response.body().data);
                            // Also published through a static field so that other screens can read
                            // the same home data.
                            Constant.data = response.body().data;
                        } else {
                            Toast.makeText(getActivity(), response.body().message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                    }
                    // Reached after every kind of reply, so the spinner never stays on.
                    swipeContainer.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<HomeResponce> call, Throwable t) {
                    // Log error here since request failed
                    Log.e("error", t.toString());
                    // A failed call shows no message; only the dialog and the spinner are cleared.
                    Helper.hideProgressBar();
                    swipeContainer.setRefreshing(false);
                }
            });
        } else {
            // Offline, no request is made and the current contents stay on screen.
            Toast.makeText(getActivity(), getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            swipeContainer.setRefreshing(false);
        }
    }

    public void setData(HomeResponce.Data data) {
        // Wraps the data in a fresh response object, so the toggles and goToCarList work from
        // whatever data is passed in here.
        homeResponce = new HomeResponce();
        homeResponce.data = data;
        // Applied first so that the theme colour is in place before the sections below are shown.
        setConfiguration(data.applicationConfiguration);

        if (data.homeSlider != null && data.homeSlider.size() != 0) {
            llPager.setVisibility(View.VISIBLE);
            bannerViewPagerAdapter.addAll(data.homeSlider);
            // Dots are rebuilt after the slides are added, so their count matches, starting at the
            // first page.
            addBottomDots(0, bannerViewPagerAdapter.getCount());
        } else {
            llPager.setVisibility(View.GONE);
        }
        // With both lists filled, the New/Used toggle and the search bar are shown and new cars
        // load first, matching the New tab that settheme selects. With only one filled, the toggle
        // and search bar are hidden and that list is shown alone. With neither filled, they are
        // also hidden and the car list's visibility is left unchanged.
        if ((data.usedCars != null && data.usedCars.size() != 0) || (data.newCars != null && data.newCars.size() != 0)) {
            if (data.usedCars != null && data.usedCars.size() != 0 && data.newCars != null && data.newCars.size() != 0) {
                llCar.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
                llCarList.setVisibility(View.VISIBLE);
                homeCarListAdapter.addAll(data.newCars);
            } else {
                llCar.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
                llCarList.setVisibility(View.VISIBLE);
                if (data.usedCars != null && data.usedCars.size() != 0) {
                    homeCarListAdapter.addAll(data.usedCars);
                } else {
                    if (data.newCars != null && data.newCars.size() != 0) {
                        homeCarListAdapter.addAll(data.newCars);
                    } else {
                        llCarList.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            llCar.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
        }
        // Titles are overwritten only when the server sends one; if popularCars is absent, the
        // section keeps its earlier state.
        if (data.popularCars != null) {
            if (data.popularCars.titles != null) {
                tvPopularCar.setText(data.popularCars.titles);
            }
            if (data.popularCars.cars.size() > 0) {
                llPopularCar.setVisibility(View.VISIBLE);
                homePopularAdapter.addAll(data.popularCars.cars);
            } else
                llPopularCar.setVisibility(View.GONE);
        }

        if (data.topBrands != null) {
            if (data.topBrands.titles != null) {
                tvTopBrand.setText(data.topBrands.titles);
            }
            if (data.topBrands.brands.size() > 0) {
                llBrands.setVisibility(View.VISIBLE);
                homeBrandAdapter.addAll(data.topBrands.brands);
            } else
                llBrands.setVisibility(View.GONE);
        }

        // Visibility is changed only when the block's status is true; otherwise the section is
        // left as it was. The title is passed to the adapter as well.
        if (data.htmlBlocks != null) {
            if (data.htmlBlocks.titles != null) {
                tvReasonToBuy.setText(data.htmlBlocks.titles);
            }
            if (data.htmlBlocks.status) {

                if (data.htmlBlocks.brands != null && data.htmlBlocks.brands.size() > 0) {
                    llReasonToBuy.setVisibility(View.VISIBLE);
                    homeReasonToBuyAdapter.addAll(data.htmlBlocks.brands, data.htmlBlocks.titles);
                } else
                    llReasonToBuy.setVisibility(View.GONE);
            }
        }
        // Each null flag becomes false; if forms is missing entirely, the previous values stay in
        // Constant.
        if (data.forms != null) {

            if (data.forms.requestInfo != null)
                Constant.request_info = data.forms.requestInfo;
            else
                Constant.request_info = false;

            if (data.forms.makeAnOffer != null)
                Constant.make_an_offer = data.forms.makeAnOffer;
            else
                Constant.make_an_offer = false;

            if (data.forms.scheduleTestDrive != null)
                Constant.schedule_test_drive = data.forms.scheduleTestDrive;
            else
                Constant.schedule_test_drive = false;

            if (data.forms.emailToFriend != null)
                Constant.email_to_friend = data.forms.emailToFriend;
            else
                Constant.email_to_friend = false;

            if (data.forms.financialForm != null)
                Constant.financial_form = data.forms.financialForm;
            else
                Constant.financial_form = false;
        }
        if (data.applicationConfiguration != null) {
            // Each text setting follows the same rule: a null or empty value is stored as an empty
            // string.
            if (data.applicationConfiguration.defaultPlaceHolderImage != null && data.applicationConfiguration.defaultPlaceHolderImage.length() > 0)
                Constant.placeHolderImage = data.applicationConfiguration.defaultPlaceHolderImage;
            else
                Constant.placeHolderImage = "";

            if (data.applicationConfiguration.contactUsLink != null && data.applicationConfiguration.contactUsLink.length() > 0)
                Constant.ContactUs = data.applicationConfiguration.contactUsLink;
            else
                Constant.ContactUs = "";

            if (data.applicationConfiguration.blogDetailPageLink != null && data.applicationConfiguration.blogDetailPageLink.length() > 0) {
                Constant.BlogDetailPageLink = data.applicationConfiguration.blogDetailPageLink;
                // Unlike the other links, the blog link is also saved in preferences so that it
                // persists beyond the static field.
                mAppPreference.setBlogDescription(data.applicationConfiguration.blogDetailPageLink);
            } else
                Constant.BlogDetailPageLink = "";

            if (data.applicationConfiguration.currencySettings != null) {
                if (data.applicationConfiguration.currencySettings.currencySymbol != null && data.applicationConfiguration.currencySettings.currencySymbol.length() > 0)
                    Constant.currencySymbol = String.valueOf(Html.fromHtml(data.applicationConfiguration.currencySettings.currencySymbol));
                else
                    Constant.currencySymbol = "";

                if (data.applicationConfiguration.currencySettings.symbolPosition != null && data.applicationConfiguration.currencySettings.symbolPosition.length() > 0)
                    Constant.symbolPosition = data.applicationConfiguration.currencySettings.symbolPosition;
                else
                    Constant.symbolPosition = "";

                if (data.applicationConfiguration.currencySettings.seperator != null && data.applicationConfiguration.currencySettings.seperator.length() > 0)
                    Constant.seperator = data.applicationConfiguration.currencySettings.seperator;
                else
                    Constant.seperator = "";

                if (data.applicationConfiguration.currencySettings.thousandSeperatorSymbol != null && data.applicationConfiguration.currencySettings.thousandSeperatorSymbol.length() > 0)
                    Constant.thousandSeperatorSymbol = data.applicationConfiguration.currencySettings.thousandSeperatorSymbol;
                else
                    Constant.thousandSeperatorSymbol = "";

                if (data.applicationConfiguration.currencySettings.decimalSeparatorSymbol != null && data.applicationConfiguration.currencySettings.decimalSeparatorSymbol.length() > 0)
                    Constant.decimalSeparatorSymbol = data.applicationConfiguration.currencySettings.decimalSeparatorSymbol;
                else
                    Constant.decimalSeparatorSymbol = "";

                if (data.applicationConfiguration.currencySettings.decimalPlaces != null && data.applicationConfiguration.currencySettings.decimalPlaces.length() > 0)
                    Constant.decimalPlaces = data.applicationConfiguration.currencySettings.decimalPlaces;
                else
                    Constant.decimalPlaces = "";

                if (data.applicationConfiguration.currencySettings.currencyCode != null && data.applicationConfiguration.currencySettings.currencyCode.length() > 0)
                    Constant.currencyCode = data.applicationConfiguration.currencySettings.currencyCode;
                else
                    Constant.currencyCode = "";

                ((BaseActivity) getActivity()).setRTL();

                // Runs only while the stored default language is non-null and empty, so the
                // server's language is applied on first setup and not on later loads. Underscores
                // become hyphens, so "en_US" is stored as "en-US" before LanguageHelper applies
                // it.
                if (mAppPreference.getDefaultLanguage() != null && mAppPreference.getDefaultLanguage().isEmpty()) {
                    if (data.applicationConfiguration.language != null && data.applicationConfiguration.language.length() > 0) {
                        String language_code = data.applicationConfiguration.language;
                        if (language_code.contains("_")) {
                            language_code = language_code.replace("_", "-");
                        }

                        mAppPreference.setDefaultLanguage(language_code);

                        LanguageHelper.setLanguage(getActivity(), mAppPreference.getDefaultLanguage());
                    } else {
                        LanguageHelper.setLanguage(getActivity(), mAppPreference.getDefaultLanguage());
                    }
                }
            }

            // Handled only when WPML is active; Constant.isWpmlActive is set only here, never
            // reset. It runs after the language block, so the WPML default language replaces
            // whatever that block stored in preferences.
            if (data.applicationConfiguration.wpml != null && data.applicationConfiguration.wpml.isWpmlActive) {
                Constant.isWpmlActive = data.applicationConfiguration.wpml.isWpmlActive;
                if (data.applicationConfiguration.wpml.wpmlDefaultLanguage != null && data.applicationConfiguration.wpml.wpmlDefaultLanguage.length() > 0) {
                    mAppPreference.setDefaultLanguage(data.applicationConfiguration.wpml.wpmlDefaultLanguage);
                }
                if (data.applicationConfiguration.wpml.wpmlLanguageUrlFormat != null) {
                    if (data.applicationConfiguration.wpml.wpmlLanguageUrlFormat != null

                            && data.applicationConfiguration.wpml.wpmlLanguageUrlFormat.length() > 0) {
                        // Both "1" and "3" are stored as "3"; any other value leaves the stored
                        // URL format unchanged.
                        if (data.applicationConfiguration.wpml.wpmlLanguageUrlFormat.equalsIgnoreCase("1")) {
                            mAppPreference.setWpmlLanguageUrlFormat("3");
                        } else if (data.applicationConfiguration.wpml.wpmlLanguageUrlFormat.equalsIgnoreCase("3")) {
                            mAppPreference.setWpmlLanguageUrlFormat("3");
                        }
                    }
                    // The language list is replaced only when the URL format field is present; an
                    // empty or missing list becomes an empty one.
                    if (data.applicationConfiguration.wpml.wpmlLanguages != null && data.applicationConfiguration.wpml.wpmlLanguages.size() > 0) {
                        Constant.languageArrayList = data.applicationConfiguration.wpml.wpmlLanguages;
                    } else
                        Constant.languageArrayList = new ArrayList<>();
                }
            }
        }
    }

    /**
     * True selects the New tab and false the Used tab: the selected tab gets the primary colour as
     * background with a white icon and text, and the other gets a white background with
     * primary-coloured icon and text. Color.parseColor throws IllegalArgumentException if the
     * stored colour string is not a valid colour.
     */
    public void setUsedNewCarTheme(boolean status) {
        if (status) {
            llNewCar.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(getActivity())));
            tvNewCar.setTextColor(getResources().getColor(R.color.white));
            ivNewCar.setColorFilter(Color.WHITE);

            llUserCar.setBackgroundColor(Color.WHITE);
            ivUserCar.setColorFilter(Color.parseColor(Helper.getcolorPrimary(getActivity())));
            tvUserCar.setTextColor(Color.parseColor(Helper.getcolorPrimary(getActivity())));
        } else {
            llUserCar.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(getActivity())));
            tvUserCar.setTextColor(getResources().getColor(R.color.white));
            ivUserCar.setColorFilter(Color.WHITE);

            llNewCar.setBackgroundColor(getResources().getColor(R.color.white));
            ivNewCar.setColorFilter(Color.parseColor(Helper.getcolorPrimary(getActivity())));
            tvNewCar.setTextColor(Color.parseColor(Helper.getcolorPrimary(getActivity())));
        }
        // The view-more button is tinted with the same primary colour on every call.
        tvViewMore.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(getActivity())));

    }

    public void settheme() {
        ((BaseActivity) getActivity()).setBottomBarThemeColor(getActivity(), ((HomeActivity) getActivity()).llBottomBar, "home");
        // Resets the toggle to New whenever the theme is applied.
        setUsedNewCarTheme(true);
        setThemeApp();
    }

    /**
     * Stores the server's application colour in all three theme slots and then re-tints this
     * screen with it; a null configuration leaves the theme unchanged.
     */
    public void setConfiguration(HomeResponce.ApplicationConfiguration applicationConfiguration) {
        if (applicationConfiguration != null) {
            Helper.setThemeColor(getContext(), applicationConfiguration.applicationColor, applicationConfiguration.applicationColor, applicationConfiguration.applicationColor);
            settheme();
        }

    }

    public void goToCarList(String make) {
        // Needs a stored reply, since the price range and filter attributes are read from it and
        // passed to the listing screen.
        Intent intent = new Intent(getActivity(), CarListingActivity.class);
        intent.putExtra(Constant.From, "Home");
        intent.putExtra("car_make", make);
        intent.putExtra(Constant.MIN_PRICE, homeResponce.data.priceRange.minPrice);
        intent.putExtra(Constant.MAX_PRICE, homeResponce.data.priceRange.maxPrice);
        // The cast requires the list to be an ArrayList at runtime, which Gson produces by default
        // when it deserialises a List field.
        intent.putStringArrayListExtra(Constant.FILTER_ATTRIBUTE, (ArrayList<String>) homeResponce.data.listingSettings.filterAttributes);
        startActivity(intent);
    }

    @Override
    public void OnClick(String type, String name, int position) {
        if (type.equals("car_make")) {
            goToCarList(name);
        }
    }
}
