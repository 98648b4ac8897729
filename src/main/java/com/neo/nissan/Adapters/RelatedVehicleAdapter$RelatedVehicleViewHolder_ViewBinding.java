/*
 * Looks up the twelve views of a related-vehicle row in the given source view and stores them in
 * the holder's fields. Typed views are cast to the class given with each lookup. views and
 * viewsprice are fetched as plain View. unbind nulls all twelve fields and its own target, so it
 * can run only once.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.LabelView;

public class RelatedVehicleAdapter$RelatedVehicleViewHolder_ViewBinding implements Unbinder {
  private RelatedVehicleAdapter.RelatedVehicleViewHolder target;

  @UiThread
  public RelatedVehicleAdapter$RelatedVehicleViewHolder_ViewBinding(
      RelatedVehicleAdapter.RelatedVehicleViewHolder target, View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view has
    // another type.
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_CarImg, "field 'ivCarImg'", ImageView.class);
    target.ivAddFavorite = Utils.findRequiredViewAsType(source, R.id.ivAddFavorite, "field 'ivAddFavorite'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_Car_Name, "field 'tvCarName'", CustomTextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_Car_Price, "field 'tvCarPrice'", CustomTextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", CustomTextView.class);
    target.tvMilage = Utils.findRequiredViewAsType(source, R.id.tvMilage, "field 'tvMilage'", CustomTextView.class);
    // The row container ll_main is bound as a MaterialRippleLayout; the adapter sets its click
    // listener.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", MaterialRippleLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The field is spelled LabelView, the same as its type, and comes from the id label_txt.
    target.LabelView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'LabelView'", LabelView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // These two are fetched without a cast; the adapter only toggles their visibility against
    // llBottom and tvCarPrice.
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    target.viewsprice = Utils.findRequiredView(source, R.id.viewsprice, "field 'viewsprice'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedVehicleAdapter.RelatedVehicleViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImg = null;
    target.ivAddFavorite = null;
    target.tvCarName = null;
    target.tvCarPrice = null;
    target.tvYear = null;
    target.tvMilage = null;
    target.llMain = null;
    target.progressBar = null;
    target.LabelView = null;
    target.llBottom = null;
    target.views = null;
    target.viewsprice = null;
  }
}
