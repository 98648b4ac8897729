/*
 * Attaches the title, detail and container views of one description row to its holder and clears
 * them on unbind, which may be called only once.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class DescriptionAdapter$DescriptionViewHolder_ViewBinding implements Unbinder {
  private DescriptionAdapter.DescriptionViewHolder target;

  @UiThread
  public DescriptionAdapter$DescriptionViewHolder_ViewBinding(
      DescriptionAdapter.DescriptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing from the row layout or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_Detail, "field 'tvDetail'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionAdapter.DescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.llMain = null;
  }
}
