/*
 * Searches cars by free text and shows the matches in a single-column list. getSearchData is
 * reached in two ways: from the keyboard's search action, and from a Timer that fires one second
 * after the last edit once the text has at least three characters. It posts the query and a page
 * size of ten as JSON to the live_search endpoint through Retrofit. On a successful reply it
 * passes the results to the SearchAdapter and shows either the list or the no-results label. The
 * Timer is shared state: each qualifying edit replaces it, and onDestroy cancels it.
 */
package com.neo.nissan.Activitys;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.neo.nissan.Adapters.SearchAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.SearchCar;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomEditTextView;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.rvSearchCarList)
    RecyclerView rvSearchCarList;
    @BindView(R.id.tvSearch)
    CustomEditTextView tvSearch;
    @BindView(R.id.tv_nofav)
    CustomTextView tvNofav;

    /**
     * Replaced rather than reused after cancel(), because a cancelled java.util.Timer throws
     * IllegalStateException on any further schedule call.
     */
    private Timer timer=new Timer();
    /**
     * Quiet period after the last qualifying edit before a search is sent.
     */
    private final long DELAY = 1000; // milliseconds

    private SearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        setToolBarSearch();

        // The adapter must exist before any response calls addAll; onCreate sets it up before the
        // user can type.
        setSearchAdapter();
    }

    @OnEditorAction(R.id.tvSearch)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed (true). Other actions return false, so the field's
        // default handling still runs.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            if (Helper.isNetworkConnected(SearchActivity.this)) {
                getSearchData(v.getText().toString());
            }else {
                Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            }
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.tvSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChanged(final CharSequence text) {
        // Edits that leave fewer than three characters neither schedule nor cancel anything, so a
        // search already pending from a longer text still fires.
        if (text.toString().length() >= 3) {
            // Each qualifying edit replaces the last one's Timer: one request a second after typing stops.
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (Helper.isNetworkConnected(SearchActivity.this)) {
                        // text is the Editable passed to afterTextChanged, so toString here reads
                        // the field's content when the timer fires, not when the edit happened.
                        getSearchData(text.toString());
                    }else {
                        // Timer threads have no Looper, so the toast must be shown on the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SearchActivity.this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }, DELAY);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending search from running after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    public void setSearchAdapter() {
        searchAdapter = new SearchAdapter(this);
        // A grid with a span count of 1 places one item per row, which works as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rvSearchCarList.setLayoutManager(layoutManager);
        rvSearchCarList.setItemAnimator(new DefaultItemAnimator());
        rvSearchCarList.setAdapter(searchAdapter);
        rvSearchCarList.setNestedScrollingEnabled(false);
    }

    public void getSearchData(String s) {
        JSONObject jsonObject = new JSONObject();
        // The callers check connectivity too; this repeat keeps the method correct when it is
        // called directly.
        if (Helper.isNetworkConnected(this)) {
            try {
                // The page size is sent as the string "10", not a number.
                jsonObject.put("cars-per-page", "10");
                jsonObject.put("search", s);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e(TAG, "Api :- live_search \nP:- " + jsonObject.toString());
            retrofit2.Call<SearchCar> call;
            ApiInterface mApiInterface = RetrofitClient.createService(ApiInterface.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // The endpoint path is "live_search" followed by Constant.UpdateafterURL.
            call = mApiInterface.callSearchCar("live_search" + Constant.UpdateafterURL, body);
            Log.e(TAG, "home  Api: " + call.request().url().toString() + "\nP:- " + jsonObject.toString());
            // enqueue runs the request in the background; Retrofit on Android delivers both
            // callbacks on the main thread, so the view updates below are made there.
            call.enqueue(new Callback<SearchCar>() {
                @Override
                public void onResponse(Call<SearchCar> call, final Response<SearchCar> response) {
                    // The body is null for non-2xx responses, whose payload Retrofit places in
                    // errorBody instead.
                    if (response.body() != null) {
                        Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        if (response.body().success) {
                            searchAdapter.addAll(response.body().data);
                            // For example, an empty data list shows tvNofav and hides the list,
                            // while three results hide tvNofav and show the list.
                            if (response.body().data.size()>0){
                                tvNofav.setVisibility(View.GONE);
                                rvSearchCarList.setVisibility(View.VISIBLE);
                            }else {
                                tvNofav.setVisibility(View.VISIBLE);
                                rvSearchCarList.setVisibility(View.GONE);
                            }
                        }else {
                            // When success is false, the server's message is shown and the list is
                            // left unchanged.
                            Toast.makeText(SearchActivity.this, response.body().message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SearchActivity.this, getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SearchCar> call, Throwable t) {
                    Log.e("error",t.toString());
                    Helper.hideProgressBar();
                    Toast.makeText(SearchActivity.this, getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

}
