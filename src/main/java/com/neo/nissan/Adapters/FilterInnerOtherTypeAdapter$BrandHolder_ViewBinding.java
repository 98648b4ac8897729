/*
 * Fills a FilterInnerOtherTypeAdapter.BrandHolder's fields from its row layout by id, and nulls
 * them on unbind, which can run only once before it throws.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class FilterInnerOtherTypeAdapter$BrandHolder_ViewBinding implements Unbinder {
  private FilterInnerOtherTypeAdapter.BrandHolder target;

  @UiThread
  public FilterInnerOtherTypeAdapter$BrandHolder_ViewBinding(
      FilterInnerOtherTypeAdapter.BrandHolder target, View source) {
    this.target = target;

    // Typed lookups throw if the id is missing or the view has another class, and the quoted field
    // name is used in that message.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", MaterialRippleLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
    // The divider is bound as a plain View, so this lookup checks only that the id exists.
    target.tvDivider = Utils.findRequiredView(source, R.id.tvDivider, "field 'tvDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterInnerOtherTypeAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvName = null;
    target.ivSelected = null;
    target.tvDivider = null;
  }
}
