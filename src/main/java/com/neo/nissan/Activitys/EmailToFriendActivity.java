/*
 * Collects a sender name, the sender's email, a friend's email and a message, and submits them
 * with the car ID received in the launching Intent. getIntentData must run first, because the
 * click handler reads carId and treats an empty one as a validation error. tvEmailFriendClick
 * checks the fields in a fixed order and shows a toast for the first one that fails; only when all
 * pass does it call requestforEmail. requestforEmail sends the form through Retrofit and closes
 * the screen only when the server reports success.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.ResetPasswordResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomEditTextView;
import com.neo.nissan.Utills.Helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailToFriendActivity extends BaseActivity {
    @BindView(R.id.edt_Username)
    CustomEditTextView edtUsername;
    @BindView(R.id.edt_Email)
    CustomEditTextView edtEmail;
    @BindView(R.id.edt_FriendEmail)
    CustomEditTextView edtFriendEmail;
    @BindView(R.id.edt_Message)
    CustomEditTextView edtMessage;
    @BindView(R.id.tv_EmailFriend)
    TextView tvEmailFriend;
    /**
     * Hold the form values read on the last click. They are overwritten on each press.
     */
    private String userName, eMail, FriendeMail, message;
    private String carId;
    /**
     * Declared here and used by the logging calls in this class.
     */
    private static final String TAG = "EmailToFriendActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_to_friend);
        ButterKnife.bind(this);
        getIntentData();
        setThemeApp();
        hideToolBar();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // A missing extra leaves carId as "", never null. The click handler then refuses to submit
        // and shows the car ID message.
        if (intent.hasExtra(Constant.carId)) {
            carId = intent.getExtras().getString(Constant.carId);
            Log.e(TAG, "get carId: " + carId);
        } else {
            carId = "";
        }
    }

    private void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.emailfeiend), false);
        tvEmailFriend.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
    }

    /**
     * Checks in this order: car ID, name, own email (empty, then format), friend's email (empty,
     * then format), message. Only the first failing check shows a toast. For example, an empty
     * name and an invalid email show only the name prompt. Both email format checks use the same
     * validEmail text.
     */
    @OnClick(R.id.tv_EmailFriend)
    public void tvEmailFriendClick() {
        userName = edtUsername.getText().toString();
        eMail = edtEmail.getText().toString();
        FriendeMail = edtFriendEmail.getText().toString();
        message = edtMessage.getText().toString();
        if (carId.isEmpty()) {
            Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.pleasecarid));
        } else if (userName.isEmpty()) {
            Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.pleasefriname));
        } else if (eMail.isEmpty()) {
            Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.enterEmail));
        } else if (!Helper.emailValidator(eMail)) {
            Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.validEmail));
        } else if (FriendeMail.isEmpty()) {
            Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.pleaseFriendmail));
        } else if (!Helper.emailValidator(FriendeMail)) {
            Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.validEmail));
        } else if (message.isEmpty()) {
            Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.enterMessage));
        } else
            requestforEmail(carId, userName, eMail, FriendeMail, message);
    }

    /**
     * Sends the five values as separate parameters to the "forms_email_to_friend" endpoint plus
     * Constant.UpdateafterURL. A progress dialog stays up until a callback dismisses it. The
     * response type is ResetPasswordResponce, whose status and message are the only fields read.
     */
    private void requestforEmail(String carId, String userName, String eMail, String FriendeMail, String message) {
        final ApiInterface api = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(EmailToFriendActivity.this, getResources().getString(R.string.please_wait));
        Call<ResetPasswordResponce> call = api.formsEmailToFriend("forms_email_to_friend" + Constant.UpdateafterURL, carId, userName, eMail, FriendeMail, message);
        call.enqueue(new Callback<ResetPasswordResponce>() {
            @Override
            public void onResponse(Call<ResetPasswordResponce> call, Response<ResetPasswordResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    // Only a true status closes the screen after showing the server's message. A
                    // false status shows that message and leaves the form filled in so it can be
                    // resent.
                    if (response.body().getStatus()) {
                        Helper.showToast(EmailToFriendActivity.this, response.body().getMessage());
                        finish();
                    } else {
                        Helper.showToast(EmailToFriendActivity.this, response.body().getMessage());
                    }
                } else {
                    Helper.showToast(EmailToFriendActivity.this, getResources().getString(R.string.server_connection_problem));
                }
            }

            // A transport failure only dismisses the dialog and logs the error. The screen stays
            // open with no message to the user.
            @Override
            public void onFailure(Call<ResetPasswordResponce> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });
    }

}
