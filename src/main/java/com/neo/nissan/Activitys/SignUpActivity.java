/*
 * Collects username, first name, last name, email and password, and checks that each is non-empty
 * in that order. It then sends them with the Firebase device token to the create_customer
 * endpoint. On a successful reply, the returned user is stored as JSON in AppPreference, the user
 * is marked logged in, and HomeActivity replaces this screen. A refusal shows the server's
 * message; a missing body or a network failure shows a generic connection error. verifyUsersignUp
 * builds the body, then callSignUpUser shows a progress dialog and enqueues the call, and each
 * callback hides the dialog.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Models.SignUpResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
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

public class SignUpActivity extends BaseActivity {
    private static final String TAG = SignUpActivity.class.getSimpleName();

    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.edt_Fname)
    EditText edtFname;
    @BindView(R.id.edt_Lname)
    EditText edtLname;
    @BindView(R.id.edt_Email)
    EditText edtEmail;
    @BindView(R.id.edt_Password)
    EditText edtPassword;
    @BindView(R.id.tv_Signup)
    TextView tvSignup;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Holds the values of the latest sign-up tap; each tap overwrites all five.
     */
    private String userName,firstName,lastName,eMail,password;

    AppPreference mAppPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);

        setThemeApp();

        init();

        setRTL();
    }

    private void init() {
        // Must be set before any response arrives, because onResponse stores the user through it;
        // onCreate sets it before any tap is possible.
        mAppPreference = new AppPreference(this);
    }

    @OnClick(R.id.tv_Signup)
    public void tvSignupClick() {
        userName = edtUsername.getText().toString();
        firstName = edtFname.getText().toString();
        lastName = edtLname.getText().toString();
        eMail = edtEmail.getText().toString();
        password = edtPassword.getText().toString();
        // The first empty field wins. For example, username "a" with an empty first name shows
        // only the first-name toast, and no request is sent. Values are not trimmed, so a field
        // holding only spaces passes.
        if (userName.isEmpty()) {
            Helper.showToast(this, getResources().getString(R.string.pleaseusername));
        } else if (firstName.isEmpty()) {
            Helper.showToast(this, getResources().getString(R.string.pleasefirstname));
        } else if (lastName.isEmpty()) {
            Helper.showToast(this, getResources().getString(R.string.pleaselastname));
        } else if (eMail.isEmpty()) {
            Helper.showToast(this, getResources().getString(R.string.enterEmail));
        } else if (password.isEmpty()) {
            Helper.showToast(this, getResources().getString(R.string.enterpassword));
        } else {
            verifyUsersignUp(userName,firstName,lastName,eMail,password);
        }
    }

    private void verifyUsersignUp(String userName, String firstName, String lastName, String eMail, String password) {
        JSONObject jsonObject = new JSONObject();
        if (Helper.isNetworkConnected(this)) {
            try {
                jsonObject.put("username", userName);
                jsonObject.put("first_name", firstName);
                jsonObject.put("last_name", lastName);
                jsonObject.put("email", eMail);
                jsonObject.put("password", password);
                // getToken returns null until a token exists, and JSONObject.put with a null value
                // removes the key, so the body then has no device_token.
                jsonObject.put("device_token", FirebaseInstanceId.getInstance().getToken());
                jsonObject.put("device_type", "2");
                // Called inside the try block, so the request goes out only if every put
                // succeeded.
                callSignUpUser(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.tv_login)
    public void tvLoginClick() {
        Intent intent = new Intent(this, LoginActivity.class);
        // finish removes this screen, so pressing back from the login screen does not return here.
        startActivity(intent);
        finish();
    }

    private void callSignUpUser(JSONObject jsonObject) {
        retrofit2.Call<SignUpResponce> call;
        ApiInterface mApiInterface = RetrofitClient.createService(ApiInterface.class);
        // The dialog is shown before enqueue; onResponse and onFailure both hide it.
        Helper.showProgressBar(SignUpActivity.this, getResources().getString(R.string.please_wait));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        call = mApiInterface.createUserAccount("create_customer" + Constant.UpdateafterURL, body);
        // The request body holds the password, so only the URL is logged
        Log.e(TAG, "SignUpUser  Api: " + call.request().url().toString());
        call.enqueue(new Callback<SignUpResponce>() {
            @Override
            public void onResponse(Call<SignUpResponce> call, final Response<SignUpResponce> response) {
                Helper.hideProgressBar();
                if (response.body() != null) {
                    Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A false status shows the server's message, and the user stays on the form.
                    if (response.body().getStatus()){
                        SignUpResponce signUpResponse = response.body();
                        if (signUpResponse != null) {
                            // A true status without signUp or user data returns quietly: the user
                            // stays here, with no message and nothing stored.
                            if (signUpResponse.getSignUp() == null) return;
                            if (signUpResponse.getSignUp().getUser() == null) return;
                            // The user object is serialized back to a JSON string, because
                            // AppPreference stores it as a string.
                            String value = new Gson().toJson(signUpResponse.getSignUp().getUser());
                            Log.e(TAG, "onResponse: "+value);
                            mAppPreference.setUserData(value);
                            mAppPreference.setUserLogin(true);


                            Intent intent = new Intent(SignUpActivity.this, HomeActivity.class);
                            startActivity(intent);
                            // Finishing means back from HomeActivity does not return to the
                            // filled-in form.
                            finish();
                        }
                    }else {
                        Toast.makeText(SignUpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SignUpActivity.this, getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SignUpResponce> call, Throwable t) {
                Log.e("error",t.toString());
                Helper.hideProgressBar();
                Toast.makeText(SignUpActivity.this, getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void ivBackClick() {
        finish();
    }

    private void setThemeApp(){
        Helper.setStatusbar(SignUpActivity.this);
        // Color.parseColor throws IllegalArgumentException on an unrecognised color string.
        tvSignup.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(SignUpActivity.this)));
        tvLogin.setTextColor(Color.parseColor(Helper.getcolorPrimary(SignUpActivity.this)));
        // SRC_ATOP with black paints every opaque pixel of the back icon black, whatever its
        // source color.
        PorterDuffColorFilter colorFilters = new PorterDuffColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        ivBack.setColorFilter(colorFilters);
    }
}
