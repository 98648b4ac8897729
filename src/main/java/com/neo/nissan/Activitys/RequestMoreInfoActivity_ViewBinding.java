/*
 * Connects the request-info activity to its layout: it fills each annotated field with the
 * matching view and routes taps on the request button to tvRequestNowClick. Both constructors end
 * in the two-argument one; the single-argument form searches the window's decor view. unbind
 * reverses the work by clearing each field and the click listener, and it may run only once per
 * binding.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomEditTextView;

public class RequestMoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so that a second unbind call can be detected.
   */
  private RequestMoreInfoActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  private View tvRequestView;

  @UiThread
  public RequestMoreInfoActivity_ViewBinding(RequestMoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestMoreInfoActivity_ViewBinding(final RequestMoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops one of these ids fails at bind time.
    target.edtFname = Utils.findRequiredViewAsType(source, R.id.edt_Fname, "field 'edtFname'", EditText.class);
    target.edtLname = Utils.findRequiredViewAsType(source, R.id.edt_Lname, "field 'edtLname'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_Email, "field 'edtEmail'", EditText.class);
    target.edtPhno = Utils.findRequiredViewAsType(source, R.id.edt_Phno, "field 'edtPhno'", EditText.class);
    target.edtState = Utils.findRequiredViewAsType(source, R.id.edt_State, "field 'edtState'", EditText.class);
    target.edtZipcode = Utils.findRequiredViewAsType(source, R.id.edt_zipcode, "field 'edtZipcode'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_join_Address, "field 'edtAddress'", CustomEditTextView.class);
    target.radioPrefferd = Utils.findRequiredViewAsType(source, R.id.radio_Prefferd, "field 'radioPrefferd'", RadioGroup.class);
    target.btnEmail = Utils.findRequiredViewAsType(source, R.id.btn_Email, "field 'btnEmail'", RadioButton.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btn_Phone, "field 'btnPhone'", RadioButton.class);
    // Looked up as a plain View first, because the same view serves both as the tvRequest field
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'tvRequestNowClick'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    tvRequestView = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled, so
    // quick repeated taps collapse into a single call to tvRequestNowClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRequestNowClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dynamicView = Utils.findRequiredView(source, R.id.dynamic_view, "field 'dynamicView'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestMoreInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFname = null;
    target.edtLname = null;
    target.edtEmail = null;
    target.edtPhno = null;
    target.edtState = null;
    target.edtZipcode = null;
    target.edtAddress = null;
    target.radioPrefferd = null;
    target.btnEmail = null;
    target.btnPhone = null;
    target.tvRequest = null;
    target.toolbar = null;
    target.dynamicView = null;
    target.llMain = null;

    // Detaching the listener stops its anonymous class from holding the activity after the fields
    // are cleared.
    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
  }
}
