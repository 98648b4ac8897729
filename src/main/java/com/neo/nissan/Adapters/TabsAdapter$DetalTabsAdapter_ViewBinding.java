/*
 * Looks up the tab's label and image views inside a given root view and stores them in the
 * holder's fields, and clears them again on unbind. Unbinding twice throws.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class TabsAdapter$DetalTabsAdapter_ViewBinding implements Unbinder {
  private TabsAdapter.DetalTabsAdapter target;

  @UiThread
  public TabsAdapter$DetalTabsAdapter_ViewBinding(TabsAdapter.DetalTabsAdapter target,
      View source) {
    this.target = target;

    target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tagName'", TextView.class);
    // A row_tabs layout missing iv_category, or holding a view there that is not an ImageView,
    // makes this call throw.
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabsAdapter.DetalTabsAdapter target = this.target;
    // Clearing target first makes any later unbind fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagName = null;
    target.ivCategory = null;
  }
}
