/*
 * Runs sign-in and a two-step password recovery for the app's users. onCreate binds the views,
 * builds the AppPreference, and goes straight to HomeActivity when a login is already stored.
 * Sign-in posts the email, password, Firebase token and device type to the login endpoint; on
 * success it saves the user JSON and the login flag in AppPreference, then opens HomeActivity.
 * Recovery opens an email dialog that posts to forgot_password. Only on success does it open a
 * second dialog, whose code and new password are posted to update_password together with the email
 * kept in userEmail from the first dialog. Each request shows a progress bar, and both of its
 * callbacks hide it.
 */
package com.neo.nissan.Activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.ForgotPasswordResponce;
import com.neo.nissan.Models.LoginResponce;
import com.neo.nissan.Models.ResetPasswordResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Favorite;
import com.neo.nissan.Utills.Helper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    /**
     * Tag for the logs of request URLs and response bodies.
     */
    private static final String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_forgotpwd)
    TextView tvForgotpwd;
    @BindView(R.id.tv_Signin)
    TextView tvSignin;
    @BindView(R.id.tv_signup)
    TextView tvSignup;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Built in init() before onCreate checks for a stored login, and written again after a
     * successful login response.
     */
    private AppPreference mAppPreference;
    /**
     * Both are refilled from the input fields on every sign-in tap.
     */
    private String username;
    private String password;
    /**
     * Set on each Reset tap in the forgot-password dialog and kept after that dialog closes,
     * because the reset dialog sends it as the email of the update_password request.
     */
    private String userEmail = "";
    /**
     * OTP, newPWD and renewPWD hold the reset dialog's inputs and are re-read on every Reset tap
     * there.
     */
    private String OTP = "";
    private String newPWD = "";
    private String renewPWD = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to happen before setThemeApp, which uses tvSignin, tvSignup and ivBack;
        // without it those fields would still be null.
        ButterKnife.bind(this);
        init();
        setRTL();
        setThemeApp();

        // A stored login flag skips this screen: HomeActivity starts and this activity finishes,
        // so pressing back from home does not return to login.
        if (mAppPreference != null && mAppPreference.isUserLogin()) {
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void init() {

        mAppPreference = new AppPreference(this);

    }

    /**
     * Opens the first recovery dialog. Its Reset button reads the email and, when online, posts it
     * through callForgotPassword. That callback closes this dialog only on a successful response,
     * so a failed request leaves it open for another try.
     */
    @OnClick(R.id.tv_forgotpwd)
    public void tvForgotpwdClick() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_forgotpwd, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(dialogView);

        LinearLayout ll_main = (LinearLayout) dialogView.findViewById(R.id.ll_main);
        EditText edtEmail = (EditText) dialogView.findViewById(R.id.edt_email);
        TextView tv_reset = (TextView) dialogView.findViewById(R.id.tv_reset);
        TextView tv_ResetButton = (TextView) dialogView.findViewById(R.id.tv_Reset);

        // The button background and the title text both take the app's primary colour, which
        // Helper returns as a string for Color.parseColor to read.
        tv_ResetButton.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        tv_reset.setTextColor(Color.parseColor(Helper.getcolorPrimary(this)));

        tv_ResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in the field rather than a local, so the later reset dialog can send the
                // same email.
                userEmail = edtEmail.getText().toString();
                if (userEmail.isEmpty()) {
                    Helper.showToast(LoginActivity.this,getResources().getString(R.string.enterEmail));
                } else {
                    sendEmailtoUser(userEmail);
                }
            }
            // Wraps the email as a JSON object and hands over the dialog, so callForgotPassword
            // can dismiss it on success. When offline, the tap only shows a toast.
            private void sendEmailtoUser(String email) {
                if (Helper.isNetworkConnected(LoginActivity.this)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("email", email);
                        callForgotPassword(jsonObject1, alertDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Helper.showToast(LoginActivity.this,getResources().getString(R.string.check_connection));
                }
            }
        });

        alertDialog.show();
    }

    /**
     * Checks the username first, then the password, and toasts on the first one that is empty.
     * verifyUser runs only when both are filled. The text is not trimmed, so a single space counts
     * as filled.
     */
    @OnClick(R.id.tv_Signin)
    public void tvSigninClick() {
        username = edtUsername.getText().toString();
        password = edtPassword.getText().toString();
        if (username.isEmpty()) {
            Helper.showToast(LoginActivity.this,getResources().getString(R.string.entername));
        } else if (password.isEmpty()) {
            Helper.showToast(LoginActivity.this,getResources().getString(R.string.enterpassword));
        } else {
            verifyUser(username, password);
        }
    }

    /**
     * The username text is sent under the key email, next to the password, the Firebase device
     * token and a fixed device_type. When offline, this shows a long Toast instead of Helper's
     * toast.
     */
    private void verifyUser(String email, String password) {
        if (Helper.isNetworkConnected(this)) {
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("email", email);
                jsonObject1.put("password", password);
                // If the token is null, JSONObject.put removes the key, so the request then
                // carries no device_token at all.
                jsonObject1.put("device_token", FirebaseInstanceId.getInstance().getToken());
                jsonObject1.put("device_type", "2");
                callLoginUser(jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the JSON as the raw request body to "login" plus Constant.UpdateafterURL. The call is
     * asynchronous, so the progress bar shown here is hidden in onResponse or in onFailure,
     * whichever runs.
     */
    private void callLoginUser(JSONObject jsonObject) {
        ApiInterface mApiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(LoginActivity.this,getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        final Call<LoginResponce> call = mApiInterface.loginUser(("login" + Constant.UpdateafterURL), body);
        Log.e(TAG, "LoginActivity  Api: " + call.request().url().toString());
        call.enqueue(new retrofit2.Callback<LoginResponce>() {
            @Override
            public void onResponse(Call<LoginResponce> call, Response<LoginResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // Retrofit leaves the body null for a non-2xx reply, which gets the generic
                // server-problem toast. A body with a false status shows the server's own message
                // instead.
                if (response.body() != null) {

                    if (response.body().getStatus()) {
                            LoginResponce mLoginResponce = response.body();
                            // Login happens only when the response holds both a login object and a
                            // user object. A true status missing either one just hides the bar and
                            // stays on this screen.
                            if (mLoginResponce != null && mLoginResponce.getLogin() != null && mLoginResponce.getLogin().getUser() != null) {
                                // The user is saved as JSON text, and the login flag that onCreate
                                // checks on the next launch is set.
                                String strUserData = new Gson().toJson(mLoginResponce.getLogin().getUser());
                                Log.e(TAG, "onResponse: " + strUserData);
                                mAppPreference.setUserData(strUserData);
                                mAppPreference.setUserLogin(true);
                                // Calls Favorite.addInFavorite with the new user's id before
                                // HomeActivity opens.
                                Favorite  mFavorite = new Favorite(LoginActivity.this, null);
                                mFavorite.addInFavorite(-1, "", mLoginResponce.getLogin().getUser().getId(), true);
                                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                            }
                    } else  Helper.showToast(LoginActivity.this,response.body().getMessage());
                } else Helper.showToast(LoginActivity.this,getResources().getString(R.string.server_connection_problem));

            }

            @Override
            public void onFailure(Call<LoginResponce> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
                Helper.showToast(LoginActivity.this,getResources().getString(R.string.server_connection_problem));
            }

        });

    }

    /**
     * Uses the same request pattern as callLoginUser, against forgot_password. On a true status
     * with a forgotPassword payload, it closes the email dialog and opens the reset dialog with
     * the payload's key. Any other outcome leaves the email dialog open.
     */
    private void callForgotPassword(JSONObject jsonObject, AlertDialog alertDialog) {
        ApiInterface mApiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(LoginActivity.this,getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        final Call<ForgotPasswordResponce> call = mApiInterface.forgotUserPassword(("forgot_password" + Constant.UpdateafterURL), body);
        Log.e(TAG, "ForgotPassword  Api: " + call.request().url().toString() + "\n" + "P:- " + jsonObject);
        call.enqueue(new retrofit2.Callback<ForgotPasswordResponce>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponce> call, Response<ForgotPasswordResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body() != null) {

                    if (response.body().getStatus()) {
                            ForgotPasswordResponce mForgotPasswordResponce = response.body();
                            if (mForgotPasswordResponce != null && mForgotPasswordResponce.getForgotPassword() != null) {
                                alertDialog.dismiss();
                                Helper.showToast(LoginActivity.this,response.body().getMessage());
                                // The key lets the reset dialog compare the typed code on the
                                // device. A null key skips that check and leaves the code to the
                                // server.
                                showResetPasswordDialog(mForgotPasswordResponce.getForgotPassword().getKey());
                            }
                    } else  Helper.showToast(LoginActivity.this,response.body().getMessage());
                } else Helper.showToast(LoginActivity.this,getResources().getString(R.string.server_connection_problem));

            }

            @Override
            public void onFailure(Call<ForgotPasswordResponce> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
                Helper.showToast(LoginActivity.this,getResources().getString(R.string.server_connection_problem));
            }

        });

    }

    /**
     * Reset taps validate in a fixed order and stop at the first failure: empty code, empty
     * password, empty repeat, code differing from key, passwords differing, missing email, then
     * offline. Empty fields show a toast, and mismatches open a showdialog message. For example,
     * key "AB12" with typed "ab12" passes the code check, because it ignores case.
     */
    private void showResetPasswordDialog(final String key) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_reset_password, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(dialogView);
        // Back or an outside tap closes this dialog. Reaching it again means running forgot
        // password again.
        alertDialog.setCancelable(true);
        LinearLayout ll_main = (LinearLayout) dialogView.findViewById(R.id.ll_main);
        final EditText edt_otp = (EditText) dialogView.findViewById(R.id.edt_otp);
        final EditText edt_password = (EditText) dialogView.findViewById(R.id.edt_password);
        final EditText edt_re_password = (EditText) dialogView.findViewById(R.id.edt_re_password);
        TextView tv_ResetButton = (TextView) dialogView.findViewById(R.id.tv_Reset);
        tv_ResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OTP = edt_otp.getText().toString();
                newPWD = edt_password.getText().toString();
                renewPWD = edt_re_password.getText().toString();

                if (OTP.isEmpty()) {
                    Helper.showToast(LoginActivity.this,getResources().getString(R.string.enterverifycode));
                } else if (newPWD.isEmpty()) {
                    Helper.showToast(LoginActivity.this,getResources().getString(R.string.enternewPWD));
                } else if (renewPWD.isEmpty()) {
                    Helper.showToast(LoginActivity.this,getResources().getString(R.string.enterreenternewpwd));
                } else if (key != null && !key.equalsIgnoreCase(OTP)) {
                    // a site that still returns the key with forgot_password lets the code be checked here
                    showdialog(alertDialog, getResources().getString(R.string.verifycodemismatch));
                } else if (!newPWD.equals(renewPWD)) {
                    // The two passwords are compared with equals, so case matters here, unlike in
                    // the code check above.
                    showdialog(alertDialog, getResources().getString(R.string.donotmatch));
                } else if (userEmail.isEmpty()) {
                    // userEmail comes from the first dialog; this branch stops the request while
                    // it is still empty.
                    showdialog(alertDialog, getResources().getString(R.string.enterEmail));
                } else if (Helper.isNetworkConnected(LoginActivity.this)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("email", userEmail);
                        jsonObject1.put("password", newPWD);
                        // The code the user typed is what gets sent, not the key from the server.
                        jsonObject1.put("key", OTP);
                        callResetpassword(jsonObject1, alertDialog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Helper.showToast(LoginActivity.this,getResources().getString(R.string.check_connection));
                }
            }
        });

        alertDialog.show();
    }

    /**
     * The message dialog is built from the reset dialog's context so it shows over it. OK only
     * closes the message, so the reset dialog and its inputs stay in place for a correction.
     */
    public void showdialog(AlertDialog alertDialog, String messageText) {

        AlertDialog messageDialog = new AlertDialog.Builder(alertDialog.getContext()).create();
        messageDialog.setTitle("Alert");
        messageDialog.setMessage(messageText);
        messageDialog.setButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        messageDialog.show();
    }


    /**
     * Posts to update_password. Success shows the server message and closes the reset dialog. Any
     * other outcome keeps the dialog open, so the user can change the inputs and resend.
     */
    private void callResetpassword(JSONObject jsonObject, AlertDialog alertDialog) {
        ApiInterface mApiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(LoginActivity.this,getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        final Call<ResetPasswordResponce> call = mApiInterface.updateUserPassword(("update_password" + Constant.UpdateafterURL), body);
        Log.e(TAG, "Resetpassword  Api: " + call.request().url().toString());
        call.enqueue(new retrofit2.Callback<ResetPasswordResponce>() {
            @Override
            public void onResponse(Call<ResetPasswordResponce> call, Response<ResetPasswordResponce> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body() != null) {

                    if (response.body().getStatus()) {
                        Helper.showToast(LoginActivity.this,response.body().getMessage());
                        alertDialog.dismiss();
                    } else Helper.showToast(LoginActivity.this,response.body().getMessage());
                } else  Helper.showToast(LoginActivity.this,getResources().getString(R.string.server_connection_problem));

            }

            @Override
            public void onFailure(Call<ResetPasswordResponce> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
                Helper.showToast(LoginActivity.this,getResources().getString(R.string.server_connection_problem));
            }

        });

    }

    /**
     * Finishes login after starting SignUpActivity, so pressing back from sign-up does not return
     * to this screen.
     */
    @OnClick(R.id.tv_signup)
    public void tvSignupClick() {
        startActivity(new Intent(this,SignUpActivity.class));
        finish();
    }

    /**
     * Leaves the screen without signing in.
     */
    @OnClick(R.id.ivBack)
    public void ivBackClick() {
        finish();
    }

    /**
     * Colours the sign-in background and the sign-up text with the primary colour. It tints the
     * back icon black with SRC_ATOP, which keeps the icon's shape and alpha but replaces its own
     * colour.
     */
    private void setThemeApp() {

        Helper.setStatusbar(this);
        tvSignin.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        tvSignup.setTextColor(Color.parseColor(Helper.getcolorPrimary(this)));

        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources()
                .getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        ivBack.setColorFilter(colorFilter);
    }
}
