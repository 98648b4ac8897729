/*
 * Connects the twelve view fields of a PopularHolder to the child views with the matching ids in
 * the popular-car layout, and later releases them. Ten lookups are cast to the field's widget
 * type. views and viewprice are looked up as plain View objects. ButterKnife throws if a required
 * id is absent or a cast fails, and the quoted text names the field. unbind drops the holder
 * reference first and then nulls every field. It can succeed only once.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.LabelView;

public class HomePopularAdapter$PopularHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private HomePopularAdapter.PopularHolder target;

  @UiThread
  public HomePopularAdapter$PopularHolder_ViewBinding(HomePopularAdapter.PopularHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", CustomTextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", CustomTextView.class);
    target.tvMilage = Utils.findRequiredViewAsType(source, R.id.tvMilage, "field 'tvMilage'", CustomTextView.class);
    target.ivAddFavorite = Utils.findRequiredViewAsType(source, R.id.ivAddFavorite, "field 'ivAddFavorite'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.LabelView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'LabelView'", LabelView.class);
    // These two use findRequiredView without a type, so any view class at R.id.views or
    // R.id.viewprice is accepted. Only the id's presence is checked.
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    target.viewprice = Utils.findRequiredView(source, R.id.viewprice, "field 'viewprice'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePopularAdapter.PopularHolder target = this.target;
    // Throws if unbind runs twice, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.llImage = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvOriginalPrice = null;
    target.tvYear = null;
    target.tvMilage = null;
    target.ivAddFavorite = null;
    target.progressBar = null;
    target.LabelView = null;
    target.views = null;
    target.viewprice = null;
  }
}
