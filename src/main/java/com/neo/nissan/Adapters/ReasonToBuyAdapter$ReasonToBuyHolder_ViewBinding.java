/*
 * Looks up the five views of a reason row (description, name, icon, container, progress bar) in
 * the given source view and stores them in the holder's fields. unbind nulls each of them and
 * clears its own target, so it can run only once.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class ReasonToBuyAdapter$ReasonToBuyHolder_ViewBinding implements Unbinder {
  private ReasonToBuyAdapter.ReasonToBuyHolder target;

  @UiThread
  public ReasonToBuyAdapter$ReasonToBuyHolder_ViewBinding(ReasonToBuyAdapter.ReasonToBuyHolder target,
      View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view has
    // another type.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.ivReason = Utils.findRequiredViewAsType(source, R.id.ivReason, "field 'ivReason'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The layout id progress_bar maps to the field progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonToBuyAdapter.ReasonToBuyHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvName = null;
    target.ivReason = null;
    target.llMain = null;
    target.progressBar = null;
  }
}
