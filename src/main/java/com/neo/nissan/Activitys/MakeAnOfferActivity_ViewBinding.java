/*
 * Connects the make-an-offer activity's six form fields and its offer button to views found under
 * a source view, and undoes those links in unbind. Each lookup is required, so a layout without
 * one of these ids fails at bind time with a message naming the field. The constructors must run
 * before the activity reads any of these fields, and unbind may run only once.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomEditTextView;

public class MakeAnOfferActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private MakeAnOfferActivity target;

  /**
   * Holds the offer button so that unbind can detach its click listener after the activity's field
   * is nulled.
   */
  private View view7f090200;

  @UiThread
  public MakeAnOfferActivity_ViewBinding(MakeAnOfferActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAnOfferActivity_ViewBinding(final MakeAnOfferActivity target, View source) {
    this.target = target;

    View view;
    target.edtFname = Utils.findRequiredViewAsType(source, R.id.edt_Fname, "field 'edtFname'", CustomEditTextView.class);
    target.edtLname = Utils.findRequiredViewAsType(source, R.id.edt_Lname, "field 'edtLname'", CustomEditTextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_Email, "field 'edtEmail'", CustomEditTextView.class);
    target.edtPhno = Utils.findRequiredViewAsType(source, R.id.edt_Phno, "field 'edtPhno'", CustomEditTextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_Message, "field 'edtMessage'", CustomEditTextView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_Price, "field 'edtPrice'", CustomEditTextView.class);
    // The description names both the field and the click method, so that one lookup can report a
    // failure for either.
    view = Utils.findRequiredView(source, R.id.tv_MakeOffer, "field 'tvMakeOffer' and method 'tvViewMoreClick'");
    target.tvMakeOffer = Utils.castView(view, R.id.tv_MakeOffer, "field 'tvMakeOffer'", TextView.class);
    view7f090200 = view;
    // A DebouncingOnClickListener holds back rapid repeat clicks, so a double tap does not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the offer text runs the activity's tvViewMoreClick.
        target.tvViewMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAnOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a second unbind hits the check above and throws.
    this.target = null;

    target.edtFname = null;
    target.edtLname = null;
    target.edtEmail = null;
    target.edtPhno = null;
    target.edtMessage = null;
    target.edtPrice = null;
    target.tvMakeOffer = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
  }
}
