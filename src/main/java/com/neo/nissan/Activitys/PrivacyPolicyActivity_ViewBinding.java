/*
 * Binds PrivacyPolicyActivity's toolbar and page WebView by id from the given root view, each cast
 * to its field's type, and clears both in unbind. The same binding serves the privacy page and,
 * through MoreAdapter's extras, the terms page.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

/**
 * ButterKnife binding that assigns PrivacyPolicyActivity's toolbar and page WebView.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // Without an explicit root, the activity's decor view is searched, so setContentView must come
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvText = Utils.findRequiredViewAsType(source, R.id.wv_text, "field 'wvText'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind call into an IllegalStateException.
    this.target = null;

    target.toolbar = null;
    target.wvText = null;
  }
}
