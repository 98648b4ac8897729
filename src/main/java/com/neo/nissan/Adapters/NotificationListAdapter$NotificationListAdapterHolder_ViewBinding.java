/*
 * Looks up the three views of a notification row in the given source view and stores them in the
 * holder's fields. unbind nulls those fields and can run only once per binding object.
 */
package com.neo.nissan.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class NotificationListAdapter$NotificationListAdapterHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.NotificationListAdapterHolder target;

  @UiThread
  public NotificationListAdapter$NotificationListAdapterHolder_ViewBinding(
      NotificationListAdapter.NotificationListAdapterHolder target, View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is missing from the row or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListAdapter.NotificationListAdapterHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.llMain = null;
  }
}
