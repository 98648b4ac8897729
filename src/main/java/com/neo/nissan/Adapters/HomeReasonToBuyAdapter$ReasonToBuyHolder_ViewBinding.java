/*
 * Connects the five view fields of a ReasonToBuyHolder to the views with the matching ids in the
 * reason row layout, casting each one to its field type. ivReason is taken as a RoundedImageView,
 * so the layout must use that class at R.id.ivReason. ButterKnife throws when an id is absent.
 * unbind clears the fields and may run only once.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class HomeReasonToBuyAdapter$ReasonToBuyHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the check in unbind relies on.
   */
  private HomeReasonToBuyAdapter.ReasonToBuyHolder target;

  @UiThread
  public HomeReasonToBuyAdapter$ReasonToBuyHolder_ViewBinding(
      HomeReasonToBuyAdapter.ReasonToBuyHolder target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTextView.class);
    target.ivReason = Utils.findRequiredViewAsType(source, R.id.ivReason, "field 'ivReason'", RoundedImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeReasonToBuyAdapter.ReasonToBuyHolder target = this.target;
    // Guards against a second unbind; the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvName = null;
    target.tvDescription = null;
    target.ivReason = null;
    target.progressBar = null;
  }
}
