/*
 * Binds a BottomBar's child views to its fields and click methods. The constructor looks up each
 * view in source by id, casts it to the field's type and stores it on target. For the five
 * clickable views it also saves the view in a field of this class and sets a
 * DebouncingOnClickListener that forwards to a method of target. unbind reverses this in one pass:
 * it nulls target's fields, then detaches the five listeners through the saved views. A binding
 * can be unbound only once.
 */
package com.neo.nissan.Utills;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class BottomBar_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what marks this binding as already unbound.
   */
  private BottomBar target;

  /**
   * view2131297379 through view2131296581 hold the clickable views, so unbind can remove their
   * listeners after target's fields have been nulled.
   */
  private View view2131297379;

  private View view2131297365;

  private View view2131297374;

  private View view2131297371;

  private View view2131296581;

  /**
   * Every id here must exist in source: Utils.findRequiredView and findRequiredViewAsType throw
   * when a view is missing, and castView throws when the view is not of the requested class.
   */
  @UiThread
  public BottomBar_ViewBinding(final BottomBar target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method and is used only in the error message if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.llCompare, "field 'llCompare' and method 'CompareClick'");
    target.llCompare = Utils.castView(view, R.id.llCompare, "field 'llCompare'", LinearLayout.class);
    view2131297379 = view;
    // Rapid repeated taps are debounced, so a quick double tap calls CompareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CompareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llFavorite, "field 'llFavorite' and method 'ivfavoriteClick'");
    target.llFavorite = Utils.castView(view, R.id.llFavorite, "field 'llFavorite'", LinearLayout.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivfavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llNews, "field 'llNews' and method 'ivNewsClick'");
    target.llNews = Utils.castView(view, R.id.llNews, "field 'llNews'", LinearLayout.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNewsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'ivMoreClick'");
    target.llMore = Utils.castView(view, R.id.llMore, "field 'llMore'", LinearLayout.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMoreClick();
      }
    });
    // These image views get no listener, so nothing of them is kept beyond target's own fields.
    target.ivCompare = Utils.findRequiredViewAsType(source, R.id.ivCompare, "field 'ivCompare'", ImageView.class);
    target.ivfavorite = Utils.findRequiredViewAsType(source, R.id.ivfavorite, "field 'ivfavorite'", ImageView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.ivNews, "field 'ivNews'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ftHome, "field 'ftHome' and method 'ftHomeClick'");
    target.ftHome = Utils.castView(view, R.id.ftHome, "field 'ftHome'", FloatingActionButton.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ftHomeClick();
      }
    });
    // CustomTextView is the font-aware TextView of this package.
    target.tvCompare = Utils.findRequiredViewAsType(source, R.id.tvCompare, "field 'tvCompare'", CustomTextView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tvFavorite, "field 'tvFavorite'", CustomTextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", CustomTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", CustomTextView.class);
    target.llBottomColor = Utils.findRequiredViewAsType(source, R.id.llBottomColor, "field 'llBottomColor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBar target = this.target;
    // A second unbind call fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCompare = null;
    target.llFavorite = null;
    target.llNews = null;
    target.llMore = null;
    target.ivCompare = null;
    target.ivfavorite = null;
    target.ivNews = null;
    target.ivMore = null;
    target.ftHome = null;
    target.tvCompare = null;
    target.tvFavorite = null;
    target.tvNews = null;
    target.tvMore = null;
    target.llBottomColor = null;

    // The saved views are used because target's own fields were nulled above.
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
  }
}
