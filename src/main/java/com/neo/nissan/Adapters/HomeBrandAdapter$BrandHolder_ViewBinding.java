/*
 * Fills a HomeBrandAdapter.BrandHolder's tile container, logo and name fields from its row layout
 * by id, and nulls them on unbind; the binding can be cleared once, after which unbind throws.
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

public class HomeBrandAdapter$BrandHolder_ViewBinding implements Unbinder {
  private HomeBrandAdapter.BrandHolder target;

  @UiThread
  public HomeBrandAdapter$BrandHolder_ViewBinding(HomeBrandAdapter.BrandHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivBrandImage = Utils.findRequiredViewAsType(source, R.id.ivBrandImage, "field 'ivBrandImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBrandAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivBrandImage = null;
    target.tvName = null;
  }
}
