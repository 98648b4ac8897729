/*
 * Connects a MoreFragment to its layout. The constructor stores the RecyclerView with id rv_More
 * into rvMore, throwing if that id is missing or is another view type. unbind sets rvMore back to
 * null once; a second call throws IllegalStateException.
 */
package com.neo.nissan.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class MoreFragment_ViewBinding implements Unbinder {
    private MoreFragment target;

    @UiThread
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;


        target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_More, "field 'rvMore'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMore = null;
    }
}
