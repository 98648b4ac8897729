/*
 * Connects CarListingActivity's annotated fields and click methods to the views of its layout. The
 * constructor finds each view by id, casts it into the matching field, and gives the four
 * clickable views listeners that call fbSortClick, fbFilterClick, tvSortDoneClick and
 * tvCancelClick. unbind undoes this by nulling the fields and detaching the listeners, and it may
 * run only once.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.neo.nissan.R;

public class CarListingActivity_ViewBinding implements Unbinder {
  private CarListingActivity target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View fbSortView;

  private View fbFilterView;

  private View tvDoneView;

  private View tvCancelView;

  @UiThread
  public CarListingActivity_ViewBinding(CarListingActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListingActivity_ViewBinding(final CarListingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw, naming the field, when the id is missing from the layout or
    // the view has a different type.
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rvCarList, "field 'rvCarList'", RecyclerView.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rvSort, "field 'rvSort'", RecyclerView.class);
    target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rvSelected, "field 'rvSelected'", RecyclerView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", NestedScrollView.class);
    target.filterSortingMenu = Utils.findRequiredViewAsType(source, R.id.filterSortingMenu, "field 'filterSortingMenu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.fbSort, "field 'fbSort' and method 'fbSortClick'");
    target.fbSort = Utils.castView(view, R.id.fbSort, "field 'fbSort'", FloatingActionButton.class);
    fbSortView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fbFilter, "field 'fbFilter' and method 'fbFilterClick'");
    target.fbFilter = Utils.castView(view, R.id.fbFilter, "field 'fbFilter'", FloatingActionButton.class);
    fbFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbFilterClick();
      }
    });
    target.progress_wheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progress_wheel'", ProgressBar.class);
    target.frameFab = Utils.findRequiredViewAsType(source, R.id.frame_fab, "field 'frameFab'", FrameLayout.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.llSelected, "field 'llSelected'", LinearLayout.class);
    // tvDone and tvCancel have no field in the activity, so only the click method is bound and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'tvSortDoneClick'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSortDoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'tvCancelClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarList = null;
    target.rvSort = null;
    target.rvSelected = null;
    target.bottom_sheet = null;
    target.filterSortingMenu = null;
    target.fbSort = null;
    target.fbFilter = null;
    target.progress_wheel = null;
    target.frameFab = null;
    target.llSelected = null;

    // Removing the listeners stops a later click from calling into the activity after unbinding.
    fbSortView.setOnClickListener(null);
    fbSortView = null;
    fbFilterView.setOnClickListener(null);
    fbFilterView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
