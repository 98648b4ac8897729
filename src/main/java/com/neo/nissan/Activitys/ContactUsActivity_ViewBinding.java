/*
 * Puts the Contact Us WebView into ContactUsActivity.wvContactus when the screen is bound, and
 * sets the field back to null in unbind.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

/**
 * ButterKnife binding that assigns ContactUsActivity's WebView.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Searches the whole window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    this.target = target;

    target.wvContactus = Utils.findRequiredViewAsType(source, R.id.wv_contactus, "field 'wvContactus'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // The null target is the mark of an earlier unbind; the second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContactus = null;
  }
}
