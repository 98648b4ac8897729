/*
 * Shows the about-us page by asking the server for it and rendering the returned HTML in a
 * WebView. On launch it checks connectivity, then posts a JSON body naming the page to the
 * static-page endpoint. The request runs asynchronously through Retrofit; a progress bar shown
 * before the call is hidden in both the success and the failure callbacks. Server-side problems
 * surface as toasts, while a network failure is only logged.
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
import retrofit2.Response;

public class AboutUsActivity extends BaseActivity {
    private AboutUsResponce aboutUsResponce;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.wv_text)
    WebView wvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Views must be bound before setThemeApp, which colours the bound toolbar.
        ButterKnife.bind(this);
        setThemeApp();
        setToolBarTitle(getResources().getString(R.string.AboutUS), false);
        hideToolBar();
        // Without a connection no request is made and the WebView stays empty.
        if (Helper.isNetworkConnected(AboutUsActivity.this)) {
            try {
                JSONObject jsonObject=new JSONObject();
                // The body sent is {"page":"about-us"}; this value selects which static page the
                // server returns.
                jsonObject.put("page","about-us");
                getAboutDetails(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(AboutUsActivity.this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void getAboutDetails(JSONObject jsonObject) {
        final ApiInterface apiService = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The endpoint path is "static_page" followed by Constant.UpdateafterURL.
        final Call<AboutUsResponce> callbackCall = apiService.staticPage("static_page"+Constant.UpdateafterURL, body);
        Log.e(TAG, "home  Api: " +callbackCall.request().url().toString() + "\nP:- " + jsonObject.toString());

        callbackCall.enqueue(new retrofit2.Callback<AboutUsResponce>() {
            @Override
            public void onResponse(Call<AboutUsResponce> call, Response<AboutUsResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // Three outcomes: a missing body (as Retrofit gives for a non-2xx reply) shows the
                // generic server-problem toast, status false shows the server's own message, and
                // status true loads the content.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        aboutUsResponce = response.body();
                        // Missing or empty content leaves the WebView blank without any message.
                        if (aboutUsResponce != null  && aboutUsResponce.getAboutUs() !=null && aboutUsResponce.getAboutUs().getContent() != null && aboutUsResponce.getAboutUs().getContent().length() > 0) {
                            // The content is rendered as UTF-8 HTML; with a null base URL,
                            // relative links in it have no server address to resolve against.
                            wvText.loadDataWithBaseURL(null, aboutUsResponce.getAboutUs().getContent(), "text/html", "UTF-8", null);
                        }
                    } else {
                        Helper.showToast(AboutUsActivity.this, response.body().getMessage());

                    }

                } else {
                    Helper.showToast(AboutUsActivity.this, getResources().getString(R.string.server_connection_problem));
                }
            }

            @Override
            public void onFailure(Call<AboutUsResponce> call, Throwable t) {
                // The user gets no message here; only the progress bar is cleared.
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });
    }


    private void setThemeApp() {
        // Both the status bar and the toolbar take their colour from the configured primary colour
        // supplied by Helper.
        Helper.setStatusbar(this);
        toolbar.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
    }
}
