/*
 * Shows a side-by-side comparison of two cars chosen earlier, then fills in the full comparison
 * from the server. onCreate reads the stored compare list from AppPreference through
 * getcarDetailsPref, which shows the names, images and prices of the first two entries and passes
 * their IDs to getCarCompare. getCarCompare checks the network, builds a JSON body with both IDs
 * and hands it to comparecar. comparecar posts it asynchronously; its callback fills the spec
 * list, replaces the prices from the preferences with the server's prices, and shows or hides the
 * features block. The views are bound by ButterKnife before any of this runs.
 */
package com.neo.nissan.Activitys;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neo.nissan.Adapters.CompareAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.AddtoCompareCustom;
import com.neo.nissan.Models.CompareCarsResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompreCarActivity extends BaseActivity {
    @BindView(R.id.iv_compareone)
    ImageView ivCompareone;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.iv_comparetwo)
    ImageView ivComparetwo;
    @BindView(R.id.progress_bar1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_carnameone)
    CustomTextView tvCarnameone;
    @BindView(R.id.tv_carnametwo)
    CustomTextView tvCarnametwo;
    @BindView(R.id.tv_price1)
    CustomTextView tvPrice1;
    @BindView(R.id.tv_price2)
    CustomTextView tvPrice2;
    @BindView(R.id.tv_Title)
    CustomTextView tvTitle;
    @BindView(R.id.tv_car1)
    CustomTextView tvCar1;
    @BindView(R.id.tv_car2)
    CustomTextView tvCar2;
    @BindView(R.id.overview)
    CustomTextView overview;
    @BindView(R.id.rv_compare)
    RecyclerView rvCompare;
    @BindView(R.id.ll_features)
    LinearLayout llFeatures;
    @BindView(R.id.iv_Vs)
    ImageView ivVs;
    private CompareAdapter mAdapter;
    /**
     * Rows for the comparison list; replaced with a new list on each successful response and
     * handed to a new CompareAdapter.
     */
    private ArrayList<CompareCarsResponce.Compare> mCompareArrayList = new ArrayList<>();
    private String car_1Id, car_2Id;
    private AppPreference mAppPreference;
    /**
     * Entries decoded from the JSON kept in preferences; indexes 0 and 1 are read as the first and
     * second car.
     */
    private ArrayList<AddtoCompareCustom> addtoCompareCustoms = new ArrayList<>();
    /**
     * Holds the last response whose status was true; the callback reads prices and features from
     * it.
     */
    private CompareCarsResponce compareCarsResponce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compre_car);
        // Binding must come before any use of the annotated views below, or those fields are still
        // null.
        ButterKnife.bind(this);
        mAppPreference = new AppPreference(this);
        setToolBarTitle(getResources().getString(R.string.comparecar), false);

        // Turns off the RecyclerView's own nested scrolling so it does not handle scroll gestures
        // apart from the surrounding layout.
        rvCompare.setNestedScrollingEnabled(false);
        // Resets a flag shared through Constant each time this screen is created; other screens
        // read it.
        Constant.isCompare = false;
        // Helper.getcolorPrimary returns a colour string that Color.parseColor turns into an int,
        // so the heading follows the app's primary colour.
        overview.setTextColor(Color.parseColor(Helper.getcolorPrimary(CompreCarActivity.this)));

        getcarDetailsPref();
        setRTL();
        hideToolBar();
    }

    /**
     * Decodes the stored JSON into a list of AddtoCompareCustom with a Gson TypeToken, because the
     * generic element type is lost at runtime. It needs at least two entries, since index 1 is
     * read directly. The prices shown here come from the preferences. A successful server response
     * later overwrites them in comparecar.
     */
    private void getcarDetailsPref() {
        Gson gson = new Gson();
        String json = mAppPreference.getAddtoCompare();
        Type type = new TypeToken<ArrayList<AddtoCompareCustom>>() {
        }.getType();
        addtoCompareCustoms = new ArrayList<>();
        addtoCompareCustoms = gson.fromJson(json, type);
        for (int i = 0; i < addtoCompareCustoms.size(); i++) {
            Helper.setGlideProgress(this, addtoCompareCustoms.get(0).getCar_Image(), ivCompareone, progressBar);
            Helper.setGlideProgress(this, addtoCompareCustoms.get(1).getCar_Image(), ivComparetwo, progressBar1);
            tvCarnameone.setText(addtoCompareCustoms.get(0).getCar_Name());
            tvCarnametwo.setText(addtoCompareCustoms.get(1).getCar_Name());
            Helper.deprecateText(CompreCarActivity.this, Constant.currencySymbol, addtoCompareCustoms.get(0).getRegularPrice(), addtoCompareCustoms.get(0).getSalePrice(), addtoCompareCustoms.get(0).getTaxLabel(),
                    tvPrice1);
            Helper.deprecateText(CompreCarActivity.this, Constant.currencySymbol, addtoCompareCustoms.get(1).getRegularPrice(), addtoCompareCustoms.get(1).getSalePrice(), addtoCompareCustoms.get(1).getTaxLabel(),
                    tvPrice2);
            car_1Id = addtoCompareCustoms.get(0).getCar_Id();
            car_2Id = addtoCompareCustoms.get(1).getCar_Id();

            // SRC_ATOP tints only the opaque pixels of the "vs" icon with the primary colour and
            // leaves its shape intact.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(this)), PorterDuff.Mode.SRC_ATOP);
            ivVs.setColorFilter(colorFilter);

            // The IDs read from entries 0 and 1 are the ones sent to the server.
            getCarCompare(car_1Id, car_2Id);
        }

    }

    /**
     * Does nothing except show a toast when offline. When online, it sends a request only if both
     * IDs are non-empty. The body has the form {"car_1": id1, "car_2": id2}. A JSONException from
     * put is only printed, and no request is made.
     */
    private void getCarCompare(String car_1Id, String car_2Id) {
        if (Helper.isNetworkConnected(CompreCarActivity.this)) {
            if (!car_1Id.isEmpty() && !car_2Id.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("car_1", car_1Id);
                    jsonObject.put("car_2", car_2Id);
                    comparecar(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
    }

    /**
     * Posts the JSON as an application/json body to the endpoint "compare_cars" plus
     * Constant.UpdateafterURL. It shows a blocking progress dialog first, and both callbacks
     * dismiss it. Retrofit's enqueue runs the callback on the main thread on Android, so views can
     * be updated there directly.
     */
    private void comparecar(JSONObject jsonObject) {
        final ApiInterface api = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(CompreCarActivity.this, getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<CompareCarsResponce> call = api.comparecars("compare_cars" + Constant.UpdateafterURL, body);
        // Logs the final request URL and the JSON payload for debugging.
        Log.e(TAG, "home  Api: " + call.request().url().toString() + "\nP:- " + jsonObject.toString());
        call.enqueue(new Callback<CompareCarsResponce>() {
            @Override
            public void onResponse(Call<CompareCarsResponce> call, Response<CompareCarsResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // A null body (for example a non-2xx reply or a body that could not be parsed)
                // shows a generic server problem toast. A body whose status is false shows the
                // server's own message.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        compareCarsResponce = response.body();
                        if (compareCarsResponce != null && compareCarsResponce.getCompareCars() != null) {
                            if (compareCarsResponce.getCompareCars().getCompare() != null) {
                                // Each response builds a new list, adapter and layout manager, so
                                // the rows always match the latest response and never stack on
                                // earlier ones.
                                mCompareArrayList = new ArrayList<>();
                                mCompareArrayList.addAll(compareCarsResponce.getCompareCars().getCompare());
                                mAdapter = new CompareAdapter(CompreCarActivity.this, mCompareArrayList);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(CompreCarActivity.this, LinearLayoutManager.VERTICAL, false);
                                rvCompare.setLayoutManager(layoutManager);
                                rvCompare.setAdapter(mAdapter);
                            }
                            if (compareCarsResponce.getCompareCars().getPrice() != null) {
                                // Helper.deprecateText formats the regular price, sale price and
                                // tax label into tvPrice1. If it leaves the view empty, or the
                                // response has no price block, "-" is shown instead.
                                Helper.deprecateText(CompreCarActivity.this, Constant.currencySymbol, compareCarsResponce.getCompareCars().getPrice().getCar1().getRegularPrice(),
                                        compareCarsResponce.getCompareCars().getPrice().getCar1().getSalePrice(), compareCarsResponce.getCompareCars().getPrice().getCar1().getTaxLabel(),
                                        tvPrice1);
                                if (tvPrice1.getText().toString().isEmpty())
                                    tvPrice1.setText("-");
                            } else {
                                tvPrice1.setText("-");
                            }
                            if (compareCarsResponce.getCompareCars().getPrice() != null) {
                                Helper.deprecateText(CompreCarActivity.this, Constant.currencySymbol, compareCarsResponce.getCompareCars().getPrice().getCar2().getRegularPrice(),
                                        compareCarsResponce.getCompareCars().getPrice().getCar2().getSalePrice(), compareCarsResponce.getCompareCars().getPrice().getCar2().getTaxLabel(),
                                        tvPrice2);
                                if (tvPrice2.getText().toString().isEmpty())
                                    tvPrice2.setText("-");
                            } else {
                                tvPrice2.setText("-");
                            }
                            // The heading is a fixed English literal, not a string resource, so it
                            // is not translated.
                            tvTitle.setText("Features");
                            if (compareCarsResponce.getCompareCars().getFeatures() != null) {
                                if (compareCarsResponce.getCompareCars().getFeatures().getCar1() != null) {
                                    ArrayList<String> features = new ArrayList<>();
                                    features.addAll(compareCarsResponce.getCompareCars().getFeatures().getCar1());
                                    // Html.fromHtml treats the newline as plain whitespace. For
                                    // example, ["ABS", "Airbags"] joins to "ABS, \nAirbags" and
                                    // displays as "ABS, Airbags". Any HTML tags in the feature
                                    // strings are rendered.
                                    String featureText = TextUtils.join(", \n", features);
                                    tvCar1.setText(Html.fromHtml(featureText));
                                } else {
                                    tvCar1.setText("-");
                                }
                            }
                            // When the response has no features block, neither car's text is
                            // touched here, so both views keep whatever text they had before.
                            if (compareCarsResponce.getCompareCars().getFeatures() != null) {
                                if (compareCarsResponce.getCompareCars().getFeatures().getCar2() != null) {
                                    ArrayList<String> features = new ArrayList<>();
                                    features.addAll(compareCarsResponce.getCompareCars().getFeatures().getCar2());
                                    String featureText = TextUtils.join(", \n", features);
                                    tvCar2.setText(Html.fromHtml(featureText));
                                } else {
                                    tvCar2.setText("-");
                                }
                            }
                            // The features section is hidden only when both cars' texts are empty.
                            // A "-" set above counts as non-empty and keeps it visible.
                            if (tvCar1.getText().toString().isEmpty() && tvCar2.getText().toString().isEmpty())
                                llFeatures.setVisibility(View.GONE);
                            else
                                llFeatures.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Helper.showToast(CompreCarActivity.this, response.body().getMessage());
                    }
                } else {
                    Helper.showToast(CompreCarActivity.this, getResources().getString(R.string.server_connection_problem));
                }
            }

            // A network failure only dismisses the dialog and logs the error. The user sees no
            // message, and the prices from the preferences stay on screen.
            @Override
            public void onFailure(Call<CompareCarsResponce> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });
    }


}
