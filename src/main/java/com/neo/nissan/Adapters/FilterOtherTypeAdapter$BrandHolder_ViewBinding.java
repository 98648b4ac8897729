/*
 * Fills a FilterOtherTypeAdapter.BrandHolder's fields by id from its row layout: the nested value
 * list, the expand icon, the title bar and the title text. unbind nulls them and clears target, so
 * a second unbind throws.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class FilterOtherTypeAdapter$BrandHolder_ViewBinding implements Unbinder {
  private FilterOtherTypeAdapter.BrandHolder target;

  @UiThread
  public FilterOtherTypeAdapter$BrandHolder_ViewBinding(FilterOtherTypeAdapter.BrandHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, and names the
    // quoted field in the error.
    target.rvOtherInnerFilter = Utils.findRequiredViewAsType(source, R.id.rvOtherInnerFilter, "field 'rvOtherInnerFilter'", RecyclerView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterOtherTypeAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, which the null check above relies on.
    this.target = null;

    target.rvOtherInnerFilter = null;
    target.ivExpand = null;
    target.llTitle = null;
    target.tvName = null;
  }
}
