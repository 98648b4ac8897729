/*
 * Fills a FilterBrandAdapter.BrandHolder's view fields from its row layout by id, and clears them
 * again on unbind; a second unbind throws because target is already null.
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

public class FilterBrandAdapter$BrandHolder_ViewBinding implements Unbinder {
  private FilterBrandAdapter.BrandHolder target;

  @UiThread
  public FilterBrandAdapter$BrandHolder_ViewBinding(FilterBrandAdapter.BrandHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivBrandImage = Utils.findRequiredViewAsType(source, R.id.ivBrandImage, "field 'ivBrandImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBrandAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivBrandImage = null;
    target.tvName = null;
  }
}
