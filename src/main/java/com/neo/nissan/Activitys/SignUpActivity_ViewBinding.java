/*
 * Wires the sign-up screen: five EditTexts are looked up and cast into SignUpActivity's fields.
 * Three views also get click listeners that call tvSignupClick, tvLoginClick and ivBackClick on
 * the activity. The binding keeps its own references to the three clickable views, so unbind can
 * still remove their listeners after the activity's fields are nulled.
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

/**
 * Binds SignUpActivity's five fields, and its sign-up, log-in and back views with their click
 * handlers; unbind() undoes both.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Kept apart from target.tvSignup so unbind can reach the view after that field has been
   * cleared.
   */
  private View tvSignupView;

  private View tvLoginView;

  private View ivBackView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtFname = Utils.findRequiredViewAsType(source, R.id.edt_Fname, "field 'edtFname'", EditText.class);
    target.edtLname = Utils.findRequiredViewAsType(source, R.id.edt_Lname, "field 'edtLname'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_Email, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_Password, "field 'edtPassword'", EditText.class);
    // The view is fetched once as a plain View and then cast, so the same object serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_Signup, "field 'tvSignup' and method 'tvSignupClick'");
    target.tvSignup = Utils.castView(view, R.id.tv_Signup, "field 'tvSignup'", TextView.class);
    tvSignupView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has had
    // another turn, so a double tap starts sign-up once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'tvLoginClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw above instead of running again.
    this.target = null;

    target.edtUsername = null;
    target.edtFname = null;
    target.edtLname = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.tvSignup = null;
    target.tvLogin = null;
    target.ivBack = null;

    // Removing each listener drops the anonymous listener and, with it, its reference to the
    // activity held through target.
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
