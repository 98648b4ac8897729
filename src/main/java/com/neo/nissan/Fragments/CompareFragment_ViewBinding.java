/*
 * Wires CompareFragment's view fields to views in its inflated layout by id, and clears them
 * again. The constructor looks up each field with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has another type. unbind nulls every field and may be called only once.
 */
package com.neo.nissan.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class CompareFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; the null that follows marks the binding as cleared.
   */
  private CompareFragment target;

  @UiThread
  public CompareFragment_ViewBinding(CompareFragment target, View source) {
    this.target = target;

    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.iv_Close2 = Utils.findRequiredViewAsType(source, R.id.iv_Close2, "field 'iv_Close2'", ImageView.class);
    target.iv_Close1 = Utils.findRequiredViewAsType(source, R.id.iv_Close1, "field 'iv_Close1'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progressBar1'", ProgressBar.class);
    target.ivVs = Utils.findRequiredViewAsType(source, R.id.iv_Vs, "field 'ivVs'", ImageView.class);
    target.tvCompareNow = Utils.findRequiredViewAsType(source, R.id.tv_CompareNow, "field 'tvCompareNow'", CustomTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.ns_main, "field 'nsMain'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareFragment target = this.target;
    // A second unbind throws, because the target reference was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.imageView1 = null;
    target.imageView2 = null;
    target.iv_Close2 = null;
    target.iv_Close1 = null;
    target.progressBar = null;
    target.progressBar1 = null;
    target.ivVs = null;
    target.tvCompareNow = null;
    target.tvTitle = null;
    target.nsMain = null;
  }
}
