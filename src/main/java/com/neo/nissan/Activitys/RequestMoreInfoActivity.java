/*
 * Shows a request-for-more-information form for the car whose id arrives as an intent extra, and
 * sends it to the server through Retrofit. onCreate binds the views, reads the car id, applies the
 * theme colour and installs two listeners: the radio group records the preferred contact channel,
 * and a layout listener shows or hides a spacer view while the keyboard is open. A tap on the
 * request button reads every field, checks them in order, checks the network, and then posts the
 * form. A success reply shows the server's message and closes the screen; any other outcome leaves
 * the form on screen with a toast.
 */
package com.neo.nissan.Activitys;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import retrofit2.Callback;
import retrofit2.Response;

public class RequestMoreInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_Email)
    RadioButton btnEmail;
    @BindView(R.id.radio_Prefferd)
    RadioGroup radioPrefferd;
    @BindView(R.id.btn_Phone)
    RadioButton btnPhone;
    @BindView(R.id.edt_Fname)
    EditText edtFname;
    @BindView(R.id.edt_Lname)
    EditText edtLname;
    @BindView(R.id.edt_Email)
    EditText edtEmail;
    @BindView(R.id.edt_Phno)
    EditText edtPhno;
    @BindView(R.id.edt_State)
    EditText edtState;
    @BindView(R.id.edt_zipcode)
    EditText edtZipcode;
    @BindView(R.id.edt_join_Address)
    CustomEditTextView edtAddress;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.dynamic_view)
    View dynamicView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * These hold the text read from the form, and each request tap overwrites them before the
     * checks run.
     */
    private String firstName;
    private String lastName;
    private String eMail;
    private String phno;
    private String state;
    private String zipCode;
    private String Address;
    /**
     * Starts empty so the submit checks can tell that no radio button has been chosen yet.
     * onCheckedChanged replaces it with "Email" or "Phone".
     */
    private String prefferdContact = "";
    /**
     * Set once in getIntentData, either to the extra's value or to an empty string. An empty value
     * is caught only later in requestuser.
     */
    private String carId;

    private static final String TAG = RequestMoreInfoActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_more_info);
        // Must run before getIntentData's callers and setThemeApp, because every later step uses
        // the bound views.
        ButterKnife.bind(this);
        getIntentData();
        setThemeApp();
        hideToolBar();
        // The activity itself is the listener, so the chosen button reaches prefferdContact
        // through onCheckedChanged.
        radioPrefferd.setOnCheckedChangeListener(this);
        // Runs on every layout pass. When the soft keyboard is up, the visible frame ends above
        // the root view's bottom. For example, a root height of 1920 and a visible bottom of 1200
        // give 720, which shows dynamicView. With no keyboard the gap is at most a navigation bar's
        // height, well under the 15% of the root height that a keyboard takes.
        llMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                llMain.getWindowVisibleDisplayFrame(r);
                int screenHeight = llMain.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight * 0.15) {
                    keybordvisible(true);
                } else {
                    keybordvisible(false);
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so while the keyboard is closed the spacer takes no room in the
     * layout.
     */
    private void keybordvisible(boolean isShow) {
        if (isShow) {
            dynamicView.setVisibility(View.VISIBLE);
        }else {
            dynamicView.setVisibility(View.GONE);
        }
    }

    /**
     * With no extra the id becomes an empty string, so the isEmpty check in requestuser has a
     * value to test.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent.hasExtra(Constant.carId)){
            carId = intent.getExtras().getString(Constant.carId);
            Log.e(TAG, "get carId: "+carId );
        }else {
            carId = "";
        }
    }

    /**
     * Text is read untrimmed, so a field holding only spaces passes. The checks run in the order
     * shown and stop at the first empty value, so a single click shows at most one toast. The car
     * id is not checked here; requestuser checks it.
     */
    @OnClick(R.id.tv_request)
    public void tvRequestNowClick() {
        firstName = edtFname.getText().toString();
        lastName = edtLname.getText().toString();
        eMail = edtEmail.getText().toString();
        phno = edtPhno.getText().toString();
        state = edtState.getText().toString();
        zipCode = edtZipcode.getText().toString();
        Address = edtAddress.getText().toString();
        if (firstName.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleasefirstname));
        }else if (lastName.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleaselastname));
        }else if (eMail.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterEmail));
        }else if (phno.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterphono));
        }else if (state.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterstate));
        }else if (zipCode.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterzip));
        }else if (Address.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enteraddress));
        }else if (prefferdContact.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterpreferred));
        }else {
            requestuser(carId,firstName, lastName, eMail, phno, state, zipCode, Address, prefferdContact);
        }
    }

    /**
     * Repeats the form checks and puts the car id check first. For example, if every field is
     * filled but carId is "", the pleasecarid toast appears and nothing is sent. The request is
     * built only when every value is non-empty and the device reports a connection.
     */
    private void requestuser(String carId, String firstName, String lastName, String eMail,
                             String phno, String state, String zipCode, String address,
                             String prefferdContact) {
        if (carId.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleasecarid));
        }else if (firstName.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleasefirstname));
        }else if (lastName.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleaselastname));
        }else if (eMail.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterEmail));
        }else if (phno.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterphono));
        }else if (state.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterstate));
        }else if (zipCode.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterzip));
        }else if (address.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enteraddress));
        }else if (prefferdContact.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterpreferred));
        }else {
            if (Helper.isNetworkConnected(this)) {
                requestforMoreInfo(carId,firstName, lastName, eMail, phno, state, zipCode, address, prefferdContact);
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The endpoint path is "forms_request_more_info" followed by Constant.UpdateafterURL. The call
     * passes address ahead of state and zipCode, which differs from this method's own parameter
     * order, so the argument order must match ApiInterface.requestForMoreInfo.
     */
    private void requestforMoreInfo(String carId, String firstName, String lastName, String eMail,
                                    String phno, String state, String zipCode, String address,
                                    String prefferdContact) {
        ApiInterface apiService = RetrofitClient.createService(ApiInterface.class);
        // The progress bar shown here is hidden in both callbacks, so every finished call clears
        // it.
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        Call<ResetPasswordResponce> call = apiService.requestForMoreInfo("forms_request_more_info"+Constant.UpdateafterURL,
                carId,firstName, lastName, eMail, phno, address, state, zipCode, prefferdContact);
        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread,
        // so the toasts and finish() can touch the UI directly.
        call.enqueue(new Callback<ResetPasswordResponce>() {
            @Override
            public void onResponse(Call<ResetPasswordResponce> call, Response<ResetPasswordResponce> response) {
                Helper.hideProgressBar();
                // Retrofit gives a null body for a non-2xx reply, or when the body cannot be read,
                // and that case shows the generic server problem message.
                if (response.body() != null) {
                    Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // The server's message is shown either way. Only a true status closes the
                    // screen; a false status keeps the form so the user can correct it and tap
                    // again.
                    if (response.body().getStatus()) {
                        Helper.showToast(RequestMoreInfoActivity.this, response.body().getMessage());
                        RequestMoreInfoActivity.this.finish();
                    }else {
                        Helper.showToast(RequestMoreInfoActivity.this, response.body().getMessage());
                    }
                }else {
                    Helper.showToast(RequestMoreInfoActivity.this, getResources().getString(R.string.server_connection_problem));
                }
            }
            @Override
            public void onFailure(Call<ResetPasswordResponce> call, Throwable t) {
                Log.e("error", "" + t.toString());
                Helper.hideProgressBar();
                Helper.showToast(RequestMoreInfoActivity.this, getResources().getString(R.string.server_connection_problem));
            }
        });
    }

    /**
     * Color.parseColor throws IllegalArgumentException when the helper's string is not a colour it
     * accepts, such as "#RRGGBB". Both radio buttons and the request button share that one primary
     * colour.
     */
    private void setThemeApp() {
        tvRequest.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
        CompoundButtonCompat.setButtonTintList(btnEmail,ColorStateList.valueOf(
                Color.parseColor(Helper.getcolorPrimary(this))));
        CompoundButtonCompat.setButtonTintList(btnPhone,ColorStateList.valueOf(
                Color.parseColor(Helper.getcolorPrimary(this))));
        setToolBarTitle(getResources().getString(R.string.requestmoreinfo), false);
    }

    /**
     * Any id other than the two buttons leaves prefferdContact unchanged. That includes -1, which
     * RadioGroup passes when the check is cleared.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.btn_Email:
                prefferdContact = "Email";
                break;

            case R.id.btn_Phone:
                prefferdContact = "Phone";
                break;
        }
    }
}
