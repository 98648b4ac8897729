/*
 * Binds the fifteen views of CompreCarActivity annotated with @BindView. The constructor looks up
 * each view by ID in the source view, casts it to the field's type and stores it in the activity's
 * field. unbind nulls those same fields. A binding can be cleared only once, because unbind throws
 * when called a second time.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class CompreCarActivity_ViewBinding implements Unbinder {
  private CompreCarActivity target;

  @UiThread
  public CompreCarActivity_ViewBinding(CompreCarActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompreCarActivity_ViewBinding(CompreCarActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field if a
    // view is missing or has the wrong type. The quoted text is used only in that message.
    target.ivCompareone = Utils.findRequiredViewAsType(source, R.id.iv_compareone, "field 'ivCompareone'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ivComparetwo = Utils.findRequiredViewAsType(source, R.id.iv_comparetwo, "field 'ivComparetwo'", ImageView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progressBar1'", ProgressBar.class);
    target.tvCarnameone = Utils.findRequiredViewAsType(source, R.id.tv_carnameone, "field 'tvCarnameone'", CustomTextView.class);
    target.tvCarnametwo = Utils.findRequiredViewAsType(source, R.id.tv_carnametwo, "field 'tvCarnametwo'", CustomTextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", CustomTextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", CustomTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", CustomTextView.class);
    target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_car1, "field 'tvCar1'", CustomTextView.class);
    target.tvCar2 = Utils.findRequiredViewAsType(source, R.id.tv_car2, "field 'tvCar2'", CustomTextView.class);
    target.overview = Utils.findRequiredViewAsType(source, R.id.overview, "field 'overview'", CustomTextView.class);
    target.rvCompare = Utils.findRequiredViewAsType(source, R.id.rv_compare, "field 'rvCompare'", RecyclerView.class);
    target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", LinearLayout.class);
    target.ivVs = Utils.findRequiredViewAsType(source, R.id.iv_Vs, "field 'ivVs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompreCarActivity target = this.target;
    // The target is nulled before the fields, so a second call reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be collected even if this binding
    // object is still held somewhere.
    target.ivCompareone = null;
    target.progressBar = null;
    target.ivComparetwo = null;
    target.progressBar1 = null;
    target.tvCarnameone = null;
    target.tvCarnametwo = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvTitle = null;
    target.tvCar1 = null;
    target.tvCar2 = null;
    target.overview = null;
    target.rvCompare = null;
    target.llFeatures = null;
    target.ivVs = null;
  }
}
