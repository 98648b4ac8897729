/*
 * Looks up the three views of a review-stamp row inside a given root view and stores them in the
 * holder's fields, then clears those fields again when unbind is called. The constructor binds,
 * and unbind releases; each instance can be unbound once.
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

public class ReviewStampsAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  private ReviewStampsAdapter.ProductListViewHolder target;

  @UiThread
  public ReviewStampsAdapter$ProductListViewHolder_ViewBinding(
      ReviewStampsAdapter.ProductListViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type. A row layout that lacks any of these ids therefore fails here at bind time,
    // not later through a null field.
    target.ivStamps = Utils.findRequiredViewAsType(source, R.id.iv_Stamps, "field 'ivStamps'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewStampsAdapter.ProductListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStamps = null;
    target.llMain = null;
    target.progressBar = null;
  }
}
