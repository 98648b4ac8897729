/*
 * Runs a six-page finance application as a wizard. showStep shows only the page it is given, and
 * each Next handler checks just the fields of the page being left before moving on. Checks go
 * through missing, which toasts the first empty field and stops, so only one message shows at a
 * time. send gathers every field into an ordered map keyed by KEYS, adds a "joint_" copy when the
 * joint box is ticked, and posts it. The activity closes only when the server reports success, and
 * carId, set in onCreate, must be non-empty before anything is posted.
 */
package com.neo.nissan.Activitys;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.shuhart.stepview.StepView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finance application for the car whose id arrives in the Intent. Steps 1-3 take the applicant,
 * steps 4-6 a joint applicant when cb_join_application is ticked. Each Next checks its step's
 * fields; the last step sends everything to forms_financial_form and closes on success.
 */
public class FinancialFormActivity extends BaseActivity {
    private static final String TAG = FinancialFormActivity.class.getSimpleName();
    /**
     * Wire names of one applicant's fields, in the order applicant() and joint() list the views.
     * The joint applicant's get the prefix "joint_".
     */
    private static final String[] KEYS = {"first_name", "middle_name", "last_name", "address", "city",
            "state", "zip_code", "email", "daytime_phone", "phone", "dob", "living_arrangement", "rent",
            "ssn", "address_years", "address_months", "employer", "employer_phone", "job_title",
            "employment_years", "employment_months", "annual_income", "other_income_amount",
            "other_income_source", "additional_info"};

    @BindView(R.id.ll_next1) ImageView llNext1;
    @BindView(R.id.back1) ImageView back1;
    @BindView(R.id.ll_next2) ImageView llNext2;
    @BindView(R.id.back2) ImageView back2;
    @BindView(R.id.ll_next3) ImageView llNext3;
    @BindView(R.id.back3) ImageView back3;
    @BindView(R.id.ll_join_next1) ImageView llJoinNext1;
    @BindView(R.id.join_back1) ImageView joinBack1;
    @BindView(R.id.ll_join_next2) ImageView llJoinNext2;
    @BindView(R.id.join_back2) ImageView joinBack2;
    @BindView(R.id.ll_join_next3) ImageView llJoinNext3;
    @BindView(R.id.join_back3) ImageView joinBack3;
    @BindView(R.id.back1_small) ImageView back1Small;
    @BindView(R.id.ll_next1_small) ImageView llNext1Small;
    @BindView(R.id.ll_step_1) LinearLayout llStep1;
    @BindView(R.id.ll_step_2) LinearLayout llStep2;
    @BindView(R.id.ll_step_3) LinearLayout llStep3;
    @BindView(R.id.ll_step_4) LinearLayout llStep4;
    @BindView(R.id.ll_step_5) LinearLayout llStep5;
    @BindView(R.id.ll_step_6) LinearLayout llStep6;
    @BindView(R.id.step_view) StepView stepView;
    @BindView(R.id.cb_join_application) CheckBox cbJoinApplication;
    @BindView(R.id.ns_main) NestedScrollView nsMain;
    @BindView(R.id.llview1) View llview1;
    @BindView(R.id.llview2) View llview2;
    @BindView(R.id.llview3) View llview3;
    @BindView(R.id.llview4) View llview4;
    @BindView(R.id.llview5) View llview5;
    @BindView(R.id.llview6) View llview6;

    @BindView(R.id.edt_Fname) CustomEditTextView edtFname;
    @BindView(R.id.edt_Mname) CustomEditTextView edtMname;
    @BindView(R.id.edt_Lname) CustomEditTextView edtLname;
    @BindView(R.id.edt_Address) CustomEditTextView edtAddress;
    @BindView(R.id.edt_City) CustomEditTextView edtCity;
    @BindView(R.id.sp_state) Spinner spState;
    @BindView(R.id.edt_zip) CustomEditTextView edtZip;
    @BindView(R.id.edt_preferred_email) CustomEditTextView edtPreferredEmail;
    @BindView(R.id.edt_daytime_phone) CustomEditTextView edtDaytimePhone;
    @BindView(R.id.edt_Phno) CustomEditTextView edtPhno;
    @BindView(R.id.edt_dob) CustomEditTextView edtDob;
    @BindView(R.id.sp_leaving) Spinner spLeaving;
    @BindView(R.id.edt_Rent) CustomEditTextView edtRent;
    @BindView(R.id.edt_SsNo) CustomEditTextView edtSsNo;
    @BindView(R.id.sp_years) Spinner spYears;
    @BindView(R.id.sp_months) Spinner spMonths;
    @BindView(R.id.edt_empName) CustomEditTextView edtEmpName;
    @BindView(R.id.edt_empNumber) CustomEditTextView edtEmpNumber;
    @BindView(R.id.edt_JobTitle) CustomEditTextView edtJobTitle;
    @BindView(R.id.sp_emp_years) Spinner spEmpYears;
    @BindView(R.id.sp_emp_months) Spinner spEmpMonths;
    @BindView(R.id.edt_annual_income) CustomEditTextView edtAnnualIncome;
    @BindView(R.id.edt_income_ammount) CustomEditTextView edtIncomeAmmount;
    @BindView(R.id.edt_other_income) CustomEditTextView edtOtherIncome;
    @BindView(R.id.edt_additional_info) CustomEditTextView edtAdditionalInfo;
    @BindView(R.id.cb_agree) CheckBox cbAgree;

    @BindView(R.id.edt_join_Fname) CustomEditTextView edtJoinFname;
    @BindView(R.id.edt_join_Mname) CustomEditTextView edtJoinMname;
    @BindView(R.id.edt_join_Lname) CustomEditTextView edtJoinLname;
    @BindView(R.id.edt_join_relationship) CustomEditTextView edtJoinRelationship;
    @BindView(R.id.edt_join_Address) CustomEditTextView edtJoinAddress;
    @BindView(R.id.edt_join_City) CustomEditTextView edtJoinCity;
    @BindView(R.id.sp_join_state) Spinner spJoinState;
    @BindView(R.id.edt_join_zip) CustomEditTextView edtJoinZip;
    @BindView(R.id.edt_join_preferred_email) CustomEditTextView edtJoinPreferredEmail;
    @BindView(R.id.edt_join_daytime_phone) CustomEditTextView edtJoinDaytimePhone;
    @BindView(R.id.edt_join_Phno) CustomEditTextView edtJoinPhno;
    @BindView(R.id.edt_join_dob) CustomEditTextView edtJoinDob;
    @BindView(R.id.sp_join_arrangements) Spinner spJoinArrangements;
    @BindView(R.id.edt_join_Rent) CustomEditTextView edtJoinRent;
    @BindView(R.id.edt_join_SsNo) CustomEditTextView edtJoinSsNo;
    @BindView(R.id.sp_join_years) Spinner spJoinYears;
    @BindView(R.id.sp_join_months) Spinner spJoinMonths;
    @BindView(R.id.edt_join_empName) CustomEditTextView edtJoinEmpName;
    @BindView(R.id.edt_join_empNumber) CustomEditTextView edtJoinEmpNumber;
    @BindView(R.id.edt_join_JobTitle) CustomEditTextView edtJoinJobTitle;
    @BindView(R.id.sp_join_emp_years) Spinner spJoinEmpYears;
    @BindView(R.id.sp_join_emp_months) Spinner spJoinEmpMonths;
    @BindView(R.id.edt_join_annual_income) CustomEditTextView edtJoinAnnualIncome;
    @BindView(R.id.edt_join_income_ammount) CustomEditTextView edtJoinIncomeAmmount;
    @BindView(R.id.edt_join_other_income) CustomEditTextView edtJoinOtherIncome;
    @BindView(R.id.edt_join_additional_info) CustomEditTextView edtJoinAdditionalInfo;
    @BindView(R.id.cb_join_agree) CheckBox cbJoinAgree;

    /**
     * The car the application is for. It is empty when the Intent lacked the extra, and then send
     * refuses with a toast instead of posting.
     */
    private String carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_form);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra is stored as "" rather than null, so send can test it with isEmpty.
        carId = intent.hasExtra(Constant.carId) ? intent.getExtras().getString(Constant.carId) : "";
        setToolBarTitle(getResources().getString(R.string.FINANCIAL_FORM), false);
        hideToolBar();
        // The StepView's labels come from the ff_steps array, and showStep moves it with the
        // indices 0 to 5.
        stepView.setSteps(Arrays.asList(getResources().getStringArray(R.array.ff_steps)));
        // Starts on the first applicant page with the other five hidden.
        showStep(0);
    }

    /**
     * Shows step index (0-5) alone, moves the StepView to it and scrolls back to the top.
     */
    private void showStep(int index) {
        LinearLayout[] steps = {llStep1, llStep2, llStep3, llStep4, llStep5, llStep6};
        for (int i = 0; i < steps.length; i++) {
            // Hidden pages use GONE, not INVISIBLE, so they take no room inside the scroll view.
            steps[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        stepView.go(index, true);
        // The NestedScrollView keeps its offset when pages are swapped; without this the next page
        // would open scrolled to wherever the last one was left.
        nsMain.scrollTo(0, 0);
    }

    /**
     * Toasts message and returns true when field is empty (after trimming).
     */
    private boolean missing(EditText field, int message) {
        // Because of the trim, a field holding only spaces counts as empty.
        if (field.getText().toString().trim().isEmpty()) {
            Helper.showToast(this, getResources().getString(message));
            return true;
        }
        return false;
    }

    private boolean personMissing(EditText fname, EditText lname, EditText address, EditText city,
                                  EditText zip, EditText email, EditText phone) {
        // The || chain stops at the first missing field, so one toast appears and the fields are
        // checked in this order. Middle name and daytime phone are not required.
        return missing(fname, R.string.pleasefirstname) || missing(lname, R.string.pleaselastname)
                || missing(address, R.string.enteraddress) || missing(city, R.string.ff_entercity)
                || missing(zip, R.string.enterzip) || missing(email, R.string.enterEmail)
                || missing(phone, R.string.enterphono);
    }

    private boolean workMissing(EditText dob, EditText rent, EditText ssn, EditText employer,
                                EditText jobTitle, EditText income) {
        // The financial page is checked in the same short-circuit order. Its Spinners (living
        // arrangement, years and months) are not checked here.
        return missing(dob, R.string.ff_enterdob) || missing(rent, R.string.ff_enterrent)
                || missing(ssn, R.string.ff_enterssn) || missing(employer, R.string.ff_enteremployer)
                || missing(jobTitle, R.string.ff_enterjobtitle) || missing(income, R.string.ff_enterincome);
    }

    /**
     * Returns true when the box is unticked, after toasting the reminder to agree.
     */
    private boolean notAgreed(CheckBox agree) {
        if (!agree.isChecked()) {
            Helper.showToast(this, getResources().getString(R.string.ff_pleaseagree));
        }
        return !agree.isChecked();
    }

    @OnClick(R.id.ll_next1)
    public void NextOne() {
        if (!personMissing(edtFname, edtLname, edtAddress, edtCity, edtZip, edtPreferredEmail, edtPhno)) {
            showStep(1);
        }
    }

    @OnClick(R.id.ll_next2)
    public void NextSecond() {
        if (!workMissing(edtDob, edtRent, edtSsNo, edtEmpName, edtJobTitle, edtAnnualIncome)) {
            showStep(2);
        }
    }

    @OnClick(R.id.back2)
    public void backTwo() {
        showStep(0);
    }

    /**
     * Goes on to the joint applicant when cb_join_application is ticked, otherwise sends.
     */
    @OnClick(R.id.ll_next3)
    public void NextThird() {
        // Agreement is required on the applicant's last page in both branches: before going on to
        // the joint pages and before a direct send.
        if (notAgreed(cbAgree)) return;
        if (cbJoinApplication.isChecked()) {
            showStep(3);
        } else {
            send();
        }
    }

    @OnClick(R.id.back3)
    public void backThree() {
        showStep(1);
    }

    @OnClick(R.id.ll_join_next1)
    public void NextJoinOne() {
        // The relationship is checked only after the seven shared fields pass, so its toast always
        // comes last.
        if (!personMissing(edtJoinFname, edtJoinLname, edtJoinAddress, edtJoinCity, edtJoinZip,
                edtJoinPreferredEmail, edtJoinPhno)
                && !missing(edtJoinRelationship, R.string.ff_enterrelationship)) {
            showStep(4);
        }
    }

    @OnClick(R.id.join_back1)
    public void backJoinOne() {
        showStep(2);
    }

    @OnClick(R.id.ll_join_next2)
    public void NextJoinSecond() {
        if (!workMissing(edtJoinDob, edtJoinRent, edtJoinSsNo, edtJoinEmpName, edtJoinJobTitle,
                edtJoinAnnualIncome)) {
            showStep(5);
        }
    }

    @OnClick(R.id.join_back2)
    public void backJoinSecond() {
        showStep(3);
    }

    @OnClick(R.id.ll_join_next3)
    public void NextJoinThird() {
        // The joint applicant must tick a separate agreement box; cbAgree was already required on
        // step 3 to reach this page.
        if (!notAgreed(cbJoinAgree)) {
            send();
        }
    }

    @OnClick(R.id.join_back3)
    public void backJoinThird() {
        showStep(4);
    }

    @OnClick(R.id.edt_dob)
    public void edtDobClick() {
        pickDate(edtDob);
    }

    @OnClick(R.id.edt_join_dob)
    public void edtJoinDobClick() {
        pickDate(edtJoinDob);
    }

    /**
     * A date of birth: future days cannot be picked. Written as dd-MM-yyyy, as the test drive's.
     */
    private void pickDate(final EditText field) {
        // The dialog opens on today, because the field's current text is not read back into the
        // picker.
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. For example, day 7 with
                        // monthOfYear 0 is written as "07-01-" followed by the four-digit year.
                        field.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment, so no future birth date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Puts prefix + KEYS[i] for views[i]: a Spinner's selected entry or an EditText's trimmed text.
     */
    private void put(Map<String, String> fields, String prefix, View... views) {
        // The loop runs over KEYS, not over views. views must come in KEYS order and hold at least
        // 25 entries, or views[i] throws ArrayIndexOutOfBoundsException; any extra views are
        // ignored.
        for (int i = 0; i < KEYS.length; i++) {
            // A Spinner with no selection gives the string "null" through String.valueOf. Every
            // other view is cast to EditText, so passing any other view type throws
            // ClassCastException.
            fields.put(prefix + KEYS[i], views[i] instanceof Spinner
                    ? String.valueOf(((Spinner) views[i]).getSelectedItem())
                    : ((EditText) views[i]).getText().toString().trim());
        }
    }

    private void send() {
        // Checked first, so nothing is posted without a car; the user gets a toast and stays on
        // the page.
        if (carId.isEmpty()) {
            Helper.showToast(this, getResources().getString(R.string.pleasecarid));
            return;
        }
        // Offline, the form stays as filled in and only a long toast appears.
        if (!Helper.isNetworkConnected(this)) {
            Toast.makeText(this, getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            return;
        }
        // LinkedHashMap keeps insertion order. The body lists car_id, the 25 applicant keys and
        // joint_application, then the joint block: 27 fields for one applicant, 53 with a joint
        // applicant.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("car_id", carId);
        put(fields, "", edtFname, edtMname, edtLname, edtAddress, edtCity, spState, edtZip,
                edtPreferredEmail, edtDaytimePhone, edtPhno, edtDob, spLeaving, edtRent, edtSsNo,
                spYears, spMonths, edtEmpName, edtEmpNumber, edtJobTitle, spEmpYears, spEmpMonths,
                edtAnnualIncome, edtIncomeAmmount, edtOtherIncome, edtAdditionalInfo);
        // Sent as "yes" or "no" in both cases, so the receiver can tell whether joint_ keys
        // follow.
        fields.put("joint_application", cbJoinApplication.isChecked() ? "yes" : "no");
        if (cbJoinApplication.isChecked()) {
            put(fields, "joint_", edtJoinFname, edtJoinMname, edtJoinLname, edtJoinAddress, edtJoinCity,
                    spJoinState, edtJoinZip, edtJoinPreferredEmail, edtJoinDaytimePhone, edtJoinPhno,
                    edtJoinDob, spJoinArrangements, edtJoinRent, edtJoinSsNo, spJoinYears, spJoinMonths,
                    edtJoinEmpName, edtJoinEmpNumber, edtJoinJobTitle, spJoinEmpYears, spJoinEmpMonths,
                    edtJoinAnnualIncome, edtJoinIncomeAmmount, edtJoinOtherIncome, edtJoinAdditionalInfo);
            // The relationship has no entry in KEYS, so it is added on its own after the prefixed
            // block.
            fields.put("joint_relationship", edtJoinRelationship.getText().toString().trim());
        }
        ApiInterface apiService = RetrofitClient.createService(ApiInterface.class);
        Helper.showProgressBar(this, getResources().getString(R.string.please_wait));
        // The endpoint name is followed by Constant.UpdateafterURL, which MoreAdapter sets to a
        // "?lang=" parameter when a language is picked under URL format "3".
        Call<ResetPasswordResponce> call = apiService.financialForm("forms_financial_form" + Constant.UpdateafterURL, fields);
        call.enqueue(new Callback<ResetPasswordResponce>() {
            @Override
            public void onResponse(Call<ResetPasswordResponce> call, Response<ResetPasswordResponce> response) {
                // The progress dialog is dismissed before anything else in both callbacks, so it
                // never stays on screen after a reply.
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                // A null body, as Retrofit gives for a non-2xx reply, falls through to the
                // server-problem toast.
                if (response.body() != null) {
                    Helper.showToast(FinancialFormActivity.this, response.body().getMessage());
                    // On a false status the activity stays open with the server's message shown,
                    // and the entered data is kept for correction.
                    if (response.body().getStatus()) {
                        finish();
                    }
                } else {
                    Helper.showToast(FinancialFormActivity.this, getResources().getString(R.string.server_connection_problem));
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponce> call, Throwable t) {
                // A failed call is only logged; the form is left as it was and can be sent again.
                Log.e("error", t.toString());
                Helper.hideProgressBar();
            }
        });
    }
}
