/*
 * Connects each view field of a HomeCarListHolder to the child view with the matching id in the
 * car row layout, and later releases those references. The constructor finds each of the nine
 * views by id and casts it to the field's type. If an id is missing or has the wrong type,
 * ButterKnife throws, and the quoted description names the field in the message. unbind clears the
 * fields and may run only once per binding.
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

public class HomeCarListAdapter$HomeCarListHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null is the marker that bindings are already
   * cleared.
   */
  private HomeCarListAdapter.HomeCarListHolder target;

  @UiThread
  public HomeCarListAdapter$HomeCarListHolder_ViewBinding(HomeCarListAdapter.HomeCarListHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", CustomTextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", CustomTextView.class);
    target.tvMilage = Utils.findRequiredViewAsType(source, R.id.tvMilage, "field 'tvMilage'", CustomTextView.class);
    target.ivAddFavorite = Utils.findRequiredViewAsType(source, R.id.ivAddFavorite, "field 'ivAddFavorite'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The field name is capitalised like its type, and its id is label_txt rather than a name
    // matching the field, so both must change together if the layout is edited.
    target.LabelView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'LabelView'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarListAdapter.HomeCarListHolder target = this.target;
    // A second unbind call throws here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a throw while clearing cannot leave this binding
    // looking unbound.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvOriginalPrice = null;
    target.tvYear = null;
    target.tvMilage = null;
    target.ivAddFavorite = null;
    target.llMain = null;
    target.progressBar = null;
    target.LabelView = null;
  }
}
