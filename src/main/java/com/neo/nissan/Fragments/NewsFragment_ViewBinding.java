/*
 * Binds NewsFragment's three view fields from a layout and clears them again on unbind.
 */
package com.neo.nissan.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view with that id is missing or is not of the given
    // type, naming the field in the message.
    target.rvBlog = Utils.findRequiredViewAsType(source, R.id.rvBlog, "field 'rvBlog'", RecyclerView.class);
    target.tvNoblog = Utils.findRequiredViewAsType(source, R.id.tv_noblog, "field 'tvNoblog'", CustomTextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind call fails the check above instead of running
    // again.
    this.target = null;

    target.rvBlog = null;
    target.tvNoblog = null;
    target.swipeContainer = null;
  }
}
