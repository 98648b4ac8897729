/*
 * Wires an EmailToFriendActivity to its views: four CustomEditTextView fields and one TextView are
 * looked up under a root view and stored on the activity. Clicks on that TextView are forwarded to
 * tvEmailFriendClick. unbind reverses all of it by clearing the fields and detaching the listener.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomEditTextView;

public class EmailToFriendActivity_ViewBinding implements Unbinder {
  private EmailToFriendActivity target;

  private View tvEmailFriendView;

  @UiThread
  public EmailToFriendActivity_ViewBinding(EmailToFriendActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs, or the required views fail to resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailToFriendActivity_ViewBinding(final EmailToFriendActivity target, View source) {
    this.target = target;

    View view;
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_Username, "field 'edtUsername'", CustomEditTextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_Email, "field 'edtEmail'", CustomEditTextView.class);
    target.edtFriendEmail = Utils.findRequiredViewAsType(source, R.id.edt_FriendEmail, "field 'edtFriendEmail'", CustomEditTextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_Message, "field 'edtMessage'", CustomEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_EmailFriend, "field 'tvEmailFriend' and method 'tvEmailFriendClick'");
    target.tvEmailFriend = Utils.castView(view, R.id.tv_EmailFriend, "field 'tvEmailFriend'", TextView.class);
    // Keeps the clicked view so unbind can remove its listener after the activity's field has been
    // nulled.
    tvEmailFriendView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one burst
    // of taps triggers tvEmailFriendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEmailFriendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailToFriendActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsername = null;
    target.edtEmail = null;
    target.edtFriendEmail = null;
    target.edtMessage = null;
    target.tvEmailFriend = null;

    tvEmailFriendView.setOnClickListener(null);
    tvEmailFriendView = null;
  }
}
