/*
 * Lists the push notifications stored for this device's Firebase token and deletes them, either
 * all at once or the single one flagged as checked when the activity restarts. onCreate sets up
 * the RecyclerView and adapter, then posts the token and a device type to the push_notifications
 * endpoint. Its callback copies each item into pushNotifications and hands that list to the
 * adapter. pushNotifications is the shared state: tvDeleteall and onRestart read it to build a
 * push_meta_id array for deleteNotifications. The delete callback removes one entry by position or
 * clears the list, then refills the adapter. After each change the same rule runs: the list and
 * the delete button show when entries exist, otherwise the empty-state text shows.
 */
package com.neo.nissan.Activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.neo.nissan.Adapters.NotificationListAdapter;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.PushNotificationResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends BaseActivity {


    @BindView(R.id.rv_notifications)
    RecyclerView rvNotifications;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.tv_nonotification)
    CustomTextView tvNonotification;
    @BindView(R.id.tv_delete)
    CustomTextView tvDelete;


    /**
     * Receives the whole of pushNotifications after every load or delete.
     */
    NotificationListAdapter mAdapter;
    /**
     * Keeps the last successful list response.
     */
    PushNotificationResponce notificationResponce;
    /**
     * Local copy of the notifications, in server order. List positions here match the positions
     * sent to deleteNotifications.
     */
    ArrayList<PushNotificationResponce.PushNotification> pushNotifications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        setToolBarTitle(getResources().getString(R.string.NOTIFICATION), false);
        setThemeApp();
        // The title is set first and the toolbar is then hidden.
        hideToolBar();
        mAdapter = new NotificationListAdapter(this);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNotifications.setLayoutManager(mLayoutManager1);
        rvNotifications.setAdapter(mAdapter);
        // With no network, no request is made and the screen keeps the empty state chosen below.
        if (Helper.isNetworkConnected(this)) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("device_token", FirebaseInstanceId.getInstance().getToken());
                // The device type is sent as the string "2", not as a number.
                jsonObject.put("device_type", "2");
                getNotificationDetails(jsonObject);
                
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection),  Toast.LENGTH_LONG).show();

        }
        // The request above is asynchronous, so on first creation the list is still empty here and
        // the empty-state text shows until the response callback sets visibility again.
        if (pushNotifications.size()>0){
            llNotification.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            tvNonotification.setVisibility(View.GONE);

        }else {
            llNotification.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvNonotification.setVisibility(View.VISIBLE);


        }
    }

    @OnClick(R.id.tv_delete)
    public void tvDeleteall() {
        // Collects the pushMetaId of every loaded notification.
        List<String> strgArray = new ArrayList<String>();

        for (int i = 0; i < pushNotifications.size(); i++) {
            strgArray.add(pushNotifications.get(i).pushMetaId);
        }
        // The ids are joined with commas. For ids "12" and "15" this gives "12,15".
        String ids = TextUtils.join(",", strgArray);
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // The joined string goes into the array as one element, so the body is
            // {"push_meta_id":["12,15"]}, not one element per id.
            jsonArray.put(ids);
            jsonObject.put("push_meta_id", jsonArray);
            // A position of -1 tells the delete callback to clear the whole list instead of
            // removing one entry.
            deleteNotifications(jsonObject, -1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the JSON body and shows a progress bar that both callbacks hide. On success the loaded
     * items are appended to pushNotifications.
     */
    private void getNotificationDetails(JSONObject jsonObject) {
        ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        // The endpoint path is passed in as a string. deleteNotifications calls the same interface
        // method with a different path.
        final Call<PushNotificationResponce> call = apiInterface.userNotificationList("push_notifications" + Constant.UpdateafterURL, body);
        Log.e(TAG, "home  Api: " + call.request().url().toString() + "\nP:- " + jsonObject.toString());
        call.enqueue(new Callback<PushNotificationResponce>() {
            @Override
            public void onResponse(Call<PushNotificationResponce> call, Response<PushNotificationResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // Retrofit leaves body() null for a non-successful HTTP response, which leads to
                // the generic server-problem toast below.
                if (response.body() != null) {
                    // A false status shows the server's own message, and the list is left
                    // unchanged.
                    if (response.body().status) {
                        notificationResponce = response.body();
                        for (int i = 0; i < notificationResponce.data.size(); i++) {
                             // Each item is copied field by field into a new PushNotification
                             // object, with isChecked reset to false, so nothing starts out
                             // selected.
                             PushNotificationResponce.PushNotification pushNotification=new  PushNotificationResponce().getPushNotification();
                            pushNotification.id = notificationResponce.data.get(i).id;
                            pushNotification.userId = notificationResponce.data.get(i).userId;
                            pushNotification.deviceToken = notificationResponce.data.get(i).deviceToken;
                            pushNotification.deviceType = notificationResponce.data.get(i).deviceType;
                            pushNotification.status = notificationResponce.data.get(i).status;
                            pushNotification.pushMetaId = notificationResponce.data.get(i).pushMetaId;
                            pushNotification.msg = notificationResponce.data.get(i).msg;
                            pushNotification.customMsg = notificationResponce.data.get(i).customMsg;
                            pushNotification.notCode = notificationResponce.data.get(i).notCode;
                            pushNotification.postId = notificationResponce.data.get(i).postId;
                            pushNotification.isChecked = false;
                            // Appends without clearing first. This runs only from onCreate, so the
                            // list starts out empty.
                            pushNotifications.add(pushNotification);
                        }


                        mAdapter.addAll(pushNotifications);
                        if (pushNotifications.size()>0){
                            llNotification.setVisibility(View.VISIBLE);
                            tvDelete.setVisibility(View.VISIBLE);
                            tvNonotification.setVisibility(View.GONE);

                        }else {
                            llNotification.setVisibility(View.GONE);
                            tvDelete.setVisibility(View.GONE);
                            tvNonotification.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Helper.showToast(NotificationActivity.this, response.body().message);

                    }
                } else {
                    Helper.showToast(NotificationActivity.this, getResources().getString(R.string.server_connection_problem));
                }

            }

            @Override
            public void onFailure(Call<PushNotificationResponce> call, Throwable t) {
                // A network failure is only logged. The user sees the progress bar close, with no
                // message.
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        int position = -1;
        String id = "";
        Log.e(TAG, "onRestart: called");
        // The loop keeps overwriting, so the last checked entry wins. If entries 1 and 3 are
        // checked, only position 3 is deleted.
        for (int i = 0; i < pushNotifications.size(); i++) {
            if (pushNotifications.get(i).isChecked) {
                id = pushNotifications.get(i).pushMetaId;
                position = i;
            }

        }
        // When nothing is checked, position stays -1 and no request is sent.
        if (position > -1) {
            try {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // Sends only the one id, for example {"push_meta_id":["15"]}.
                jsonArray.put(id);
                jsonObject.put("push_meta_id", jsonArray);
                deleteNotifications(jsonObject, position);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * finalPosition is an index into pushNotifications for a single delete, or -1 to clear
     * everything. The list changes only after the server reports success.
     */
    private void deleteNotifications(JSONObject jsonObject, int finalPosition) {

        ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        // Uses the same request method and response type as the list call, with the
        // delete_notifications path.
        final Call<PushNotificationResponce> call = apiInterface.userNotificationList("delete_notifications" + Constant.UpdateafterURL, body);
        Log.e(TAG, "home  Api: " + call.request().url().toString() + "\nP:- " + jsonObject.toString());
        call.enqueue(new Callback<PushNotificationResponce>() {
            @Override
            public void onResponse(Call<PushNotificationResponce> call, Response<PushNotificationResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    if (response.body().status) {
                        Log.e(TAG, "onRestart: " + pushNotifications.size());
                        if (finalPosition > -1) {
                            // Removes by index, so the list must not have been reordered between
                            // the request and this response.
                            pushNotifications.remove(finalPosition);

                        } else {
                            pushNotifications.clear();
                        }
                        // The adapter is refilled from the updated list and the visibility check
                        // runs again, so removing the last item switches to the empty-state text.
                        mAdapter.addAll(pushNotifications);

                        if (pushNotifications.size()>0){
                            llNotification.setVisibility(View.VISIBLE);
                            tvDelete.setVisibility(View.VISIBLE);
                            tvNonotification.setVisibility(View.GONE);

                        }else {
                            llNotification.setVisibility(View.GONE);
                            tvDelete.setVisibility(View.GONE);
                            tvNonotification.setVisibility(View.VISIBLE);

                        }

                    } else {
                        // A false status leaves the local list and the screen unchanged.
                        Helper.showToast(NotificationActivity.this, response.body().message);

                    }
                } else {
                    Helper.showToast(NotificationActivity.this, getResources().getString(R.string.server_connection_problem));
                }

            }

            @Override
            public void onFailure(Call<PushNotificationResponce> call, Throwable t) {
                // Failure only logs and hides the progress bar. The local list keeps the entry.
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });
    }

    /**
     * Applies the app's status bar styling through Helper.
     */
    private void setThemeApp() {
        Helper.setStatusbar(NotificationActivity.this);

    }


}
