/*
 * Binds FinanceActivity's view fields and forwards four kinds of events to it: a click on the
 * clear button, after-text changes on the loan and down-payment fields, and the editor action on
 * the down-payment field. The constructor finds each view by id under the source root, sets the
 * activity field and attaches a listener. The listener calls only the matching activity method.
 * The watcher instances and their views are kept in fields so unbind can remove exactly those
 * instances. unbind may run once; a second call throws.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class FinanceActivity_ViewBinding implements Unbinder {
    private FinanceActivity target;

    private View tvClearView;
    /**
     * Kept so unbind can pass the same instance to removeTextChangedListener, which matches
     * listeners by instance.
     */
    private TextWatcher edtLoanAmtTextWatcher;
    private View edtLoanAmtView;
    private TextWatcher edtDownpaymentTextWatcher;
    private View edtDownpaymentView;

    @UiThread
    public FinanceActivity_ViewBinding(FinanceActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinanceActivity_ViewBinding(final FinanceActivity target, View source) {
        this.target = target;

        View view;
        target.tvPaymnet = Utils.findRequiredViewAsType(source, R.id.tv_Paymnet, "field 'tvPaymnet'", TextView.class);
        target.tvInterstRate = Utils.findRequiredViewAsType(source, R.id.tvInterstRate, "field 'tvInterstRate'", CustomTextView.class);
        target.tvLoanMonth = Utils.findRequiredViewAsType(source, R.id.tvLoanMonth, "field 'tvLoanMonth'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_Clear, "field 'tvClear' and method 'clearCalculation'");
        target.tvClear = Utils.castView(view, R.id.tv_Clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearCalculation();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_LoanAmt, "field 'edtLoanAmt' and method 'edt_LoanAmtTextChange'");
        target.edtLoanAmt = Utils.castView(view, R.id.edt_LoanAmt, "field 'edtLoanAmt'", EditText.class);
        edtLoanAmtView = view;
        // Only afterTextChanged forwards, so the handler runs once per edit after the text has
        // been updated.
        edtLoanAmtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // castParam hands the Editable to the handler's CharSequence parameter, naming
                // both methods in its error message if the cast fails.
                target.edt_LoanAmtTextChange(
                        Utils.castParam(editable, "afterTextChanged", 0, "edt_LoanAmtTextChange", 0, CharSequence.class
                        ));
            }
        };
        ((TextView) view).addTextChangedListener(edtLoanAmtTextWatcher);
        // One lookup serves the field, the editor action listener and the text watcher on the
        // down-payment field.
        view = Utils.findRequiredView(source, R.id.edt_Downpayment, "field 'edtDownpayment', method 'onEditorAction', and method 'edt_DownpaymentTextChange'");
        target.edtDownpayment = Utils.castView(view, R.id.edt_Downpayment, "field 'edtDownpayment'", EditText.class);
        edtDownpaymentView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The activity's return value is passed back, so it decides whether the action is
                // consumed.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        edtDownpaymentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.edt_DownpaymentTextChange(
                        Utils.castParam(editable, "afterTextChanged", 0, "edt_DownpaymentTextChange", 0, CharSequence.class
                        ));
            }
        };
        ((TextView) view).addTextChangedListener(edtDownpaymentTextWatcher);
        // The seek bars are bound as fields only; their change listeners are attached by the
        // activity itself.
        target.loanMonthBar = Utils.findRequiredViewAsType(source, R.id.loanMonthBar, "field 'loanMonthBar'", SeekBar.class);
        target.interstRateBar = Utils.findRequiredViewAsType(source, R.id.interstRateBar, "field 'interstRateBar'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceActivity target = this.target;
        // Stops a repeated unbind before it dereferences the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymnet = null;
        target.tvInterstRate = null;
        target.tvLoanMonth = null;
        target.tvClear = null;
        target.edtLoanAmt = null;
        target.edtDownpayment = null;
        target.loanMonthBar = null;
        target.interstRateBar = null;

        // Listeners are detached before the view references are dropped, since each anonymous
        // listener holds the activity.
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        ((TextView) edtLoanAmtView).removeTextChangedListener(edtLoanAmtTextWatcher);
        // The watcher reference is released only after the removal above, which needed that exact
        // instance.
        edtLoanAmtTextWatcher = null;
        edtLoanAmtView = null;
        ((TextView) edtDownpaymentView).setOnEditorActionListener(null);
        ((TextView) edtDownpaymentView).removeTextChangedListener(edtDownpaymentTextWatcher);
        edtDownpaymentTextWatcher = null;
        edtDownpaymentView = null;
    }
}
