/*
 * Wires CarDetailActivity to its layout. Each field is looked up by id under the given root and
 * cast to its declared type, and three of those views also get click listeners that call methods
 * on the activity. The three view fields keep those clickable views so that unbind can detach
 * their listeners. unbind then nulls every field, so the activity no longer holds the layout.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.LabelView;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  /**
   * view7f0901fa, view7f0901f2 and view7f090114 hold the tv_Contact_Seller, tv_Add_Compare and
   * ll_ShareNow views, kept only so unbind can remove their listeners.
   */
  private View view7f0901fa;

  private View view7f0901f2;

  private View view7f090114;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as root, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imagesPager = Utils.findRequiredViewAsType(source, R.id.images_Pager, "field 'imagesPager'", ViewPager.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.rvReviewStamps = Utils.findRequiredViewAsType(source, R.id.rv_review_stamps, "field 'rvReviewStamps'", RecyclerView.class);
    target.rvRelated = Utils.findRequiredViewAsType(source, R.id.rv_Related, "field 'rvRelated'", RecyclerView.class);
    target.rvTabs = Utils.findRequiredViewAsType(source, R.id.rv_tabs, "field 'rvTabs'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The view is looked up once and then cast into the field and kept for listener removal; the
    // description string names the field and method for the exception thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_Contact_Seller, "field 'tvContactSeller' and method 'llFinanceCalculater'");
    target.tvContactSeller = Utils.castView(view, R.id.tv_Contact_Seller, "field 'tvContactSeller'", TextView.class);
    view7f0901fa = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // its posted re-enable, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping tv_Contact_Seller calls the activity's llFinanceCalculater.
        target.llFinanceCalculater();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Add_Compare, "field 'tvAddCompare' and method 'AddtoCompare'");
    target.tvAddCompare = Utils.castView(view, R.id.tv_Add_Compare, "field 'tvAddCompare'", TextView.class);
    view7f0901f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddtoCompare();
      }
    });
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_Model, "field 'tvModel'", TextView.class);
    target.tvRegular = Utils.findRequiredViewAsType(source, R.id.tv_Regular, "field 'tvRegular'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_Share, "field 'tvShare'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_Share, "field 'ivShare'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ShareNow, "field 'llShareNow' and method 'ivShareClick'");
    target.llShareNow = Utils.castView(view, R.id.ll_ShareNow, "field 'llShareNow'", LinearLayout.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivShareClick();
      }
    });
    target.tvRelated = Utils.findRequiredViewAsType(source, R.id.tv_Related, "field 'tvRelated'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tvCity'", TextView.class);
    target.tvHighway = Utils.findRequiredViewAsType(source, R.id.tv_highway, "field 'tvHighway'", TextView.class);
    target.llMenus = Utils.findRequiredViewAsType(source, R.id.ll_Menus, "field 'llMenus'", LinearLayout.class);
    target.ivAddFavorite = Utils.findRequiredViewAsType(source, R.id.ivAddFavorite, "field 'ivAddFavorite'", ImageView.class);
    // This field is named LabelView, the same as its type.
    target.LabelView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'LabelView'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing an activity a second
    // time.
    this.target = null;

    target.imagesPager = null;
    target.rvImages = null;
    target.rvReviewStamps = null;
    target.rvRelated = null;
    target.rvTabs = null;
    target.toolbar = null;
    target.llContent = null;
    target.tvContactSeller = null;
    target.tvAddCompare = null;
    target.tvModel = null;
    target.tvRegular = null;
    target.tvShare = null;
    target.ivShare = null;
    target.ivIcon = null;
    target.llShareNow = null;
    target.tvRelated = null;
    target.tvCity = null;
    target.tvHighway = null;
    target.llMenus = null;
    target.ivAddFavorite = null;
    target.LabelView = null;

    // Each listener references the activity, so removing them stops the views from keeping it
    // reachable.
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
