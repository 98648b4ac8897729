/*
 * Binds FavoriteFragment's RecyclerView and empty-state text to their layout ids, failing if
 * either view is missing or has another type. unbind nulls both fields and throws when called a
 * second time.
 */
package com.neo.nissan.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  @UiThread
  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    target.rvFavourite = Utils.findRequiredViewAsType(source, R.id.rv_Favourite, "field 'rvFavourite'", RecyclerView.class);
    target.tv_nofav = Utils.findRequiredViewAsType(source, R.id.tv_nofav, "field 'tv_nofav'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFavourite = null;
    target.tv_nofav = null;
  }
}
