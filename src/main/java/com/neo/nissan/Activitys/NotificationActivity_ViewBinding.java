/*
 * Connects the notification screen's list, container, empty-state text and delete button to views
 * under a source view, and links the delete button to tvDeleteall. Every lookup is required, so a
 * missing id fails at bind time. unbind releases the fields and the listener, and it may run only
 * once.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Holds the delete button so that unbind can remove its click listener.
   */
  private View view2131296787;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Searches the whole activity layout through the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rvNotifications'", RecyclerView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    target.tvNonotification = Utils.findRequiredViewAsType(source, R.id.tv_nonotification, "field 'tvNonotification'", CustomTextView.class);
    // Looks up the view once, then uses it both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'tvDeleteall'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", CustomTextView.class);
    view2131296787 = view;
    // Repeat clicks in quick succession are dropped, so a double tap sends one delete-all request
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDeleteall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotifications = null;
    target.llNotification = null;
    target.tvNonotification = null;
    target.tvDelete = null;

    // Removing the listener ends its hold on the activity.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
