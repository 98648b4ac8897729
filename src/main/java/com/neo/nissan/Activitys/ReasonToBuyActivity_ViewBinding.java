/*
 * Connects ReasonToBuyActivity's reasons list to a view under a source view and releases that link
 * in unbind. The lookup is required, so a layout without the list id fails at bind time. unbind
 * may run only once.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class ReasonToBuyActivity_ViewBinding implements Unbinder {
  private ReasonToBuyActivity target;

  @UiThread
  public ReasonToBuyActivity_ViewBinding(ReasonToBuyActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReasonToBuyActivity_ViewBinding(ReasonToBuyActivity target, View source) {
    this.target = target;

    target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rv_reasons, "field 'rvReasons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonToBuyActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReasons = null;
  }
}
