/*
 * Connects BlogDescriptionActivity's WebView field to the layout view with id wvBlogDetail and
 * throws if the layout lacks it. unbind clears the field so the view can be released, and a second
 * unbind throws because target is already null.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class BlogDescriptionActivity_ViewBinding implements Unbinder {
  private BlogDescriptionActivity target;

  @UiThread
  public BlogDescriptionActivity_ViewBinding(BlogDescriptionActivity target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogDescriptionActivity_ViewBinding(BlogDescriptionActivity target, View source) {
    this.target = target;

    target.wvBlogDetail = Utils.findRequiredViewAsType(source, R.id.wvBlogDetail, "field 'wvBlogDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBlogDetail = null;
  }
}
