/*
 * Loads one static page from the server and shows its HTML. onCreate sets the title, and only when
 * the network is up does it send {"page": key} to the static_page endpoint. With no network it
 * shows a toast and leaves the page blank. The callback fills the WebView only when the status is
 * true and the content is non-empty. setThemeApp must run after binding, because it colours the
 * bound toolbar.
 */
package com.neo.nissan.Activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.AboutUsResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a static page as HTML in a WebView. It reuses the about-us layout and the static_page
 * endpoint; the page key and title come from the "page" and Constant.Title extras, by default
 * "privacy-policy" and the privacy policy title.
 */
public class PrivacyPolicyActivity extends BaseActivity {


    @BindView(R.id.wv_text)
    WebView wvText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the last successful response. It is read only inside the callback.
     */
    private AboutUsResponce aboutUsResponce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);

        setThemeApp();
        // If no Title extra is passed, the privacy policy string resource is used.
        setToolBarTitle(getIntent().hasExtra(Constant.Title) ? getIntent().getStringExtra(Constant.Title) : getResources().getString(R.string.privacy_policy), false);
        // The title is set before the toolbar is hidden.
        hideToolBar();

        if (Helper.isNetworkConnected(this)) {

            try {
                JSONObject jsonObject = new JSONObject();
                // With no "page" extra the body is {"page":"privacy-policy"}.
                jsonObject.put("page", getIntent().hasExtra("page") ? getIntent().getStringExtra("page") : "privacy-policy");
                getAboutDetails(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection),  Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Shows a progress bar until either callback runs, then posts the JSON body to the static_page
     * path.
     */
    private void getAboutDetails(JSONObject jsonObject) {
        ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));

        final Call<AboutUsResponce> call = apiInterface.staticPage("static_page" + Constant.UpdateafterURL, body);
        Log.e(TAG, "home  Api: " + call.request().url().toString() + "\nP:- " + jsonObject.toString());

        call.enqueue(new Callback<AboutUsResponce>() {
            @Override
            public void onResponse(Call<AboutUsResponce> call, Response<AboutUsResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // Retrofit gives a null body for a non-successful HTTP response, which falls
                // through to the generic server-problem toast.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        aboutUsResponce = response.body();
                        // A missing or empty content string leaves the WebView as it was, with no
                        // message to the user.
                        if (aboutUsResponce != null && aboutUsResponce.getAboutUs() != null && aboutUsResponce.getAboutUs().getContent() != null && aboutUsResponce.getAboutUs().getContent().length() > 0) {
                            // The HTML is taken as is, "#" and "%" included, with the given MIME type
                            // and encoding, with no base URL for relative links.
                            wvText.loadDataWithBaseURL(null, aboutUsResponce.getAboutUs().getContent(), "text/html", "UTF-8", null);

                        }

                    } else {
                        // A false status shows the server's own message.
                        Helper.showToast(PrivacyPolicyActivity.this, response.body().getMessage());

                    }
                } else {
                    Helper.showToast(PrivacyPolicyActivity.this, getResources().getString(R.string.server_connection_problem));
                }

            }

            @Override
            public void onFailure(Call<AboutUsResponce> call, Throwable t) {
                // Failure only logs and hides the progress bar, so the page stays blank.
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });

    }


    private void setThemeApp() {
        Helper.setStatusbar(PrivacyPolicyActivity.this);

        // The colour string comes from Helper. Color.parseColor throws IllegalArgumentException on
        // text it cannot parse, such as a value without the leading '#'.
        toolbar.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(PrivacyPolicyActivity.this)));

    }
}
