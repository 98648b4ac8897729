/*
 * Shows a vertical menu list in the host activity and sends two kinds of server request from it.
 * onCreateView inflates and binds the layout once per fragment instance and creates the preference
 * store. loadFragmentData then fills a list of name-and-icon rows, choosing a logged-in or a guest
 * variant from the stored login state, and gives it to a new MoreAdapter along with this fragment.
 * sendUserNotification posts a JSON body to change the device's notification setting. logoutUser
 * calls the logout endpoint and, when the returned status is true, clears the stored preferences
 * and rebuilds the list. Each time the screen shows, it sets the toolbar through the host, which
 * must be a BaseActivity.
 */
package com.neo.nissan.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.neo.nissan.Adapters.MoreAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.Images;
import com.neo.nissan.Models.NotificationResponce;
import com.neo.nissan.Models.ResetPasswordResponce;
import com.neo.nissan.Models.User;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragment extends Fragment {

    private final static String TAG = "MoreFragment";

    /**
     * Filled by ButterKnife.bind in onCreateView; it is null until then.
     */
    @BindView(R.id.rv_More) RecyclerView rvMore;
    /**
     * Replaced with a new list on each loadFragmentData call. Rows appear in the order they are
     * added.
     */
    private ArrayList<Images> mImages=new ArrayList<>();
    private MoreAdapter mAdapter;
    /**
     * Cached so that later onCreateView calls return the same bound view instead of inflating
     * again.
     */
    private View root_view;
    /**
     * Set only on the logged-in path, to the stored email or to "" when that email is null or
     * empty. It becomes the extra parameter of the logout row.
     */
    private String UserEmail;
    /**
     * Null until init runs; loadFragmentData fills nothing while it is null.
     */
    private AppPreference mAppPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root_view lives as long as the fragment instance, so a returning screen reuses the bound
        // view and its existing list. bind, init and loadFragmentData run only on the first call.
        // init must come before loadFragmentData, which skips filling when mAppPreference is null.
        if (root_view == null) {
            // Inflate the layout for this fragment
            root_view = inflater.inflate(R.layout.fragment_more, null);

            ButterKnife.bind(this, root_view);
            init();
            loadFragmentData();
        }
        // Runs on every call, including reuse, so the toolbar matches this screen whenever its
        // view is requested.
        setThemeApp();
        return root_view;
    }

    public void loadFragmentData(){
        // A fresh list is made before each fill, so a repeat call, as logoutUser makes, replaces
        // the rows instead of appending to them.
        mImages=new ArrayList<>();

        // When mAppPreference is null, neither fill runs and the adapter gets an empty list.
        if (mAppPreference!=null){
            if (mAppPreference.isUserLogin()){
                // The stored user data is JSON that Gson parses into a User.
                User objUser = new Gson().fromJson(mAppPreference.getUserData(),User.class);
                if (objUser.getEmail()!=null && objUser.getEmail().length()>0){
                    UserEmail=objUser.getEmail();
                }else {
                    UserEmail="";
                }
                Log.e(TAG, "loadFragmentData: "+objUser.getEmail());
                loadLoginList();
            }else {
                loadregistrationlist();
            }
        }

        // A new adapter and layout manager are set on every call, so the RecyclerView always shows
        // the list just built.
        mAdapter=new MoreAdapter(getActivity(),mImages,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvMore.setLayoutManager(linearLayoutManager);
        rvMore.setAdapter(mAdapter);
    }

    /**
     * Guest variant: the first row is LOGIN_REGISTRATION, and the rest matches loadLoginList item
     * for item. It always adds eight rows, plus languages when Constant.isWpmlActive and contact
     * when Constant.ContactUs is non-empty. For example, with WPML off and ContactUs set, the list
     * has nine rows.
     */
    private void loadregistrationlist() {

       Images mImagesobj=new Images();
       mImagesobj.setName(getResources().getString(R.string.LOGIN_REGISTRATION));
       mImagesobj.setImages(R.drawable.ic_lgoin);
       mImages.add(mImagesobj);

        if (Constant.isWpmlActive){
            Images mImagesLang=new Images();
            mImagesLang.setName(getResources().getString(R.string.languages));
            mImagesLang.setImages(R.drawable.ic_privacy);
            mImages.add(mImagesLang);
        }

       Images mImages1=new Images();
       mImages1.setName(getResources().getString(R.string.ABOUT_US));
       mImages1.setImages(R.drawable.ic_about);
       mImages.add(mImages1);

        // Constant.ContactUs must be non-null here, because isEmpty is called on it directly.
        if (!Constant.ContactUs.isEmpty()) {
            Images mImages2 = new Images();
            mImages2.setName(getResources().getString(R.string.CONTACT_US));
            mImages2.setImages(R.drawable.ic_contact);
            mImages.add(mImages2);
        }

       Images mImages3=new Images();
       mImages3.setName(getResources().getString(R.string.FINANCE_CALCULATOR));
       mImages3.setImages(R.drawable.ic_finance);
       mImages.add(mImages3);

       Images mImages4=new Images();
       mImages4.setName(getResources().getString(R.string.NOTIFICATION_ON_OFF));
       mImages4.setImages(R.drawable.ic_notify);
       mImages.add(mImages4);

       Images mImages5=new Images();
       mImages5.setName(getResources().getString(R.string.RATE_THE_APP));
       mImages5.setImages(R.drawable.ic_rate);
       mImages.add(mImages5);

       Images mImages6=new Images();
       mImages6.setName(getResources().getString(R.string.SHARE_APP));
       mImages6.setImages(R.drawable.ic_share);
       mImages.add(mImages6);

       Images mImages7=new Images();
       mImages7.setName(getResources().getString(R.string.terms_conditions));
       mImages7.setImages(R.drawable.ic_terms);
       mImages.add(mImages7);

       Images mImages8=new Images();
       mImages8.setName(getResources().getString(R.string.privacy_policy));
       mImages8.setImages(R.drawable.ic_privacy);
       mImages.add(mImages8);

    }

    /**
     * Logged-in variant: the first row is LOGOUT, carrying UserEmail as its extra parameter.
     * UserEmail must therefore be set before this runs, which loadFragmentData does just before
     * the call. The remaining rows and their conditions match loadregistrationlist.
     */
    private void loadLoginList() {

        Images mImagesobj=new Images();
        mImagesobj.setName(getResources().getString(R.string.LOGOUT));
        mImagesobj.setImages(R.drawable.ic_login_user);
        mImagesobj.setExtraparm(UserEmail);
        mImages.add(mImagesobj);

        if (Constant.isWpmlActive){
            Images mImagesLang=new Images();
            mImagesLang.setName(getResources().getString(R.string.languages));
            mImagesLang.setImages(R.drawable.ic_privacy);
            mImages.add(mImagesLang);
        }

        Images mImages1=new Images();
        mImages1.setName(getResources().getString(R.string.ABOUT_US));
        mImages1.setImages(R.drawable.ic_about);
        mImages.add(mImages1);

        if (!Constant.ContactUs.isEmpty()) {
            Images mImages2 = new Images();
            mImages2.setName(getResources().getString(R.string.CONTACT_US));
            mImages2.setImages(R.drawable.ic_contact);
            mImages.add(mImages2);
        }

        Images mImages3=new Images();
        mImages3.setName(getResources().getString(R.string.FINANCE_CALCULATOR));
        mImages3.setImages(R.drawable.ic_finance);
        mImages.add(mImages3);

        Images mImages4=new Images();
        mImages4.setName(getResources().getString(R.string.NOTIFICATION_ON_OFF));
        mImages4.setImages(R.drawable.ic_notify);
        mImages.add(mImages4);

        Images mImages5=new Images();
        mImages5.setName(getResources().getString(R.string.RATE_THE_APP));
        mImages5.setImages(R.drawable.ic_rate);
        mImages.add(mImages5);

        Images mImages6=new Images();
        mImages6.setName(getResources().getString(R.string.SHARE_APP));
        mImages6.setImages(R.drawable.ic_share);
        mImages.add(mImages6);

        Images mImages7=new Images();
        mImages7.setName(getResources().getString(R.string.terms_conditions));
        mImages7.setImages(R.drawable.ic_terms);
        mImages.add(mImages7);

        Images mImages8=new Images();
        mImages8.setName(getResources().getString(R.string.privacy_policy));
        mImages8.setImages(R.drawable.ic_privacy);
        mImages.add(mImages8);

    }
    private void init() {
        mAppPreference = new AppPreference(getActivity());
    }

    /**
     * Casts the host to BaseActivity, so hosting this fragment in any other activity throws
     * ClassCastException. It sets the title to R.string.more and calls showSearch.
     */
    private void setThemeApp() {
        ((BaseActivity) getActivity()).setToolBarTitle(getResources().getString(R.string.more),true);
        ((BaseActivity) getActivity()).showSearch();
    }

    @Override
    public void onResume() {
        // onResume also runs when the fragment returns without a new view, for example after
        // another activity closes, so the toolbar is set again here as well.
        setThemeApp();
        super.onResume();
    }


    /**
     * When offline, nothing is sent and only a long toast appears. Otherwise it builds a JSON body
     * of user_id, the current Firebase device token, device_type 2 and the given Status. It then
     * shows a progress dialog and posts the body asynchronously to user_notification_pref followed
     * by Constant.UpdateafterURL.
     */
    public void sendUserNotification(final String UserId, final Integer Status){

        JSONObject jsonObject = new JSONObject();

        if (Helper.isNetworkConnected(getActivity())) {
            try {
                jsonObject.put("user_id", UserId);
                jsonObject.put("device_token", FirebaseInstanceId.getInstance().getToken());
                jsonObject.put("device_type", 2);
                jsonObject.put("status", Status);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
            Helper.showProgressBar(getActivity(), getResources().getString(R.string.please_wait));

            // The body is the JSON text, sent with content type application/json; charset=utf-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            Call<NotificationResponce> call = apiInterface.userNotification("user_notification_pref"+Constant.UpdateafterURL, body);
            Log.e(TAG, "home  Api: " + call.request().url().toString() + "\nP:- " + jsonObject.toString());
            // Retrofit runs the call off the main thread and, on Android, delivers both callbacks
            // on the main thread, so the UI work inside them is allowed.
            call.enqueue(new Callback<NotificationResponce>() {

                @Override
                public void onResponse(Call<NotificationResponce> call, Response<NotificationResponce> response) {
                    // The progress dialog is hidden first in every outcome, before any early
                    // return.
                    Helper.hideProgressBar();
                    Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // The screen was left (its activity is gone) before the reply came.
                    if (getActivity() == null) return;
                    // The body is null for a non-2xx status or an empty reply; that case gets the
                    // generic server-problem toast.
                    if (response.body() != null) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<NotificationResponce> call, Throwable t) {
                    // On a network or conversion failure the only effects are the log entry and
                    // hiding the progress dialog; the user sees no message.
                    Log.e("error", t.toString());
                    Helper.hideProgressBar();
                }
            });

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Unlike sendUserNotification, this has no connectivity check. When offline, the call ends in
     * onFailure, which only hides the progress dialog. The request carries no body, and its path
     * is logout followed by Constant.UpdateafterURL.
     */
    public void logoutUser(){
        ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(getActivity(), getResources().getString(R.string.please_wait));

        Call<ResetPasswordResponce> call = apiInterface.logout("logout"+Constant.UpdateafterURL);

        call.enqueue(new Callback<ResetPasswordResponce>() {

            @Override
            public void onResponse(Call<ResetPasswordResponce> call, Response<ResetPasswordResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // The screen was left (its activity is gone) before the reply came: a logout
                // still clears the local data, nothing is shown.
                if (getActivity() == null) {
                    if (response.body() != null && response.body().getStatus()) mAppPreference.ClearSharedpreference();
                    return;
                }
                if (response.body() != null) {
                    // Only a true status clears the stored preferences and rebuilds the list from
                    // them through loadFragmentData. A false status shows the server's message and
                    // keeps the local session.
                    if (response.body().getStatus()){
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mAppPreference.ClearSharedpreference();
                        loadFragmentData();
                    }else {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponce> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });

    }
}
