/*
 * Shows a form for booking a test drive of the car whose id arrives as an intent extra, and posts
 * it through Retrofit. The date and time fields cannot be typed into; tapping them opens pickers
 * that write formatted text into the fields. A single change listener serves both radio groups and
 * records the preferred contact channel and the yes or no answer. The request tap trims and checks
 * every value in a fixed order, checks the network, and then sends. A success reply shows the
 * server message and closes the screen; any other outcome keeps the form.
 */
package com.neo.nissan.Activitys;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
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
import com.neo.nissan.Utills.Helper;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleDriveActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_Email)
    RadioButton btnEmail;
    @BindView(R.id.radio_Prefferd)
    RadioGroup radioPrefferd;
    @BindView(R.id.btn_Phone)
    RadioButton btnPhone;
    @BindView(R.id.btn_Yes)
    RadioButton btnYes;
    @BindView(R.id.btn_No)
    RadioButton btnNo;
    @BindView(R.id.radio_Testdrive)
    RadioGroup radioTestdrive;
    @BindView(R.id.edt_Fname)
    EditText edtFname;
    @BindView(R.id.edt_Lname)
    EditText edtLname;
    @BindView(R.id.edt_Email)
    EditText edtEmail;
    @BindView(R.id.edt_Phno)
    EditText edtPhno;
    @BindView(R.id.edt_Address)
    EditText edtAddress;
    @BindView(R.id.edt_State)
    EditText edtState;
    @BindView(R.id.edt_Zipcode)
    EditText edtZipcode;
    @BindView(R.id.edt_Date)
    EditText edtDate;
    @BindView(R.id.edt_Time)
    EditText edtTime;
    @BindView(R.id.tv_Request)
    TextView tvRequest;

    /**
     * Stays an empty string when the intent has no car id, and tvRequestClick then refuses to
     * send.
     */
    private String carId;
    private String firstName;
    private String lastName;
    private String eMail;
    private String phNo;
    private String address;
    private String state;
    private String zipCode;
    private String strDate;
    private String strTime;
    /**
     * testDrive and prefferdContact start empty so the submit checks can see that no choice has
     * been made. onCheckedChanged fills them.
     */
    private String testDrive = "";
    private String prefferdContact = "";

    /**
     * These hold the current date and time only to seed the pickers when they open. The chosen
     * values live in the text fields.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private static final String TAG = ScheduleDriveActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_drive);
        ButterKnife.bind(this);
        getIntentData();
        setThemeApp();
        hideToolBar();
        // Without focus, a tap raises the click handler instead of the keyboard, so only the
        // pickers can set these two fields.
        edtDate.setFocusable(false);
        edtTime.setFocusable(false);
        // Both groups share this activity as their listener, and onCheckedChanged tells them apart
        // by button id.
        radioPrefferd.setOnCheckedChangeListener(this);
        radioTestdrive.setOnCheckedChangeListener(this);
        // Each of the four radio buttons gets the same primary colour. Color.parseColor throws if
        // the helper's string is not a colour it accepts.
        CompoundButtonCompat.setButtonTintList(btnEmail, ColorStateList.valueOf(
                Color.parseColor(Helper.getcolorPrimary(this))));
        CompoundButtonCompat.setButtonTintList(btnPhone, ColorStateList.valueOf(
                Color.parseColor(Helper.getcolorPrimary(this))));
        CompoundButtonCompat.setButtonTintList(btnYes, ColorStateList.valueOf(
                Color.parseColor(Helper.getcolorPrimary(this))));
        CompoundButtonCompat.setButtonTintList(btnNo, ColorStateList.valueOf(
                Color.parseColor(Helper.getcolorPrimary(this))));
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent.hasExtra(Constant.carId)) {
            carId = intent.getExtras().getString(Constant.carId);
            Log.e(TAG, "get carId: " + carId);
        } else {
            carId = "";
        }
    }

    /**
     * Opens on today's date. The picker's month counts from zero, hence the +1 in the format. For
     * example, dayOfMonth 5 and monthOfYear 2 give "05-03-" followed by the four-digit year.
     */
    @OnClick(R.id.edt_Date)
    public void edtDateClick() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        edtDate.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                    }
                }, mYear, mMonth, mDay);
        // Setting the minimum date to the current time blocks earlier days, while today remains
        // selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * The false argument shows a 12-hour clock, but the text is always written as 24-hour time
     * with zero seconds; for example, 2:07 PM becomes "14:07:00".
     */
    @OnClick(R.id.edt_Time)
    public void edtTimeClick() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                edtTime.setText(String.format("%02d:%02d", hourOfDay, minute) + ":00");
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Every value is trimmed, so blanks alone count as empty. The checks run in the order shown
     * and stop at the first failure with its own toast. The car id is checked before any field the
     * user typed.
     */
    @OnClick(R.id.tv_Request)
    public void tvRequestClick() {
        firstName = edtFname.getText().toString().trim();
        lastName = edtLname.getText().toString().trim();
        eMail = edtEmail.getText().toString().trim();
        phNo = edtPhno.getText().toString().trim();
        address = edtAddress.getText().toString().trim();
        state = edtState.getText().toString().trim();
        zipCode = edtZipcode.getText().toString().trim();
        strDate = edtDate.getText().toString().trim();
        strTime = edtTime.getText().toString().trim();

        if (carId.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleasecarid));
        }else if (firstName.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleasefirstname));
        }else if (lastName.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.pleaselastname));
        }else if (eMail.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterEmail));
        }else if (phNo.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterphono));
        }else if (address.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enteraddress));
        }else if (state.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterstate));
        }else if (zipCode.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterzip));
        }else if (strDate.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterdate));
        }else if (strTime.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.entertime));
        }else if (prefferdContact.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.enterpreferred));
        }else if (testDrive.isEmpty()){
            Helper.showToast(this,getResources().getString(R.string.entertestderive));
        }else {
            if (Helper.isNetworkConnected(this)) {
                requestfortestdrive(carId, firstName, lastName, eMail, phNo, address, state,
                        zipCode, strDate, strTime, prefferdContact, testDrive);
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The endpoint path is "forms_schedule_test_drive" followed by Constant.UpdateafterURL. The
     * call sends prefferdContact and testDrive before strDate and strTime, which differs from this
     * method's parameter order, so the argument order must match ApiInterface.scheduleTestDrive.
     */
    private void requestfortestdrive(String carId, String firstName, String lastName, String eMail, String phNo,
                                     String address, String state, String zipCode, String strDate,
                                     String strTime, String prefferdContact, String testDrive) {
        ApiInterface apiService = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        Call<ResetPasswordResponce> call = apiService.scheduleTestDrive("forms_schedule_test_drive"+Constant.UpdateafterURL,
                carId, firstName, lastName, eMail, phNo, address, state, zipCode, prefferdContact,
                testDrive, strDate, strTime);
        call.enqueue(new Callback<ResetPasswordResponce>() {
            @Override
            public void onResponse(Call<ResetPasswordResponce> call, Response<ResetPasswordResponce> response) {
                Helper.hideProgressBar();
                // This logs before the null check. Gson turns a null body into the text "null"
                // rather than throwing.
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.body() != null) {
                    // The server message is shown in both branches, but only a true status closes
                    // the screen.
                    if (response.body().getStatus()) {
                        Helper.showToast(ScheduleDriveActivity.this, response.body().getMessage());
                        ScheduleDriveActivity.this.finish();
                    }else {
                        Helper.showToast(ScheduleDriveActivity.this, response.body().getMessage());
                    }
                }else {
                    Helper.showToast(ScheduleDriveActivity.this, getResources().getString(R.string.server_connection_problem));
                }
            }
            @Override
            public void onFailure(Call<ResetPasswordResponce> call, Throwable t) {
                Log.e("error", "" + t.toString());
                Helper.hideProgressBar();
                Helper.showToast(ScheduleDriveActivity.this, getResources().getString(R.string.server_connection_problem));
            }
        });
    }

    /**
     * The ids come from both radio groups. Contact values are capitalised ("Email", "Phone") while
     * test drive values are lower case ("yes", "no"), and all four are sent as written. Any other
     * id, such as -1 when a group is cleared, changes nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btn_Email:
                prefferdContact = "Email";
                break;

            case R.id.btn_Phone:
                prefferdContact = "Phone";
                break;

            case R.id.btn_Yes:
                testDrive = "yes";
                break;

            case R.id.btn_No:
                testDrive = "no";
                break;
        }
    }

    /**
     * Only the toolbar title and the request button are set here. onCreate tints the radio
     * buttons.
     */
    private void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.SCHEDULE_A_TEST_DRIVE), false);
        tvRequest.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(this)));
    }


}
