/*
 * Shows one car's detail screen. On creation it reads the car id from the launching intent, posts
 * it as JSON to the details endpoint and fills the screen from the reply. That reply drives the
 * rest of the screen: an image pager and a thumbnail strip over one shared list, a status label,
 * the title and price, collapsible sections appended to llMenus in a fixed order, related cars,
 * and a grid of action buttons chosen by Constant flags. The stored response, the images and
 * CarURL are read later by the favorite, compare and share handlers. When the reply carries a
 * location, a map is created and then driven by the activity's resume, pause and destroy calls.
 */
package com.neo.nissan.Activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neo.nissan.Adapters.DescriptionAdapter;
import com.neo.nissan.Adapters.FeaturesAndOptionAdapter;
import com.neo.nissan.Adapters.ImagesAdapter;
import com.neo.nissan.Adapters.MyCustomPagerAdapter;
import com.neo.nissan.Adapters.RelatedVehicleAdapter;
import com.neo.nissan.Adapters.ReviewStampsAdapter;
import com.neo.nissan.Adapters.TabsAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Interface.OnClickListener;
import com.neo.nissan.Interface.OnSuccessListener;
import com.neo.nissan.Models.AddtoCompareCustom;
import com.neo.nissan.Models.CarDetailResponce;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.Models.Images;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Favorite;
import com.neo.nissan.Utills.Helper;
import com.neo.nissan.Utills.LabelView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback for the location map; the OnClickListener and OnSuccessListener
 * callbacks are required by the interfaces but do nothing here.
 */
public class CarDetailActivity extends BaseActivity implements OnMapReadyCallback, OnClickListener, OnSuccessListener {

    private static final String TAG = CarDetailActivity.class.getSimpleName();
    /**
     * The bound views below are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_Share)
    ImageView ivShare;
    @BindView(R.id.ivAddFavorite)
    ImageView ivAddFavorite;
    @BindView(R.id.images_Pager)
    ViewPager imagesPager;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.rv_review_stamps)
    RecyclerView rvReviewStamps;
    @BindView(R.id.tv_Share)
    TextView tvShare;
    @BindView(R.id.ll_ShareNow)
    LinearLayout llShareNow;
    @BindView(R.id.tv_Model)
    TextView tvModel;
    @BindView(R.id.tv_Regular)
    TextView tvRegular;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_City)
    TextView tvCity;
    @BindView(R.id.tv_highway)
    TextView tvHighway;
    @BindView(R.id.ll_Menus)
    LinearLayout llMenus;
    @BindView(R.id.tv_Related)
    TextView tvRelated;
    @BindView(R.id.rv_Related)
    RecyclerView rvRelated;
    @BindView(R.id.tv_Contact_Seller)
    TextView tvContactSeller;
    @BindView(R.id.rv_tabs)
    RecyclerView rvTabs;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_Add_Compare)
    TextView tvAddCompare;
    /**
     * The field has the same name as its type, so in expressions LabelView refers to this bound
     * view; the setVisibility, setNum and setBackGroundColor calls below act on it.
     */
    @BindView(R.id.label_txt)
    LabelView LabelView;
    private MyCustomPagerAdapter myCustomPagerAdapter;
    private ReviewStampsAdapter reviewStampsAdapter;
    private RelatedVehicleAdapter relatedVehicleAdapter;
    /**
     * Built from the same list object as the pager adapter, so the entry that onPageSelected
     * replaces also shows up in the thumbnails after notifyDataSetChanged.
     */
    private ImagesAdapter imagesAdapter;
    /**
     * Assigned only when the details call returns status true; the favorite, compare and share
     * code reads the car data and price from it, and compare does nothing while it is null.
     */
    private CarDetailResponce carDetailResponce;
    /**
     * vehicleLocation overwrites both coordinates before it requests the map, so onMapReady always
     * works with the values from the response.
     */
    private double latitude = 21.195187, longitude = 72.7952683;
    private String priceLable = "", carID = "", cityMileage = "", highwayMileage = "", locationName = "";
    private MapView mapView;
    private GoogleMap googleMap;
    /**
     * The saved state is kept because the MapView is created later, inside the network callback,
     * and needs it for its own onCreate.
     */
    private Bundle bundle;
    /**
     * Id from the launching intent; it is sent as car_id and used for favorites, the compare list,
     * the action tabs and the shared link.
     */
    private String carId = "";
    /**
     * Both are read only on back navigation, to decide whether to open HomeActivity.
     */
    private boolean isDeepLinking = false, fromSplash = false;
    /**
     * Pager pages and thumbnails; filled from the response, or holds one placeholder entry when
     * the car has no images.
     */
    private ArrayList<Images> images = new ArrayList<>();
    private ArrayList<CarDetailResponce.Data.CarData.ReviewStamp> reviewStamps = new ArrayList<>();
    private ArrayList<CarDetailResponce.Data.RelatedCar> relatedCars = new ArrayList<>();
    private ArrayList<CarDetailResponce.Data.CarData.Attribute> attributes = new ArrayList<>();
    private AppPreference mAppPreference;
    /**
     * Replaced with the list parsed from preferences on each compare tap; it may be null until
     * AddToCompareCar replaces it.
     */
    private ArrayList<AddtoCompareCustom> addtoCompareCustoms = new ArrayList<>();
    /**
     * Page link taken from the response's car link, or empty when absent or not yet loaded; the
     * share action sends it.
     */
    private String CarURL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        // Binding must come before setThemeApp and the page listener, which both use the bound
        // views.
        ButterKnife.bind(this);
        // Constant.selectedImage is static, so each new detail screen resets it to the first
        // image.
        Constant.selectedImage = 0;
        bundle = savedInstanceState;
        // Starts the details request; the reply arrives through the callback after onCreate has
        // returned.
        getIntentData();
        mAppPreference = new AppPreference(this);
        setThemeApp();
        hideToolBar();


        imagesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The entry at the selected position is replaced by a copy marked selected,
                // keeping its image path and with an empty name.
                Images image = new Images();
                image.setIsselected(true);
                image.setImagePath(images.get(i).getImagePath());
                image.setName("");

                // The pager only gets an adapter in the same step that creates imagesAdapter, so a
                // page can only be selected once imagesAdapter exists.
                images.set(i, image);
                Constant.selectedImage = i;
                imagesAdapter.notifyDataSetChanged();
                Log.e(TAG, "onPageSelected: " + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    // The map made by vehicleLocation follows the screen's lifecycle from then on.
    @Override
    protected void onResume() {
        super.onResume();
        // mapView stays null until vehicleLocation runs in the response callback, and
        // vehicleLocation calls onResume on it itself to catch up.
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity, the reverse of the order used in onResume.
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity, so it releases its resources while the
        // activity is still alive.
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Builds a HomeResponce.Car snapshot of this car (id, first image path or an empty path,
     * regular and sale prices, tax label and title), turns it into JSON with Gson and passes it to
     * Favorite together with the icon and position. carId must be a decimal integer string,
     * because Integer.parseInt throws NumberFormatException otherwise. carDetailResponce must hold
     * car data with a price, which the only caller checks first.
     */
    private void setFavoriteData(ImageView ivAddFavorite, int position) {
        Favorite favorite = new Favorite(this, this);
        // The Car and Price__ objects come from fresh HomeResponce instances and are then filled
        // field by field.
        HomeResponce.Car car = new HomeResponce().getCar();
        car.carId = Integer.parseInt(carId);

        if (images != null && images.size() > 0) {
            car.image = images.get(0).getImagePath();
        } else {
            car.image = "";
        }
        HomeResponce.Price__ price = new HomeResponce().getPrice();
        price.regularPrice = "" + carDetailResponce.getData().getCarData().getPrice().getRegularPrice();
        price.salePrice = "" + carDetailResponce.getData().getCarData().getPrice().getSalePrice();
        price.taxLabel = "" + carDetailResponce.getData().getCarData().getPrice().getTaxLabel();
        car.price = price;
        car.title = "" + carDetailResponce.getData().getCarData().getTitle();

        favorite.setFavoriteData(position, ivAddFavorite, carId + "", new Gson().toJson(car));
    }


    @Override
    public void onSuccess(boolean isSuccess, String msg, int position) {
    }


    /**
     * Reads the launch extras and, when the device is online, starts the details request. Without
     * a carId extra the id is empty and isDeepLinking is false, and the request is still sent with
     * an empty car_id.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent.hasExtra(Constant.carId)) {
            carId = intent.getExtras().getString(Constant.carId);
            Log.e(TAG, "get carId: " + carId);
            fromSplash = intent.getBooleanExtra("fromSplash", false);
            if (intent.hasExtra(Constant.fromdeeplink)) {
                // The default true applies only if the extra is present but is not a boolean; a
                // boolean extra gives its own value.
                isDeepLinking = intent.getBooleanExtra(Constant.fromdeeplink, true);
            } else {
                isDeepLinking = false;
            }
        } else {
            carId = "";
            isDeepLinking = false;
        }
        // When offline, no request is made and the screen keeps its empty layout; only the toast
        // explains why.
        if (Helper.isNetworkConnected(this)) {

            try {
                JSONObject params = new JSONObject();
                params.put("car_id", carId);
                getCarDetails(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Posts params as a JSON body and fills every section from the reply. enqueue runs the call
     * off the main thread, and Retrofit on Android delivers onResponse and onFailure on the main
     * thread, which is why views are updated directly inside them. The progress dialog shown here
     * is hidden first in both callbacks.
     */
    private void getCarDetails(JSONObject params) {

        ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        // The endpoint path is "details" followed by Constant.UpdateafterURL.
        Call<CarDetailResponce> getCarDetailsHit = apiInterface.getCarDetails("details" + Constant.UpdateafterURL, body);
        Log.e(TAG, "CarDetailActivity  Api: " + getCarDetailsHit.request().url().toString() + "\nP:- " + params.toString());
        getCarDetailsHit.enqueue(new Callback<CarDetailResponce>() {
            @Override
            public void onResponse(Call<CarDetailResponce> call, Response<CarDetailResponce> response) {
                Helper.hideProgressBar();
                // Retrofit gives a null body for non-2xx replies, and those get the generic server
                // toast.
                if (response.body() != null) {
                    Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A false status shows the server's message and leaves carDetailResponce
                    // unchanged, so it is null after a failed first load.
                    if (response.body().getStatus()) {
                        carDetailResponce = response.body();

                        if (carDetailResponce.getData() != null) {
                            if (carDetailResponce.getData().getCarLink() != null) {
                                CarURL = carDetailResponce.getData().getCarLink();
                            } else {
                                CarURL = "";
                            }

                            if (carDetailResponce.getData().getCarData() != null) {
                                // A non-empty image list replaces images with a fresh list. With
                                // no images, a placeholder entry is added to the current list only
                                // if a placeholder path is set, so the pager can end up with zero
                                // pages.
                                if (carDetailResponce.getData().getCarData().getImages() != null && carDetailResponce.getData().getCarData().getImages().size() >= 1) {
                                    images = new ArrayList<>();
                                    for (int i = 0; i < carDetailResponce.getData().getCarData().getImages().size(); i++) {
                                        Images image = new Images();
                                        image.setImagePath(carDetailResponce.getData().getCarData().getImages().get(i));
                                        images.add(image);
                                    }
                                } else {
                                    if (Constant.placeHolderImage != null && Constant.placeHolderImage.length() > 0) {
                                        Images images1 = new Images();
                                        images1.setImagePath(Constant.placeHolderImage);
                                        images.add(images1);
                                    }
                                }
                                // The pager and the thumbnail adapter receive the same list
                                // object; see onPageSelected.
                                myCustomPagerAdapter = new MyCustomPagerAdapter(CarDetailActivity.this, images);
                                imagesPager.setAdapter(myCustomPagerAdapter);
                                rvImages.setNestedScrollingEnabled(false);
                                imagesAdapter = new ImagesAdapter(CarDetailActivity.this, images);
                                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CarDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                rvImages.setLayoutManager(linearLayoutManager1);
                                rvImages.setAdapter(imagesAdapter);

                                // A null or empty status leaves the label as the layout set it.
                                // "unsold" in any letter case hides the label, and any other
                                // value, for example "sold", is shown as the label's text.
                                if (carDetailResponce.getData().getCarData().getCarStatus() != null && carDetailResponce.getData().getCarData().getCarStatus().length() > 0) {
                                    if (carDetailResponce.getData().getCarData().getCarStatus().equalsIgnoreCase("unsold")) {
                                        LabelView.setVisibility(View.GONE);

                                    } else {
                                        LabelView.setVisibility(View.VISIBLE);
                                        LabelView.setNum(carDetailResponce.getData().getCarData().getCarStatus());
                                    }
                                }


                                // The review stamp strip only gets an adapter when the reply has a
                                // stamp list, even if that list is empty.
                                if (carDetailResponce.getData().getCarData().getReviewStamps() != null) {
                                    reviewStamps = new ArrayList<>();
                                    reviewStamps.addAll(carDetailResponce.getData().getCarData().getReviewStamps());
                                    rvReviewStamps.setNestedScrollingEnabled(false);
                                    reviewStampsAdapter = new ReviewStampsAdapter(CarDetailActivity.this, reviewStamps);
                                    LinearLayoutManager reviewlayoutManager = new LinearLayoutManager(CarDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                    rvReviewStamps.setLayoutManager(reviewlayoutManager);
                                    rvReviewStamps.setAdapter(reviewStampsAdapter);
                                }


                                if (carDetailResponce.getData().getCarData().getTitle() != null && carDetailResponce.getData().getCarData().getTitle().length() > 0) {
                                    tvModel.setText(carDetailResponce.getData().getCarData().getTitle());
                                } else {
                                    tvModel.setText("");
                                }

                                /* for adding price */
                                if (carDetailResponce.getData().getCarData().getPrice() != null) {

                                    if (carDetailResponce.getData().getCarData().getPrice().getTaxLabel() != null && carDetailResponce.getData().getCarData().getPrice().getTaxLabel().length() > 0) {
                                        priceLable = carDetailResponce.getData().getCarData().getPrice().getTaxLabel();
                                    } else {
                                        priceLable = "";
                                    }

                                    // && binds tighter than ||, so this reads as "sale price
                                    // non-empty or regular price non-empty". For example, a null
                                    // sale price with a regular price of "20000" still formats the
                                    // price line; the tax label is passed even when it is empty.
                                    if (carDetailResponce.getData().getCarData().getPrice().getSalePrice() != null && carDetailResponce.getData().getCarData().getPrice().getSalePrice().length() > 0 ||
                                            carDetailResponce.getData().getCarData().getPrice().getRegularPrice() != null && carDetailResponce.getData().getCarData().getPrice().getRegularPrice().length() > 0) {
                                        Helper.deprecateText(CarDetailActivity.this, Constant.currencySymbol, carDetailResponce.getData().getCarData().getPrice().getRegularPrice(), carDetailResponce.getData().getCarData().getPrice().getSalePrice() ,carDetailResponce.getData().getCarData().getPrice().getTaxLabel(), tvRegular);
                                    } else {
                                        tvRegular.setText("");
                                    }
                                }
                                /* for description */

                                if (carDetailResponce.getData().getCarData().getAttributes() != null) {

                                    attributes = new ArrayList<>();
                                    attributes.addAll(carDetailResponce.getData().getCarData().getAttributes());
                                    // The description row is the first one appended to llMenus;
                                    // the tab rows below follow it in the order they are called.
                                    addDescription(attributes);
                                }

                                if (carDetailResponce.getData().getCarData().getCarId() != null && carDetailResponce.getData().getCarData().getCarId().length() > 0) {
                                    carID = carDetailResponce.getData().getCarData().getCarId();
                                } else {
                                    carID = "";
                                }
                            }

                            /* for city and highway mileage */

                            if (carDetailResponce.getData().getFuelEconomy() != null) {
                                if (carDetailResponce.getData().getFuelEconomy().getHighway() != null && carDetailResponce.getData().getFuelEconomy().getHighway().length() > 0) {
                                    highwayMileage = carDetailResponce.getData().getFuelEconomy().getHighway();
                                } else {
                                    highwayMileage = "";
                                }

                                if (carDetailResponce.getData().getFuelEconomy().getCity() != null && carDetailResponce.getData().getFuelEconomy().getCity().length() > 0) {
                                    cityMileage = carDetailResponce.getData().getFuelEconomy().getCity();
                                } else {
                                    cityMileage = "";
                                }
                                // The mileage strip shows only when both values are non-empty.
                                // City "25" with an empty highway value hides it, and with no fuel
                                // economy object the strip keeps its layout visibility.
                                if (highwayMileage.length() > 0 && cityMileage.length() > 0) {
                                    llContent.setVisibility(View.VISIBLE);
                                    tvCity.setText(cityMileage);
                                    tvHighway.setText(highwayMileage);
                                } else {
                                    llContent.setVisibility(View.GONE);
                                }
                            }

                            /* for detail tabs: overview, features, specifications, information, location */

                            if (carDetailResponce.getData().getTabs() != null) {

                                // Each section is added only when its content is non-empty, giving
                                // the row order overview, features, specifications, general
                                // information and location.
                                if (carDetailResponce.getData().getTabs().getVehicleOverview() != null && carDetailResponce.getData().getTabs().getVehicleOverview().length() > 0) {
                                    AddVehicleOverview(carDetailResponce.getData().getTabs().getVehicleOverview());
                                }

                                if (carDetailResponce.getData().getTabs().getCarFeaturesOptions() != null && carDetailResponce.getData().getTabs().getCarFeaturesOptions().size() > 0) {
                                    featuresAndOptions(carDetailResponce.getData().getTabs().getCarFeaturesOptions());
                                }

                                if (carDetailResponce.getData().getTabs().getTechnicalSpecifications() != null && carDetailResponce.getData().getTabs().getTechnicalSpecifications().length() > 0) {
                                    technicalSpecifications(carDetailResponce.getData().getTabs().getTechnicalSpecifications());
                                }

                                if (carDetailResponce.getData().getTabs().getGeneralInformation() != null && carDetailResponce.getData().getTabs().getGeneralInformation().length() > 0) {
                                    generalInformation(carDetailResponce.getData().getTabs().getGeneralInformation());
                                }
                                if (carDetailResponce.getData().getTabs().getLocation() != null) {
                                    // Both coordinates must be non-null and non-empty; the address
                                    // may be null and then becomes the marker's title.
                                    if (carDetailResponce.getData().getTabs().getLocation().getLat() != null && carDetailResponce.getData().getTabs().getLocation().getLng() != null) {
                                        if (carDetailResponce.getData().getTabs().getLocation().getLat().length() > 0 && carDetailResponce.getData().getTabs().getLocation().getLng().length() > 0) {
                                            vehicleLocation(carDetailResponce.getData().getTabs().getLocation().getLat(), carDetailResponce.getData().getTabs().getLocation().getLng(), carDetailResponce.getData().getTabs().getLocation().getAddress());
                                        }
                                    }
                                }
                            }

                            /* for related cars */
                            if (carDetailResponce.getData().getRelatedCars() != null) {
                                relatedCars = new ArrayList<>();
                                relatedCars.addAll(carDetailResponce.getData().getRelatedCars());
                                // An empty related list leaves rvRelated without an adapter.
                                if (relatedCars.size() > 0) {
                                    rvRelated.setNestedScrollingEnabled(false);
                                    relatedVehicleAdapter = new RelatedVehicleAdapter(CarDetailActivity.this, relatedCars);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                    rvRelated.setLayoutManager(linearLayoutManager);
                                    rvRelated.setAdapter(relatedVehicleAdapter);
                                }
                            }
                            // The action grid is built for any reply that has data, even when car
                            // data is missing.
                            addTabsView();
                        }
                        // Position -1 is passed because this call comes from the detail screen,
                        // not from a list row. It needs the car's data and price.
                        if (carDetailResponce.getData() != null && carDetailResponce.getData().getCarData() != null && carDetailResponce.getData().getCarData().getPrice() != null)
                            setFavoriteData(ivAddFavorite, -1);
                    } else {
                        Toast.makeText(CarDetailActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CarDetailActivity.this, getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<CarDetailResponce> call, Throwable t) {
                // A network or conversion error only logs and hides the progress dialog; no toast
                // is shown and the screen stays unfilled.
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });
    }


    /**
     * Builds the action buttons from the Constant switches in a fixed order (request info, make an
     * offer, email to friend, financial form, test drive), each with a label and an icon, and
     * shows them in a two-column grid. TabsAdapter receives carId along with the list.
     */
    private void addTabsView() {

        ArrayList<Images> viewsList = new ArrayList<>();
        if (Constant.request_info) {
            Images images = new Images();
            images.setName(getResources().getString(R.string.REQUEST_INFO));
            images.setImages(R.drawable.ic_request_info);
            viewsList.add(images);
        }

        if (Constant.make_an_offer) {
            Images images = new Images();
            images.setName(getResources().getString(R.string.MAKE_AN_OFFER));
            images.setImages(R.drawable.ic_tag);
            viewsList.add(images);
        }

        if (Constant.email_to_friend) {
            Images images = new Images();
            images.setName(getResources().getString(R.string.EMAIL_TO_FRIEND));
            images.setImages(R.drawable.ic_email);
            viewsList.add(images);
        }

        if (Constant.financial_form) {
            Images images = new Images();
            images.setName(getResources().getString(R.string.FINANCIAL_FORM));
            images.setImages(R.drawable.ic_financial_form);
            viewsList.add(images);
        }

        if (Constant.schedule_test_drive) {
            Images images = new Images();
            images.setName(getResources().getString(R.string.SCHEDULE_A_TEST_DRIVE));
            images.setImages(R.drawable.ic_schedule_test_drive);
            viewsList.add(images);
        }

        TabsAdapter tabsAdapter = new TabsAdapter(this, viewsList, carId);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // With an odd count, the last item takes both columns. For 5 items, positions 0 to
                // 3 fill two rows and position 4 spans the third row; with 4 items every span is
                // 1.
                if (viewsList.size() % 2 == 1 && (viewsList.size() - 1 == i)) {
                    return 2;
                }
                return 1;
            }
        });
        rvTabs.setLayoutManager(gridLayoutManager);
        rvTabs.setAdapter(tabsAdapter);
    }


    /**
     * Moves the pager; when position differs from the current page, ViewPager calls
     * onPageSelected, which records the index and refreshes the thumbnails.
     */
    public void setImageSelected(int position) {
        imagesPager.setCurrentItem(position);
    }

    /**
     * Tints the mileage strip, the contact button, the price text, the icon and the status label
     * with the app's primary color string. It runs before the reply arrives, so it styles the
     * empty layout. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.cardetails), false);
        llContent.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        tvContactSeller.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        tvRegular.setTextColor(Color.parseColor(Helper.getcolorPrimary(this)));
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(this)), PorterDuff.Mode.SRC_ATOP);
        ivIcon.setColorFilter(colorFilter);
        LabelView.setBackGroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
    }


    /**
     * Inflates one collapsible section that holds the attribute list and appends it to llMenus.
     * Tapping the header toggles the list with Helper.expandCollapse, then chooses the header
     * colors from the visibility that results; in the second branch this section also makes the
     * list visible itself.
     */
    private void addDescription(ArrayList<CarDetailResponce.Data.CarData.Attribute> list) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are dropped; addView below
        // attaches the row, and the lint warning about this is suppressed.
        @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.dynamic_description, null);
        TextView tvDescription = (TextView) rowView.findViewById(R.id.tv_Description);
        ImageView show = (ImageView) rowView.findViewById(R.id.iv_img);
        RecyclerView rvDescription = (RecyclerView) rowView.findViewById(R.id.rv_Description);
        LinearLayout llMainBg = (LinearLayout) rowView.findViewById(R.id.ll_main_bg);
        tvDescription.setText(getResources().getString(R.string.Description));
        rvDescription.setHasFixedSize(true);
        rvDescription.setNestedScrollingEnabled(false);
        DescriptionAdapter descriptionAdapter = new DescriptionAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(CarDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        rvDescription.setLayoutManager(manager);
        rvDescription.setAdapter(descriptionAdapter);

        llMainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.expandCollapse(rvDescription);
                if (rvDescription.getVisibility() == View.VISIBLE) {
                    Helper.ResetColor(llMainBg, show, tvDescription, CarDetailActivity.this);
                } else {
                    rvDescription.setVisibility(View.VISIBLE);
                    Helper.changeColor(llMainBg, show, tvDescription, CarDetailActivity.this);
                }
            }
        });


        llMenus.addView(rowView);
    }

    /**
     * Renders the overview HTML in a WebView inside a collapsible row appended to llMenus; the
     * header tap toggles it with the same color logic as the description row.
     */
    private void AddVehicleOverview(String overview) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.dynamic_vehicle_overview, null);
        TextView tvVehicalOverview = (TextView) rowView.findViewById(R.id.tv_VehicalOverview);
        ImageView show = (ImageView) rowView.findViewById(R.id.iv_img);
        WebView wvVehicalOverview = (WebView) rowView.findViewById(R.id.wv_Vehical_Overview);
        LinearLayout llMainBg = (LinearLayout) rowView.findViewById(R.id.ll_main_bg);
        tvVehicalOverview.setText(getResources().getString(R.string.VehicalOverview));

        // Text is drawn at 200 percent. The wide viewport and overview mode let the page start
        // zoomed out to the screen width, and SINGLE_COLUMN reflows content to that width.
        wvVehicalOverview.getSettings().setTextZoom(200);
        wvVehicalOverview.setInitialScale(1);
        WebSettings settings = wvVehicalOverview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Any load error is reported only as a toast that shows the WebView's description.
        wvVehicalOverview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(CarDetailActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        // The HTML string is loaded directly with text/html in UTF-8; a null base URL makes the
        // base about:blank, so relative links in the HTML do not resolve to the server.
        wvVehicalOverview.loadDataWithBaseURL(null, overview, "text/html", "UTF-8", null);

        llMainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.expandCollapse(wvVehicalOverview);
                if (wvVehicalOverview.getVisibility() == View.VISIBLE) {
                    Helper.ResetColor(llMainBg, show, tvVehicalOverview, CarDetailActivity.this);
                } else {
                    wvVehicalOverview.setVisibility(View.VISIBLE);
                    Helper.changeColor(llMainBg, show, tvVehicalOverview, CarDetailActivity.this);
                }
            }
        });
        llMenus.addView(rowView);
    }

    /**
     * Copies the feature strings into a new ArrayList for FeaturesAndOptionAdapter and reuses the
     * description layout under a features heading. The header tap leaves the list's visibility
     * entirely to Helper.expandCollapse and only chooses colors.
     */
    private void featuresAndOptions(List<String> list) {

        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.addAll(list);
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.dynamic_description, null);
        TextView tvDescription = (TextView) rowView.findViewById(R.id.tv_Description);
        ImageView show = (ImageView) rowView.findViewById(R.id.iv_img);
        RecyclerView rvDescription = (RecyclerView) rowView.findViewById(R.id.rv_Description);
        LinearLayout llMainBg = (LinearLayout) rowView.findViewById(R.id.ll_main_bg);
        tvDescription.setText(getResources().getString(R.string.FeaturesOption));
        rvDescription.setHasFixedSize(true);
        rvDescription.setNestedScrollingEnabled(false);
        FeaturesAndOptionAdapter featuresAndOptionAdapter = new FeaturesAndOptionAdapter(this, stringArrayList);
        LinearLayoutManager manager = new LinearLayoutManager(CarDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        rvDescription.setLayoutManager(manager);
        rvDescription.setAdapter(featuresAndOptionAdapter);

        llMainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.expandCollapse(rvDescription);
                if (rvDescription.getVisibility() == View.VISIBLE) {
                    Helper.ResetColor(llMainBg, show, tvDescription, CarDetailActivity.this);
                } else {
                    Helper.changeColor(llMainBg, show, tvDescription, CarDetailActivity.this);
                }
            }
        });
        llMenus.addView(rowView);
    }

    /**
     * Same WebView row as the overview, under the technical specifications heading; it is appended
     * after the features row.
     */
    private void technicalSpecifications(String Specifications) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.dynamic_vehicle_overview, null);
        TextView tvVehicalOverview = (TextView) rowView.findViewById(R.id.tv_VehicalOverview);
        ImageView show = (ImageView) rowView.findViewById(R.id.iv_img);
        WebView wvVehicalOverview = (WebView) rowView.findViewById(R.id.wv_Vehical_Overview);
        LinearLayout llMainBg = (LinearLayout) rowView.findViewById(R.id.ll_main_bg);
        tvVehicalOverview.setText(getResources().getString(R.string.TechnicalSpecifications));

        wvVehicalOverview.getSettings().setTextZoom(200);
        wvVehicalOverview.setInitialScale(1);
        WebSettings settings = wvVehicalOverview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wvVehicalOverview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(CarDetailActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });

        wvVehicalOverview.loadDataWithBaseURL(null, Specifications, "text/html", "UTF-8", null);

        llMainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.expandCollapse(wvVehicalOverview);
                if (wvVehicalOverview.getVisibility() == View.VISIBLE) {
                    Helper.ResetColor(llMainBg, show, tvVehicalOverview, CarDetailActivity.this);
                } else {
                    Helper.changeColor(llMainBg, show, tvVehicalOverview, CarDetailActivity.this);
                }
            }
        });
        llMenus.addView(rowView);
    }

    /**
     * Same WebView row as the overview, under the general information heading; it comes after the
     * specifications row.
     */
    private void generalInformation(String information) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.dynamic_vehicle_overview, null);
        TextView tvVehicalOverview = (TextView) rowView.findViewById(R.id.tv_VehicalOverview);
        LinearLayout llMainBg = (LinearLayout) rowView.findViewById(R.id.ll_main_bg);
        ImageView show = (ImageView) rowView.findViewById(R.id.iv_img);
        WebView wvVehicalOverview = (WebView) rowView.findViewById(R.id.wv_Vehical_Overview);
        tvVehicalOverview.setText(getResources().getString(R.string.Generalinformation));

        wvVehicalOverview.getSettings().setTextZoom(200);
        wvVehicalOverview.setInitialScale(1);
        WebSettings settings = wvVehicalOverview.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wvVehicalOverview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(CarDetailActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        wvVehicalOverview.loadDataWithBaseURL(null, information, "text/html", "UTF-8", null);
        llMainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.expandCollapse(wvVehicalOverview);
                if (wvVehicalOverview.getVisibility() == View.VISIBLE) {
                    Helper.ResetColor(llMainBg, show, tvVehicalOverview, CarDetailActivity.this);
                } else {
                    Helper.changeColor(llMainBg, show, tvVehicalOverview, CarDetailActivity.this);
                }
            }
        });
        llMenus.addView(rowView);
    }

    /**
     * Adds the collapsible map row and records the coordinates and address for onMapReady. Only
     * the response callback calls it, once per loaded reply, and only with non-empty coordinate
     * strings.
     */
    private void vehicleLocation(String lat, String lng, String address) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.dynamic_vehicle_location, null);

        LinearLayout llMainBg = (LinearLayout) rowView.findViewById(R.id.ll_main_bg);
        TextView tvVehicalLocation = (TextView) rowView.findViewById(R.id.tv_Vehical_Location);
        ImageView show = (ImageView) rowView.findViewById(R.id.iv_img);
        tvVehicalLocation.setText(getResources().getString(R.string.VehicalLocation));

        // Double.valueOf throws NumberFormatException if the server sends text that is not a
        // number.
        latitude = Double.valueOf(lat);
        longitude = Double.valueOf(lng);
        locationName = address;
        mapView = (MapView) rowView.findViewById(R.id.map);
        // The saved state kept in onCreate is passed here because the map is created after the
        // activity has already started.
        mapView.onCreate(bundle);
        // The activity's own onResume has already run while mapView was null, so the map is
        // resumed here by hand.
        mapView.onResume();
        // The map loads asynchronously and then calls onMapReady on this activity.
        mapView.getMapAsync(this);

        // This row shows and hides the map directly instead of going through
        // Helper.expandCollapse.
        llMainBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapView.getVisibility() == View.VISIBLE) {
                    mapView.setVisibility(View.GONE);
                    Helper.ResetColor(llMainBg, show, tvVehicalLocation, CarDetailActivity.this);
                } else {
                    mapView.setVisibility(View.VISIBLE);
                    Helper.changeColor(llMainBg, show, tvVehicalLocation, CarDetailActivity.this);
                }
            }
        });
        llMenus.addView(rowView);
    }

    @OnClick(R.id.ll_finan_calculater)
    public void llFinanceCalculater() {
        // Opens the finance calculator with no extras; no data about this car is passed to it.
        startActivity(new Intent(CarDetailActivity.this, FinanceActivity.class));
    }

    /**
     * Places one marker, titled with the address, at the coordinates stored by vehicleLocation. It
     * moves the camera there at once and then animates to zoom level 12. The map reference is kept
     * in a field.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        if (mapView != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            LatLng latLng = new LatLng(latitude, longitude);
            // Setting position for the marker
            markerOptions.position(latLng);
            // Setting title for the InfoWindow
            markerOptions.title(locationName);
            this.googleMap.addMarker(markerOptions);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
        }

    }

    @OnClick(R.id.ll_Add_Compare)
    public void AddtoCompare() {
        // The compare list is stored as a JSON array of AddtoCompareCustom in AppPreference. Gson
        // yields null for a null or empty stored string, and AddToCompareCar then starts a new list.
        String addtoCompare = mAppPreference.getAddtoCompare();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AddtoCompareCustom objects and not plain maps.
        Type type = new TypeToken<ArrayList<AddtoCompareCustom>>() {
        }.getType();
        addtoCompareCustoms = new Gson().fromJson(addtoCompare, type);
        // Nothing is added before the car's details have loaded.
        if (carDetailResponce != null) AddToCompareCar();

    }

    /**
     * Keeps the compare list at two cars or fewer. A stored list of exactly two is dropped and a
     * new one started, so this car becomes the only entry. An empty list, or a stored value that
     * parsed to null, is also replaced with a new one.
     */
    private void AddToCompareCar() {
        AddtoCompareCustom addtoCompareCustom = new AddtoCompareCustom();
        if (addtoCompareCustoms != null && addtoCompareCustoms.size() == 2) {
            addtoCompareCustoms = new ArrayList<>();
        } else if (addtoCompareCustoms == null || addtoCompareCustoms.size() == 0) {
            addtoCompareCustoms = new ArrayList<>();
        }
        if (addtoCompareCustoms != null) {
            // Entries are matched by carId, ignoring case; a car that is already listed is not
            // saved again and only gets a toast.
            boolean alreadyInList = false;
            for (int i = 0; i < addtoCompareCustoms.size(); i++) {
                if (carId.equalsIgnoreCase(addtoCompareCustoms.get(i).getCar_Id())) {
                    alreadyInList = true;
                    break;
                }
            }
            // The new entry takes index 1 when the first stored entry holds index 0, and index 0
            // otherwise. Example: stored [car 5 at index 0], viewing car 7, so car 7 gets index 1,
            // the list grows to two and is saved.
            boolean firstInSlotZero = false;
            if (addtoCompareCustoms != null && addtoCompareCustoms.size() > 0) {
                if (addtoCompareCustoms.get(0).getIndex() == 0) {
                    firstInSlotZero = true;
                }
            }
            if (!alreadyInList) {
                addtoCompareCustom.setCar_Id(carId);
                if (images.size() > 0) {
                    addtoCompareCustom.setCar_Image(images.get(0).getImagePath());
                } else {
                    addtoCompareCustom.setCar_Image(Constant.placeHolderImage);
                }
                // The name is read from tvModel, which holds the title or an empty string once
                // details have loaded.
                addtoCompareCustom.setCar_Name(tvModel.getText().toString());
                // Requires carDetailResponce to be loaded with car data and a price.
                addtoCompareCustom.setRegularPrice(carDetailResponce.getData().getCarData().getPrice().getRegularPrice());
                addtoCompareCustom.setSalePrice(carDetailResponce.getData().getCarData().getPrice().getSalePrice());
                addtoCompareCustom.setTaxLabel(carDetailResponce.getData().getCarData().getPrice().getTaxLabel());
                addtoCompareCustom.setIndex(firstInSlotZero ? 1 : 0);
                addtoCompareCustoms.add(addtoCompareCustom);
                // The whole list is written back as JSON, replacing the stored value.
                String json = new Gson().toJson(addtoCompareCustoms);
                mAppPreference.setAddtoCompare(json);
                Helper.showToast(this, "Car added Successfully");
            } else {
                Helper.showToast(this, "Car already in compare list");
            }
        }
        // A stored pair is cleared at the top, so a size of two here means this call just added
        // the second car, and the compare screen opens right away. A duplicate in a one-car list
        // stays at one and does not navigate.
        if (addtoCompareCustoms != null) {
            if (addtoCompareCustoms.size() == 2) {
                startActivity(new Intent(CarDetailActivity.this, CompreCarActivity.class));
            }
        }
    }

    @Override
    public void OnClick(String url, String carId, int Pos) {
    }

    @OnClick(R.id.iv_Share)
    public void ivShareClick() {

        // The progress dialog is hidden again on each path below, including the exception path.
        Helper.showProgressBar(CarDetailActivity.this, getResources().getString(R.string.please_wait));
        String url1 = "";
        if (!url1.isEmpty()) {
            String description;
            if (carDetailResponce.getData().getCarData().getTitle() != null && carDetailResponce.getData().getCarData().getTitle().length() > 0) {
                // Titles of 300 characters or more are cut to their first 300 for the preview
                // description.
                if (carDetailResponce.getData().getCarData().getTitle().length() >= 300) {
                    description = (carDetailResponce.getData().getCarData().getTitle().substring(0, 300));
                } else {
                    description = carDetailResponce.getData().getCarData().getTitle();
                }
            } else {
                description = "";
            }

            try {
                DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                        .createDynamicLink()
                        .setLink(Uri.parse(CarURL + "#" + carId))
                        .setDynamicLinkDomain(Constant.DeepLinkDomain)
                        .setAndroidParameters(
                                new DynamicLink.AndroidParameters.Builder()
                                        .setMinimumVersion(Constant.PlaystoreMinimumVersion)
                                        .build())
                        .setIosParameters(
                                new DynamicLink.IosParameters.Builder(Constant.DynamicLinkIosParameters)
                                        .setAppStoreId(Constant.AppleAppStoreId)
                                        .setMinimumVersion(Constant.AppleAppVersion)
                                        .build())
                        .setSocialMetaTagParameters(
                                new DynamicLink.SocialMetaTagParameters.Builder()
                                        .setTitle(carDetailResponce.getData().getCarData().getTitle())
                                        .setDescription(description)
                                        .setImageUrl(Uri.parse(images.get(0).getImagePath()))
                                        .build())
                        .buildDynamicLink();

                Uri dynamicLinkUri = dynamicLink.getUri();

                FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(dynamicLinkUri).buildShortDynamicLink().addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        Helper.hideProgressBar();
                        Uri mShortDynamicLink = task.getResult().getShortLink();
                        task.getResult().getPreviewLink();
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        Log.e(TAG, "categoryList Id: " + mShortDynamicLink + "#" + carId);
                        // The shared text is the short link followed by "#" and carId.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, mShortDynamicLink.toString() + "#" + carId);
                        startActivity(Intent.createChooser(sendIntent, "Share link using"));
                        Log.e(TAG, "shortLink: " + mShortDynamicLink);
                    }
                });
                Log.e("Dynemic link is ", dynamicLink.getUri().toString());
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e);
                Helper.hideProgressBar();
            }

        } else {
            // Shares CarURL as plain text through the system chooser; the text is empty if details
            // have not loaded or the reply had no link.
            Helper.hideProgressBar();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, CarURL);
            startActivity(Intent.createChooser(sendIntent, "Share link using"));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; Backpressed then decides whether the
        // home screen is opened as well.
        super.onBackPressed();
        Backpressed();
    }

    public void Backpressed() {
        // A screen reached from a deep link or from the splash screen starts HomeActivity before
        // finishing, so the user lands on the home screen; other entries just finish.
        if (isDeepLinking || fromSplash) {
            startActivity(new Intent(CarDetailActivity.this, HomeActivity.class));
            finish();
        } else {
            finish();
        }
    }
}
