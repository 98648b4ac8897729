/*
 * Loan calculator screen that takes the loan amount and down payment from two text fields and the
 * interest rate and term from two seek bars, then shows the estimated monthly payment. Every input
 * change (either text edit, a seek bar move, or the Done key on the down-payment field) calls
 * estimateAmount. estimateAmount reads both text fields, and only when all four inputs are
 * non-empty passes them to calculateFinance. Rate and period live as strings in fields shared by
 * the listeners; their defaults apply until the bars move. onCreate must bind views before the
 * seek bar setup, because that setup uses the bound fields.
 */
package com.neo.nissan.Activitys;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.neo.nissan.R;
import com.neo.nissan.Utills.BaseActivity;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.text.DecimalFormat;

public class FinanceActivity extends BaseActivity {

    @BindView(R.id.tv_Paymnet)
    TextView tvPaymnet;

    @BindView(R.id.tvInterstRate)
    CustomTextView tvInterstRate;

    @BindView(R.id.tvLoanMonth)
    CustomTextView tvLoanMonth;

    @BindView(R.id.tv_Clear)
    TextView tvClear;

    @BindView(R.id.edt_LoanAmt)
    EditText edtLoanAmt;

    @BindView(R.id.edt_Downpayment)
    EditText edtDownpayment;

    @BindView(R.id.loanMonthBar)
    SeekBar loanMonthBar;

    @BindView(R.id.interstRateBar)
    SeekBar interstRateBar;

    private String loanAmt;
    private String downpayment;
    /**
     * Matches the "6.0 %" label set at startup and the bar position 60 used by clearCalculation,
     * which getConvertedValue maps to 6.0.
     */
    private String interestRate = "6.0";
    /**
     * Term in months, written by the loan-month bar listener.
     */
    private String period = "1";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        ButterKnife.bind(this);
        // Both seek bar setups call setProgressTintList, which needs Lollipop, hence the
        // annotation on onCreate.
        setInterestRateSeekBar();
        setLoanMonthSeekBar();
        setThemeApp();
        hideToolBar();
    }

    @OnTextChanged(value = R.id.edt_LoanAmt, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void edt_LoanAmtTextChange(CharSequence cs) {
        estimateAmount();
    }

    @OnTextChanged(value = R.id.edt_Downpayment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void edt_DownpaymentTextChange(CharSequence cs) {
        estimateAmount();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setLoanMonthSeekBar() {

        // Tints the bar and thumb with the app's primary colour, parsed from the string Helper
        // returns.
        loanMonthBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(Helper.getcolorPrimary(this))));
        loanMonthBar.getThumb().setColorFilter(Color.parseColor(Helper.getcolorPrimary(this)), PorterDuff.Mode.SRC_IN);

        loanMonthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 0 is held at 1 month, because a period of 0 would make the denominator
                // 1 - (1+L)^0 = 0 in calculateFinance.
                if (progress < 1) {
                    period = "1";
                } else {
                    period = String.valueOf(progress);
                }
                tvLoanMonth.setText(period + " Months");
                estimateAmount();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setInterestRateSeekBar() {

        tvInterstRate.setText("6.0 %");

        interstRateBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(Helper.getcolorPrimary(this))));
        interstRateBar.getThumb().setColorFilter(Color.parseColor(Helper.getcolorPrimary(this)), PorterDuff.Mode.SRC_IN);

        interstRateBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // progress is in tenths of a percent; below 10 the rate is held at 1.0 %
                if (progress < 10) {
                    interestRate = String.valueOf(1.0);
                    DecimalFormat decimalFormat = new DecimalFormat("##.##");
                    tvInterstRate.setText(decimalFormat.format(getConvertedValue(10)) + " %");
                } else {
                    // Rate is progress in tenths, e.g. progress 75 gives 7.5; the label is
                    // formatted to at most two decimals.
                    interestRate = String.valueOf(getConvertedValue(progress));
                    DecimalFormat decimalFormat = new DecimalFormat("##.##");
                    tvInterstRate.setText(decimalFormat.format(getConvertedValue(progress)) + " %");
                }
                estimateAmount();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @OnEditorAction(R.id.edt_Downpayment)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled; returning true consumes it, and false leaves other
        // actions to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            estimateAmount();
            hideKeyboard(this);
            return true;
        }
        return false;
    }

    public void estimateAmount() {
        loanAmt = edtLoanAmt.getText().toString().trim();
        downpayment = edtDownpayment.getText().toString().trim();

        // If any input is empty, nothing is computed and the previous payment text stays on
        // screen.
        if (loanAmt != null && !loanAmt.isEmpty()) {
            if (downpayment != null && !downpayment.isEmpty()) {
                if (interestRate != null && !interestRate.isEmpty()) {
                    if (period != null && !period.isEmpty()) {
                        calculateFinance(loanAmt, downpayment, interestRate, period);
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_Clear)
    public void clearCalculation() {
        // Clearing the fields fires the text watchers, whose estimateAmount calls find empty input
        // and skip the calculation.
        edtLoanAmt.setText("");
        edtDownpayment.setText("");
        // Progress 60 corresponds to the 6.0 % default.
        interstRateBar.setProgress(60);
        loanMonthBar.setProgress(1);
        tvPaymnet.setText("");
    }

    private void calculateFinance(String loanAmt, String downpayment, String interestRate, String period) {
        float loanAmtFloat = 0;
        float downpaymentFloat = 0;
        float interestRateFloat = 0;
        float periodFloat = 0;

        try {
            loanAmtFloat = Float.parseFloat(loanAmt);
            downpaymentFloat = Float.parseFloat(downpayment);
            interestRateFloat = Float.parseFloat(interestRate);
            periodFloat = Float.parseFloat(period);
        } catch (Exception e) {
            Log.e("Exception is = ", e.getMessage());
            // Text that is no number is skipped, as empty fields are.
            return;
        }

        // monthly annuity payment on (loan amount - down payment)
        float Ap = loanAmtFloat - downpaymentFloat;
        // L is the monthly rate as a fraction, e.g. 6.0 gives 0.06 / 12 = 0.005.
        float L = ((interestRateFloat / 100) / 12);
        // Standard annuity formula P·L / (1 − (1+L)^−n); e.g. loan 10000, down 2000, 6.0 %, 12
        // months gives 8000·0.005 / (1 − 1.005^−12) ≈ 688.53.
        float monthlyPayment = (Ap * L) / (float) (1 - Math.pow(1 + L, -periodFloat));
        DecimalFormat decimalFormat = new DecimalFormat("##.##");

        String formattedPayment = decimalFormat.format(monthlyPayment);

        // Wraps the payment in a font tag coloured with the primary colour so the figure stands
        // out under the label.
        String text = " <html >PAYMENT  <br/><font color=" + Helper.getcolorPrimary(this) + ">" + formattedPayment + "/month</font> </html>";

        // The flag-taking fromHtml overload exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvPaymnet.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvPaymnet.setText(Html.fromHtml(text));
        }
    }

    private void setThemeApp() {
        setToolBarTitle(getResources().getString(R.string.financecalculator), false);
        // The clear button takes the accent colour that Helper supplies for this context.
        tvClear.setBackgroundColor(Color.parseColor(Helper.getcolorAccent(this)));
    }

    public float getConvertedValue(int intVal) {
        // Maps seek bar progress to tenths, e.g. 60 gives 6.0.
        return intVal * .1f;
    }
}
