/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each view by id and assigns it to the matching field. For the four
 * clickable views, it also keeps the view and sets a DebouncingOnClickListener that calls the
 * activity's handler. It must run after setContentView, because the one-argument form searches the
 * window's decor view; unbind undoes everything and may run only once.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which marks the binding as spent.
   */
  private LoginActivity target;

  /**
   * These four fields keep the clickable views, so unbind can remove their listeners after the
   * activity's fields are set to null.
   */
  private View view2131296788;

  private View view2131296778;

  private View view2131296799;

  private View view2131296450;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has the wrong type, so a layout without
    // these views fails at bind time instead of at the first use.
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgotpwd, "field 'tvForgotpwd' and method 'tvForgotpwdClick'");
    target.tvForgotpwd = Utils.castView(view, R.id.tv_forgotpwd, "field 'tvForgotpwd'", TextView.class);
    view2131296788 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvForgotpwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Signin, "field 'tvSignin' and method 'tvSigninClick'");
    target.tvSignin = Utils.castView(view, R.id.tv_Signin, "field 'tvSignin'", TextView.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSigninClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'tvSignupClick'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsername = null;
    target.edtPassword = null;
    target.tvForgotpwd = null;
    target.tvSignin = null;
    target.tvSignup = null;
    target.ivBack = null;

    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
