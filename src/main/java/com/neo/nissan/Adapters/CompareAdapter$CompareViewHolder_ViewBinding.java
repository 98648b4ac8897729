/*
 * Attaches the views of one comparison row to its holder and detaches them again. The constructor
 * finds each view by id and stores it on the holder; unbind clears those fields and throws if
 * called a second time.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class CompareAdapter$CompareViewHolder_ViewBinding implements Unbinder {
  private CompareAdapter.CompareViewHolder target;

  @UiThread
  public CompareAdapter$CompareViewHolder_ViewBinding(CompareAdapter.CompareViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type; view uses findRequiredView, so any View type is accepted.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", CustomTextView.class);
    target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_car1, "field 'tvCar1'", CustomTextView.class);
    target.tvCar2 = Utils.findRequiredViewAsType(source, R.id.tv_car2, "field 'tvCar2'", CustomTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareAdapter.CompareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCar1 = null;
    target.tvCar2 = null;
    target.llMain = null;
    target.view = null;
  }
}
