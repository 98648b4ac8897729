/*
 * Connects the views of the financial form layout to fields of a FinancialFormActivity and routes
 * taps on some of them to its handler methods. The constructor looks up each bound id under a root
 * view, checks its class, and stores it on the activity. For views that need a click handler, it
 * also keeps the view in a private field of this object. unbind nulls the activity's view fields
 * and then detaches those stored listeners. The constructor must run once the activity's views
 * exist, and unbind may run only once per instance.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomEditTextView;
import com.shuhart.stepview.StepView;

/**
 * Holds the activity being bound plus the views that carry click listeners; those views are kept
 * here so unbind can detach listeners without going through the activity's fields, which it clears
 * first.
 */
public class FinancialFormActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private FinancialFormActivity target;

  /**
   * Each of these holds a view that received a DebouncingOnClickListener, one per handler method,
   * so unbind can call setOnClickListener(null) on exactly those views and no others.
   */
  private View llNext1View;
  private View llNext2View;
  private View back2View;
  private View llNext3View;
  private View back3View;
  private View llJoinNext1View;
  private View joinBack1View;
  private View llJoinNext2View;
  private View joinBack2View;
  private View llJoinNext3View;
  private View joinBack3View;
  private View edtDobView;
  private View edtJoinDobView;

  /**
   * Binds against the window's decor view, so an id anywhere in the activity's window hierarchy is
   * found; the content layout must already be set, or the required lookups throw because the ids
   * are absent.
   */
  @UiThread
  public FinancialFormActivity_ViewBinding(FinancialFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source root can be any view that contains the form's ids. Each lookup throws if its id is
   * missing or the view has the wrong class, so a layout change that drops or retypes one of these
   * views fails here at bind time rather than later as a null field in the activity.
   */
  @UiThread
  public FinancialFormActivity_ViewBinding(final FinancialFormActivity target, View source) {
    // Stored so unbind has the activity to clear; the anonymous listeners below reach the activity
    // through the final parameter, not through this field.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener: looked up
    // untyped, cast for the field, then kept as a plain View for the listener.
    View view;
    // The description string names both the field and the handler method and is used only in the
    // exception message when R.id.ll_next1 is not found.
    view = Utils.findRequiredView(source, R.id.ll_next1, "field 'llNext1' and method 'NextOne'");
    // castView checks that the found view is an ImageView before assigning it; a mismatch throws
    // here instead of surfacing as a ClassCastException later in the activity.
    target.llNext1 = Utils.castView(view, R.id.ll_next1, "field 'llNext1'", ImageView.class);
    llNext1View = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap does not call NextOne twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextOne();
      }
    });
    // back1 gets only a field binding and no listener, unlike back2 and back3, so this class
    // routes no taps on it to any handler.
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_next2, "field 'llNext2' and method 'NextSecond'");
    target.llNext2 = Utils.castView(view, R.id.ll_next2, "field 'llNext2'", ImageView.class);
    llNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextSecond();
      }
    });
    // back2 and back3 follow the same pattern as the next arrows, each paired with its own back
    // handler.
    view = Utils.findRequiredView(source, R.id.back2, "field 'back2' and method 'backTwo'");
    target.back2 = Utils.castView(view, R.id.back2, "field 'back2'", ImageView.class);
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next3, "field 'llNext3' and method 'NextThird'");
    target.llNext3 = Utils.castView(view, R.id.ll_next3, "field 'llNext3'", ImageView.class);
    llNext3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextThird();
      }
    });
    view = Utils.findRequiredView(source, R.id.back3, "field 'back3' and method 'backThree'");
    target.back3 = Utils.castView(view, R.id.back3, "field 'back3'", ImageView.class);
    back3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backThree();
      }
    });
    // The ll_join_next and join_back views repeat the same next and back wiring with their own ids
    // and handler methods.
    view = Utils.findRequiredView(source, R.id.ll_join_next1, "field 'llJoinNext1' and method 'NextJoinOne'");
    target.llJoinNext1 = Utils.castView(view, R.id.ll_join_next1, "field 'llJoinNext1'", ImageView.class);
    llJoinNext1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextJoinOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_back1, "field 'joinBack1' and method 'backJoinOne'");
    target.joinBack1 = Utils.castView(view, R.id.join_back1, "field 'joinBack1'", ImageView.class);
    joinBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJoinOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_next2, "field 'llJoinNext2' and method 'NextJoinSecond'");
    target.llJoinNext2 = Utils.castView(view, R.id.ll_join_next2, "field 'llJoinNext2'", ImageView.class);
    llJoinNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextJoinSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_back2, "field 'joinBack2' and method 'backJoinSecond'");
    target.joinBack2 = Utils.castView(view, R.id.join_back2, "field 'joinBack2'", ImageView.class);
    joinBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJoinSecond();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_next3, "field 'llJoinNext3' and method 'NextJoinThird'");
    target.llJoinNext3 = Utils.castView(view, R.id.ll_join_next3, "field 'llJoinNext3'", ImageView.class);
    llJoinNext3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextJoinThird();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_back3, "field 'joinBack3' and method 'backJoinThird'");
    target.joinBack3 = Utils.castView(view, R.id.join_back3, "field 'joinBack3'", ImageView.class);
    joinBack3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJoinThird();
      }
    });
    // The six step containers are bound as LinearLayout, so the layout must declare these ids with
    // that class or the type check throws.
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step_3, "field 'llStep3'", LinearLayout.class);
    target.llStep4 = Utils.findRequiredViewAsType(source, R.id.ll_step_4, "field 'llStep4'", LinearLayout.class);
    target.llStep5 = Utils.findRequiredViewAsType(source, R.id.ll_step_5, "field 'llStep5'", LinearLayout.class);
    target.llStep6 = Utils.findRequiredViewAsType(source, R.id.ll_step_6, "field 'llStep6'", LinearLayout.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.cbJoinApplication = Utils.findRequiredViewAsType(source, R.id.cb_join_application, "field 'cbJoinApplication'", CheckBox.class);
    // llview1 and the other llview fields use findRequiredView without a type, so any widget class
    // in the layout is accepted and the field receives a plain View.
    target.llview1 = Utils.findRequiredView(source, R.id.llview1, "field 'llview1'");
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.ns_main, "field 'nsMain'", NestedScrollView.class);
    // The text inputs are bound as CustomEditTextView, so these ids must use that class in the
    // layout; a plain EditText there would fail the type check at bind time.
    target.edtFname = Utils.findRequiredViewAsType(source, R.id.edt_Fname, "field 'edtFname'", CustomEditTextView.class);
    target.edtMname = Utils.findRequiredViewAsType(source, R.id.edt_Mname, "field 'edtMname'", CustomEditTextView.class);
    target.edtLname = Utils.findRequiredViewAsType(source, R.id.edt_Lname, "field 'edtLname'", CustomEditTextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_Address, "field 'edtAddress'", CustomEditTextView.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_City, "field 'edtCity'", CustomEditTextView.class);
    // Spinners are bound by type only; their adapters and selection handling are not set here.
    target.spState = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'spState'", Spinner.class);
    target.edtZip = Utils.findRequiredViewAsType(source, R.id.edt_zip, "field 'edtZip'", CustomEditTextView.class);
    target.edtPreferredEmail = Utils.findRequiredViewAsType(source, R.id.edt_preferred_email, "field 'edtPreferredEmail'", CustomEditTextView.class);
    target.edtDaytimePhone = Utils.findRequiredViewAsType(source, R.id.edt_daytime_phone, "field 'edtDaytimePhone'", CustomEditTextView.class);
    target.edtPhno = Utils.findRequiredViewAsType(source, R.id.edt_Phno, "field 'edtPhno'", CustomEditTextView.class);
    // This date field gets a click handler as well as a field binding, so a tap routes to
    // edtDobClick. The view is kept so that handler can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.edt_dob, "field 'edtDob' and method 'edtDobClick'");
    target.edtDob = Utils.castView(view, R.id.edt_dob, "field 'edtDob'", CustomEditTextView.class);
    edtDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edtDobClick();
      }
    });
    // The remaining primary fields are plain bindings with no listeners.
    target.spLeaving = Utils.findRequiredViewAsType(source, R.id.sp_leaving, "field 'spLeaving'", Spinner.class);
    target.edtRent = Utils.findRequiredViewAsType(source, R.id.edt_Rent, "field 'edtRent'", CustomEditTextView.class);
    target.edtSsNo = Utils.findRequiredViewAsType(source, R.id.edt_SsNo, "field 'edtSsNo'", CustomEditTextView.class);
    target.spYears = Utils.findRequiredViewAsType(source, R.id.sp_years, "field 'spYears'", Spinner.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.sp_months, "field 'spMonths'", Spinner.class);
    target.edtEmpName = Utils.findRequiredViewAsType(source, R.id.edt_empName, "field 'edtEmpName'", CustomEditTextView.class);
    target.edtEmpNumber = Utils.findRequiredViewAsType(source, R.id.edt_empNumber, "field 'edtEmpNumber'", CustomEditTextView.class);
    target.edtJobTitle = Utils.findRequiredViewAsType(source, R.id.edt_JobTitle, "field 'edtJobTitle'", CustomEditTextView.class);
    target.spEmpYears = Utils.findRequiredViewAsType(source, R.id.sp_emp_years, "field 'spEmpYears'", Spinner.class);
    target.spEmpMonths = Utils.findRequiredViewAsType(source, R.id.sp_emp_months, "field 'spEmpMonths'", Spinner.class);
    target.edtAnnualIncome = Utils.findRequiredViewAsType(source, R.id.edt_annual_income, "field 'edtAnnualIncome'", CustomEditTextView.class);
    // llview2 is required like the others, so removing it from the layout makes binding throw even
    // though no code here reads it.
    target.llview2 = Utils.findRequiredView(source, R.id.llview2, "field 'llview2'");
    target.edtIncomeAmmount = Utils.findRequiredViewAsType(source, R.id.edt_income_ammount, "field 'edtIncomeAmmount'", CustomEditTextView.class);
    target.edtOtherIncome = Utils.findRequiredViewAsType(source, R.id.edt_other_income, "field 'edtOtherIncome'", CustomEditTextView.class);
    target.edtAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.edt_additional_info, "field 'edtAdditionalInfo'", CustomEditTextView.class);
    // cbAgree is bound without a change listener, so its checked state has to be read from the
    // field.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.llview3 = Utils.findRequiredView(source, R.id.llview3, "field 'llview3'");
    // The edt_join_ and sp_join_ views mirror the primary group one for one, except that
    // edtJoinRelationship has no primary counterpart and spJoinArrangements sits where the primary
    // group has spLeaving.
    target.edtJoinFname = Utils.findRequiredViewAsType(source, R.id.edt_join_Fname, "field 'edtJoinFname'", CustomEditTextView.class);
    target.edtJoinMname = Utils.findRequiredViewAsType(source, R.id.edt_join_Mname, "field 'edtJoinMname'", CustomEditTextView.class);
    target.edtJoinLname = Utils.findRequiredViewAsType(source, R.id.edt_join_Lname, "field 'edtJoinLname'", CustomEditTextView.class);
    target.edtJoinRelationship = Utils.findRequiredViewAsType(source, R.id.edt_join_relationship, "field 'edtJoinRelationship'", CustomEditTextView.class);
    target.edtJoinAddress = Utils.findRequiredViewAsType(source, R.id.edt_join_Address, "field 'edtJoinAddress'", CustomEditTextView.class);
    target.edtJoinCity = Utils.findRequiredViewAsType(source, R.id.edt_join_City, "field 'edtJoinCity'", CustomEditTextView.class);
    target.spJoinState = Utils.findRequiredViewAsType(source, R.id.sp_join_state, "field 'spJoinState'", Spinner.class);
    target.edtJoinZip = Utils.findRequiredViewAsType(source, R.id.edt_join_zip, "field 'edtJoinZip'", CustomEditTextView.class);
    target.edtJoinPreferredEmail = Utils.findRequiredViewAsType(source, R.id.edt_join_preferred_email, "field 'edtJoinPreferredEmail'", CustomEditTextView.class);
    target.edtJoinDaytimePhone = Utils.findRequiredViewAsType(source, R.id.edt_join_daytime_phone, "field 'edtJoinDaytimePhone'", CustomEditTextView.class);
    target.edtJoinPhno = Utils.findRequiredViewAsType(source, R.id.edt_join_Phno, "field 'edtJoinPhno'", CustomEditTextView.class);
    target.llview4 = Utils.findRequiredView(source, R.id.llview4, "field 'llview4'");
    // Same pattern as edtDob: edtJoinDobView is kept so unbind can remove the edtJoinDobClick
    // listener.
    view = Utils.findRequiredView(source, R.id.edt_join_dob, "field 'edtJoinDob' and method 'edtJoinDobClick'");
    target.edtJoinDob = Utils.castView(view, R.id.edt_join_dob, "field 'edtJoinDob'", CustomEditTextView.class);
    edtJoinDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edtJoinDobClick();
      }
    });
    target.spJoinArrangements = Utils.findRequiredViewAsType(source, R.id.sp_join_arrangements, "field 'spJoinArrangements'", Spinner.class);
    target.edtJoinRent = Utils.findRequiredViewAsType(source, R.id.edt_join_Rent, "field 'edtJoinRent'", CustomEditTextView.class);
    target.edtJoinSsNo = Utils.findRequiredViewAsType(source, R.id.edt_join_SsNo, "field 'edtJoinSsNo'", CustomEditTextView.class);
    target.spJoinYears = Utils.findRequiredViewAsType(source, R.id.sp_join_years, "field 'spJoinYears'", Spinner.class);
    target.spJoinMonths = Utils.findRequiredViewAsType(source, R.id.sp_join_months, "field 'spJoinMonths'", Spinner.class);
    target.edtJoinEmpName = Utils.findRequiredViewAsType(source, R.id.edt_join_empName, "field 'edtJoinEmpName'", CustomEditTextView.class);
    target.edtJoinEmpNumber = Utils.findRequiredViewAsType(source, R.id.edt_join_empNumber, "field 'edtJoinEmpNumber'", CustomEditTextView.class);
    target.edtJoinJobTitle = Utils.findRequiredViewAsType(source, R.id.edt_join_JobTitle, "field 'edtJoinJobTitle'", CustomEditTextView.class);
    target.spJoinEmpYears = Utils.findRequiredViewAsType(source, R.id.sp_join_emp_years, "field 'spJoinEmpYears'", Spinner.class);
    target.spJoinEmpMonths = Utils.findRequiredViewAsType(source, R.id.sp_join_emp_months, "field 'spJoinEmpMonths'", Spinner.class);
    target.edtJoinAnnualIncome = Utils.findRequiredViewAsType(source, R.id.edt_join_annual_income, "field 'edtJoinAnnualIncome'", CustomEditTextView.class);
    target.llview5 = Utils.findRequiredView(source, R.id.llview5, "field 'llview5'");
    target.edtJoinIncomeAmmount = Utils.findRequiredViewAsType(source, R.id.edt_join_income_ammount, "field 'edtJoinIncomeAmmount'", CustomEditTextView.class);
    target.edtJoinOtherIncome = Utils.findRequiredViewAsType(source, R.id.edt_join_other_income, "field 'edtJoinOtherIncome'", CustomEditTextView.class);
    target.edtJoinAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.edt_join_additional_info, "field 'edtJoinAdditionalInfo'", CustomEditTextView.class);
    // cbJoinAgree, like cbAgree, gets only a field binding.
    target.cbJoinAgree = Utils.findRequiredViewAsType(source, R.id.cb_join_agree, "field 'cbJoinAgree'", CheckBox.class);
    target.llview6 = Utils.findRequiredView(source, R.id.llview6, "field 'llview6'");
    // back1Small and llNext1Small get field bindings only; this class attaches no handler to them.
    target.back1Small = Utils.findRequiredViewAsType(source, R.id.back1_small, "field 'back1Small'", ImageView.class);
    target.llNext1Small = Utils.findRequiredViewAsType(source, R.id.ll_next1_small, "field 'llNext1Small'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second unbind throws
    // IllegalStateException instead of reaching listener views that were already set to null,
    // which would otherwise fail with a NullPointerException.
    FinancialFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree; any activity code
    // that reads these fields after unbind sees null.
    target.llNext1 = null;
    target.back1 = null;
    target.llNext2 = null;
    target.back2 = null;
    target.llNext3 = null;
    target.back3 = null;
    target.llJoinNext1 = null;
    target.joinBack1 = null;
    target.llJoinNext2 = null;
    target.joinBack2 = null;
    target.llJoinNext3 = null;
    target.joinBack3 = null;
    target.llStep1 = null;
    target.llStep2 = null;
    target.llStep3 = null;
    target.llStep4 = null;
    target.llStep5 = null;
    target.llStep6 = null;
    target.stepView = null;
    target.cbJoinApplication = null;
    target.llview1 = null;
    target.nsMain = null;
    target.edtFname = null;
    target.edtMname = null;
    target.edtLname = null;
    target.edtAddress = null;
    target.edtCity = null;
    target.spState = null;
    target.edtZip = null;
    target.edtPreferredEmail = null;
    target.edtDaytimePhone = null;
    target.edtPhno = null;
    target.edtDob = null;
    target.spLeaving = null;
    target.edtRent = null;
    target.edtSsNo = null;
    target.spYears = null;
    target.spMonths = null;
    target.edtEmpName = null;
    target.edtEmpNumber = null;
    target.edtJobTitle = null;
    target.spEmpYears = null;
    target.spEmpMonths = null;
    target.edtAnnualIncome = null;
    target.llview2 = null;
    target.edtIncomeAmmount = null;
    target.edtOtherIncome = null;
    target.edtAdditionalInfo = null;
    target.cbAgree = null;
    target.llview3 = null;
    target.edtJoinFname = null;
    target.edtJoinMname = null;
    target.edtJoinLname = null;
    target.edtJoinRelationship = null;
    target.edtJoinAddress = null;
    target.edtJoinCity = null;
    target.spJoinState = null;
    target.edtJoinZip = null;
    target.edtJoinPreferredEmail = null;
    target.edtJoinDaytimePhone = null;
    target.edtJoinPhno = null;
    target.llview4 = null;
    target.edtJoinDob = null;
    target.spJoinArrangements = null;
    target.edtJoinRent = null;
    target.edtJoinSsNo = null;
    target.spJoinYears = null;
    target.spJoinMonths = null;
    target.edtJoinEmpName = null;
    target.edtJoinEmpNumber = null;
    target.edtJoinJobTitle = null;
    target.spJoinEmpYears = null;
    target.spJoinEmpMonths = null;
    target.edtJoinAnnualIncome = null;
    target.llview5 = null;
    target.edtJoinIncomeAmmount = null;
    target.edtJoinOtherIncome = null;
    target.edtJoinAdditionalInfo = null;
    target.cbJoinAgree = null;
    target.llview6 = null;
    target.back1Small = null;
    target.llNext1Small = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captures the
    // activity, so detaching it stops a view that outlives unbind from keeping the activity
    // reachable or calling its handlers.
    llNext1View.setOnClickListener(null);
    llNext1View = null;
    llNext2View.setOnClickListener(null);
    llNext2View = null;
    back2View.setOnClickListener(null);
    back2View = null;
    llNext3View.setOnClickListener(null);
    llNext3View = null;
    back3View.setOnClickListener(null);
    back3View = null;
    llJoinNext1View.setOnClickListener(null);
    llJoinNext1View = null;
    joinBack1View.setOnClickListener(null);
    joinBack1View = null;
    llJoinNext2View.setOnClickListener(null);
    llJoinNext2View = null;
    joinBack2View.setOnClickListener(null);
    joinBack2View = null;
    llJoinNext3View.setOnClickListener(null);
    llJoinNext3View = null;
    joinBack3View.setOnClickListener(null);
    joinBack3View = null;
    edtDobView.setOnClickListener(null);
    edtDobView = null;
    edtJoinDobView.setOnClickListener(null);
    edtJoinDobView = null;
  }
}
