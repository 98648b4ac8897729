/*
 * Shows a two-column grid of posts fetched from a blog service, with pull-to-refresh. onCreateView
 * inflates and binds the layout once and starts the first fetch when a network is available. It
 * also wires a scroll listener and a refresh listener that calls the same fetch. getNewsfromServer
 * replaces the post list and enqueues an asynchronous request; its callback parses the JSON array
 * into BlogResponce objects and installs a fresh adapter. Both callbacks stop the progress dialog
 * and the swipe spinner, and setThemeApp sets the host activity's toolbar on creation, on refresh
 * and on every resume.
 */
package com.neo.nissan.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.neo.nissan.Adapters.BlogListAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.BlogResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {

    public static String TAG = "NewsFragment";
    /**
     * Filled by the ButterKnife binding in onCreateView and null before that call.
     */
    @BindView(R.id.rvBlog)
    RecyclerView rvBlog;
    @BindView(R.id.tv_noblog)
    CustomTextView tvNoblog;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Holds the inflated layout, so a later onCreateView returns the same view instead of
     * inflating, binding and fetching again.
     */
    private View view;
    /**
     * Replaced with a new list at the start of each fetch and filled by the response callback.
     */
    private ArrayList<BlogResponce> blogResponceArrayList = new ArrayList<>();
    private BlogListAdapter blogListAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and sets everything up. When the fragment's view is created
        // again, the cached view is returned with its existing listeners and data.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_news, container, false);
            ButterKnife.bind(this, view);
            // Without a connection nothing is requested and only a toast is shown; the user can
            // retry by pulling to refresh.
            if (Helper.isNetworkConnected(getActivity())) {
                getNewsfromServer();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            }

            setThemeApp();
            setBlogListAdapter();
            rvBlog.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // pull-to-refresh is only allowed while the list is scrolled to its top
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    // For example, a first child whose top is at -40 pixels disables the swipe,
                    // while a top of 0 or an empty list enables it.
                    swipeContainer.setEnabled(topRowVerticalPosition >= 0);
                }
            });
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Online, the swipe spinner keeps running until a request callback stops it;
                    // offline it is stopped here because no callback will come.
                    if (Helper.isNetworkConnected(getActivity())) {
                        getNewsfromServer();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                        swipeContainer.setRefreshing(false);
                    }
                    setThemeApp();
                    setBlogListAdapter();
                }
            });
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        return view;
    }

    private void setBlogListAdapter() {
    }

    /**
     * Starts an asynchronous load of the post list; the grid changes only later, from onResponse.
     */
    private void getNewsfromServer() {
        // Each call gets a new list, so a refresh does not append to the posts already shown; the
        // current adapter was built with the earlier list object.
        blogResponceArrayList = new ArrayList<>();
        ApiInterface apiInterface = RetrofitClient.createBlogService(ApiInterface.class);
        // The blocking progress dialog is skipped during a pull-to-refresh, where the swipe
        // spinner already shows progress; hideProgressBar is still called in both callbacks.
        if(!swipeContainer.isRefreshing()){
            Helper.showProgressBar(getActivity(), getResources().getString(R.string.please_wait));
        }
        Call<JsonElement> call = apiInterface.getBlogPosts("posts" + Constant.UpdateafterURL, "10");
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch the
        // views directly.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // With a null body nothing is parsed.
                if (response.body() != null) {
                    Log.e(TAG, "onResponse: " + response.body());
                    Log.e("FeatureNews",response.body().toString());
                    try {
                        if (response.isSuccessful()) {
                            // The Gson tree is turned back into text and reparsed with org.json. A
                            // body that is not a JSON array throws here and is caught below,
                            // leaving the previous grid in place.
                            JSONArray jsonarray = new JSONArray(response.body().toString());
                            // An empty array skips the loop but still installs an adapter over the
                            // empty list.
                            if (jsonarray.length() > 0) {
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    BlogResponce blogResponce = new BlogResponce();
                                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                                    // A missing id or date leaves that field unset rather than
                                    // empty.
                                    if (jsonobject.has("id")) {
                                        blogResponce.setId(jsonobject.getString("id"));
                                    }
                                    if (jsonobject.has("date")) {
                                        blogResponce.setDate(jsonobject.getString("date"));
                                    }
                                    // The title's rendered text is stored in the title field. If
                                    // title is present but not an object, getJSONObject throws,
                                    // and parsing stops for all items.
                                    if (jsonobject.has("title")) {
                                        JSONObject object = jsonobject.getJSONObject("title");
                                        blogResponce.setTitle(object.getString("rendered"));
                                    } else {
                                        blogResponce.setTitle("");
                                    }

                                    // Same pattern as title: the rendered text of content, or an
                                    // empty string when the key is absent.
                                    if (jsonobject.has("content")) {
                                        JSONObject object = jsonobject.getJSONObject("content");
                                        blogResponce.setContent(object.getString("rendered"));
                                    } else {
                                        blogResponce.setContent("");
                                    }

                                    // isNull is true for an absent key as well as for a JSON null,
                                    // so both get the placeholder image. An object whose medium
                                    // entry is null or missing leaves the image unset.
                                    if (!jsonobject.isNull("featured_image_src")) {
                                        if (jsonobject.has("featured_image_src")) {
                                            JSONObject featuredImageSrc = jsonobject.getJSONObject("featured_image_src");
                                            if (!featuredImageSrc.isNull("medium")) {
                                                blogResponce.setSource_url(featuredImageSrc.getString("medium"));
                                            }
                                        }
                                    } else {
                                        blogResponce.setSource_url(Constant.placeHolderImage);
                                    }

                                    // An item is added only after all its fields have parsed. An
                                    // exception on the fourth item keeps the first three in the
                                    // list but skips the adapter setup, so none of them are shown.
                                    blogResponceArrayList.add(blogResponce);
                                }

                            }
                            // Each parsed response gets a new adapter and a new two-column
                            // GridLayoutManager.
                            blogListAdapter = (new BlogListAdapter(getActivity(), blogResponceArrayList));
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                            rvBlog.setLayoutManager(gridLayoutManager);
                            rvBlog.setAdapter(blogListAdapter);
                            rvBlog.setNestedScrollingEnabled(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "JSONException:  " + e.getMessage());
                    }
                    Log.e(TAG, "onResponse: " + blogResponceArrayList.size());
                    for (BlogResponce blogResponce : blogResponceArrayList) {
                        Log.e(TAG, "onResponse: " + "getId  " + blogResponce.getId() + "responce.getTitle()   ss" + blogResponce.getTitle());
                    }
                }
                // Runs whether or not parsing threw and also with a null body, so both still
                // stop the spinner.
                swipeContainer.setRefreshing(false);

            }

            // Called for network or conversion failures. Both progress indicators are stopped and
            // the grid keeps what it showed before.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
                swipeContainer.setRefreshing(false);
            }
        });
        if (blogResponceArrayList.size() == 0) {
            tvNoblog.setVisibility(View.GONE);
            rvBlog.setVisibility(View.VISIBLE);
        } else {
            tvNoblog.setVisibility(View.VISIBLE);
            rvBlog.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host makes the cast throw
     * ClassCastException.
     */
    private void setThemeApp() {
        ((BaseActivity) getActivity()).setToolBarTitle(getResources().getString(R.string.news), true);
        ((BaseActivity) getActivity()).showSearch();
    }

    /**
     * Reapplies the toolbar title and the search action each time the fragment resumes, for
     * example after another screen changed them.
     */
    @Override
    public void onResume() {
        setThemeApp();
        super.onResume();
    }
}
