/*
 * Connects each view field of a favorite-car row holder to the child view with the matching id in
 * the inflated row, and clears those fields again on unbind. The constructor looks up and casts
 * all six views at once. unbind can run only once per binding, because it drops the holder
 * reference before nulling the fields.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class FavoriteAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind, and unbind checks this to detect a
   * second call.
   */
  private FavoriteAdapter.FavoriteViewHolder target;

  @UiThread
  public FavoriteAdapter$FavoriteViewHolder_ViewBinding(FavoriteAdapter.FavoriteViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is missing
    // from the row or the view has another type.
    target.ivCarPic = Utils.findRequiredViewAsType(source, R.id.iv_CarPic, "field 'ivCarPic'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCarname = Utils.findRequiredViewAsType(source, R.id.tv_Carname, "field 'tvCarname'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_CarPrice, "field 'tvCarPrice'", TextView.class);
    target.ivUnFavorite = Utils.findRequiredViewAsType(source, R.id.ivUnFavorite, "field 'ivUnFavorite'", ImageView.class);
    target.llFrame = Utils.findRequiredViewAsType(source, R.id.ll_frame, "field 'llFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteAdapter.FavoriteViewHolder target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarPic = null;
    target.progressBar = null;
    target.tvCarname = null;
    target.tvCarPrice = null;
    target.ivUnFavorite = null;
    target.llFrame = null;
  }
}
