/*
 * Looks up the row root, name text and close icon of a selected-filter row inside a given root
 * view and stores them in the holder's fields. unbind clears those fields again and may run only
 * once per instance.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class SelectedFilterAdapter$SelectedFilterHolder_ViewBinding implements Unbinder {
  private SelectedFilterAdapter.SelectedFilterHolder target;

  @UiThread
  public SelectedFilterAdapter$SelectedFilterHolder_ViewBinding(
      SelectedFilterAdapter.SelectedFilterHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent or the view is not of the given
    // class. An item_filter_selected layout without llMain, tvName or ivClose fails here during
    // binding.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedFilterAdapter.SelectedFilterHolder target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvName = null;
    target.ivClose = null;
  }
}
