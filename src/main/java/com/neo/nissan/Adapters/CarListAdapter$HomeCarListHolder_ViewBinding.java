/*
 * Attaches the row views of a car-list holder and detaches them again. The constructor finds each
 * required view in the inflated row by its resource id, casts it to the field's type and stores it
 * on the holder. unbind later clears those same fields. The constructor runs on the UI thread
 * before any holder field is read, and unbind may be called only once per binding.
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

public class CarListAdapter$HomeCarListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected and rejected.
   */
  private CarListAdapter.HomeCarListHolder target;

  @UiThread
  public CarListAdapter$HomeCarListHolder_ViewBinding(CarListAdapter.HomeCarListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view has another type, so the layout must contain all nine ids.
    target.ivAddFavorite = Utils.findRequiredViewAsType(source, R.id.ivAddFavorite, "field 'ivAddFavorite'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", CustomTextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", CustomTextView.class);
    target.tvMilage = Utils.findRequiredViewAsType(source, R.id.tvMilage, "field 'tvMilage'", CustomTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Field and id names differ here: progressBar is read from progress_bar and LabelView from
    // label_txt.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.LabelView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'LabelView'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.HomeCarListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddFavorite = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvOriginalPrice = null;
    target.tvYear = null;
    target.tvMilage = null;
    target.llMain = null;
    target.progressBar = null;
    target.LabelView = null;
  }
}
