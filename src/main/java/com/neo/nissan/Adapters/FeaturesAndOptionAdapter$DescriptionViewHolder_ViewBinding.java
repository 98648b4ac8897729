/*
 * Connects the three view fields of a feature-row holder, the icon, text and container, to the
 * children with matching ids in the row, and nulls them again on unbind. The lookup happens once,
 * in the constructor, and a second unbind is rejected.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class FeaturesAndOptionAdapter$DescriptionViewHolder_ViewBinding implements Unbinder {
  private FeaturesAndOptionAdapter.DescriptionViewHolder target;

  @UiThread
  public FeaturesAndOptionAdapter$DescriptionViewHolder_ViewBinding(
      FeaturesAndOptionAdapter.DescriptionViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message when an id is missing or the view is of the wrong
    // type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_Icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesAndOptionAdapter.DescriptionViewHolder target = this.target;
    // The holder reference is cleared before its fields, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvContent = null;
    target.llMain = null;
  }
}
