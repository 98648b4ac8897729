/*
 * Connects the container, image and name views of a body-type filter cell to its holder by view
 * id, and clears them on unbind. The constructor binds all three at once, and unbind works only
 * once because it drops the holder reference first.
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

public class FilterBodyTypeAdapter$BrandHolder_ViewBinding implements Unbinder {
  private FilterBodyTypeAdapter.BrandHolder target;

  @UiThread
  public FilterBodyTypeAdapter$BrandHolder_ViewBinding(FilterBodyTypeAdapter.BrandHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // tvName is looked up as the app's CustomTextView, so the layout must use that class for this
    // id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally so the field can be cleared before the views are nulled.
    FilterBodyTypeAdapter.BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivImage = null;
    target.tvName = null;
  }
}
