/*
 * Collects a buyer's offer for one car and submits it. onCreate reads the car id from the
 * launching Intent, colours the button and hides the toolbar. The tv_ViewMore click handler checks
 * the car id and the six fields in order, stopping at the first empty one. When online, it sends
 * all seven values to forms_make_offer. A true status shows the server message and closes the
 * screen; any other outcome shows a toast and keeps the screen open for a retry.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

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
import retrofit2.Response;

public class MakeAnOfferActivity extends BaseActivity {
    private static final String TAG = MakeAnOfferActivity.class.getSimpleName();
    /**
     * Empty when the Intent has no carId extra, which makes every submit stop at the first check.
     */
    private String carId;
    @BindView(R.id.edt_Fname)
    CustomEditTextView edtFname;
    @BindView(R.id.edt_Lname)
    CustomEditTextView edtLname;
    @BindView(R.id.edt_Email)
    CustomEditTextView edtEmail;
    @BindView(R.id.edt_Phno)
    CustomEditTextView edtPhno;
    @BindView(R.id.edt_Message)
    CustomEditTextView edtMessage;
    @BindView(R.id.edt_Price)
    CustomEditTextView edtPrice;
    @BindView(R.id.tv_MakeOffer)
    TextView tvMakeOffer;
    private String firstName;
    private String lastName;
    private String eMail;
    private String phno;
    private String message;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_an_offer);
        ButterKnife.bind(this);
        getIntentData();
        setThemeApp();
        hideToolBar();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The id is kept only when the extra is present; otherwise carId is set to empty, so a
        // submit is refused with the car-id toast.
        if (intent.hasExtra(Constant.carId)) {
            Bundle b = intent.getExtras();
            carId = b.getString(Constant.carId);
            Log.e(TAG, "get carId: "+carId);
        } else {
            carId ="";
        }
    }

    private void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.makeandoffer), false);
        // Helper gives the primary colour as a string, which Color.parseColor reads.
        tvMakeOffer.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
    }

    /**
     * Re-reads all six fields on each click. Checks run in order: car id, first name, last name,
     * email, phone, message, price. For example, with both last name and price empty, only the
     * last-name toast appears. Values are neither trimmed nor format-checked, so a price of a
     * single space passes.
     */
    @OnClick(R.id.tv_ViewMore)
    public void tvViewMoreClick() {
        firstName = edtFname.getText().toString();
        lastName = edtLname.getText().toString();
        eMail = edtEmail.getText().toString();
        phno = edtPhno.getText().toString();
        message = edtMessage.getText().toString();
        price = edtPrice.getText().toString();

        if (carId.isEmpty()) {
            Helper.showToast(MakeAnOfferActivity.this, getResources().getString(R.string.pleasecarid));
        }else  if (firstName.isEmpty()) {
            Helper.showToast(MakeAnOfferActivity.this, getResources().getString(R.string.pleasefirstname));
        }  else if (lastName.isEmpty()) {
            Helper.showToast(MakeAnOfferActivity.this, getResources().getString(R.string.pleaselastname));
        }  else if (eMail.isEmpty()) {
            Helper.showToast(MakeAnOfferActivity.this,getResources().getString(R.string.enterEmail));
        }  else if (phno.isEmpty()) {
            Helper.showToast(MakeAnOfferActivity.this,getResources().getString(R.string.enterphono));
        }  else if (message.isEmpty()) {
            Helper.showToast(MakeAnOfferActivity.this,getResources().getString(R.string.enterMessage));
        }  else if (price.isEmpty()) {
            Helper.showToast(MakeAnOfferActivity.this,getResources().getString(R.string.pleaseprice));
        } else if (Helper.isNetworkConnected(MakeAnOfferActivity.this)) {
            requestforPrice(carId,firstName, lastName, eMail, phno, message,price);
        } else {
            // When offline, this shows a long Toast directly instead of using Helper.showToast.
            Toast.makeText(MakeAnOfferActivity.this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike the login requests, the values go to requestMakeOffer as separate arguments, not as a
     * JSON body. The reply is read as a ResetPasswordResponce, and only its status and message are
     * used.
     */
    private void requestforPrice(String carId,String firstName, String lastName, String email, String phno, String message,String price) {
        ApiInterface mApiInterface = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(MakeAnOfferActivity.this,getResources().getString(R.string.please_wait));
        final Call<ResetPasswordResponce> call = mApiInterface.requestMakeOffer(("forms_make_offer" + Constant.UpdateafterURL), carId, firstName, lastName, email, phno, message, price);
        Log.e(TAG, "home  Api: " + call.request().url().toString());
        call.enqueue(new retrofit2.Callback<ResetPasswordResponce>() {
            @Override
            public void onResponse(Call<ResetPasswordResponce> call, Response<ResetPasswordResponce> response) {
                Helper.hideProgressBar();
                // Retrofit leaves the body null for a non-2xx reply, which gets the generic
                // server-problem toast.
                if (response.body() != null) {
                    Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body().getStatus()) {
                        Helper.showToast(MakeAnOfferActivity.this,response.body().getMessage());
                        // On success the screen closes right after the toast and returns to
                        // whichever screen started it.
                        finish();
                    } else Helper.showToast(MakeAnOfferActivity.this,response.body().getMessage());
                } else Helper.showToast(MakeAnOfferActivity.this,getResources().getString(R.string.server_connection_problem));
            }

            @Override
            public void onFailure(Call<ResetPasswordResponce> call, Throwable t) {
                Log.e("error", t.toString());
                Helper.hideProgressBar();
                Helper.showToast(MakeAnOfferActivity.this,getResources().getString(R.string.server_connection_problem));
            }

        });

    }
}
