/*
 * Connects FilterActivity's view fields to views found by id in the layout, and routes clicks on
 * four views to the activity's handler methods. The constructor looks up each view under the
 * source root, casts it to the field's type and stores it on the activity. For each clickable view
 * it also keeps the view in a private field, so that unbind can detach the listener later. unbind
 * must run at most once after construction: it nulls every bound activity field, removes the four
 * click listeners and throws if called again.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.rangeseekbar.interfaces.widgets.CrystalRangeSeekbar;

/**
 * Holds the activity while bound; unbind sets it to null, and that null marks the bindings as
 * cleared.
 */
public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;

    /**
     * Views that received click listeners, kept only so unbind can detach them.
     */
    private View llTopBrandsTitleView;
    private View llBodyTypeTitleView;
    private View tvClearFilterView;
    private View ivDoneView;

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field (and any method) reported in the error when the
        // id is absent or has the wrong type.
        target.rvTopBrands = Utils.findRequiredViewAsType(source, R.id.rvTopBrands, "field 'rvTopBrands'", RecyclerView.class);
        target.rvBodyType = Utils.findRequiredViewAsType(source, R.id.rvBodyType, "field 'rvBodyType'", RecyclerView.class);
        target.rvOther = Utils.findRequiredViewAsType(source, R.id.rvOther, "field 'rvOther'", RecyclerView.class);
        target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rvSelected, "field 'rvSelected'", RecyclerView.class);
        // For views that are both a field and a click target, the view is found once and then
        // cast, so the same instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.llTopBrandsTitle, "field 'llTopBrandsTitle' and method 'llTopBrandsTitleClick'");
        target.llTopBrandsTitle = Utils.castView(view, R.id.llTopBrandsTitle, "field 'llTopBrandsTitle'", LinearLayout.class);
        llTopBrandsTitleView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llTopBrandsTitleClick();
            }
        });
        target.llSelected = Utils.findRequiredViewAsType(source, R.id.llSelected, "field 'llSelected'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llBodyTypeTitle, "field 'llBodyTypeTitle' and method 'llBodyTypeClick'");
        target.llBodyTypeTitle = Utils.castView(view, R.id.llBodyTypeTitle, "field 'llBodyTypeTitle'", LinearLayout.class);
        llBodyTypeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llBodyTypeClick();
            }
        });
        target.llTopBrands = Utils.findRequiredViewAsType(source, R.id.llTopBrands, "field 'llTopBrands'", LinearLayout.class);
        target.llBodyType = Utils.findRequiredViewAsType(source, R.id.llBodyType, "field 'llBodyType'", LinearLayout.class);
        target.llPriceTitle = Utils.findRequiredViewAsType(source, R.id.llPriceTitle, "field 'llPriceTitle'", LinearLayout.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", CustomTextView.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.tvClearFilter, "field 'tvClearFilter' and method 'tvClearFilterClick'");
        target.tvClearFilter = Utils.castView(view, R.id.tvClearFilter, "field 'tvClearFilter'", CustomTextView.class);
        tvClearFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvClearFilterClick();
            }
        });
        target.priceRangeBar = Utils.findRequiredViewAsType(source, R.id.priceRangeBar, "field 'priceRangeBar'", CrystalRangeSeekbar.class);
        target.ivBodyType = Utils.findRequiredViewAsType(source, R.id.ivBodyType, "field 'ivBodyType'", ImageView.class);
        target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", CustomTextView.class);
        target.tvBodyType = Utils.findRequiredViewAsType(source, R.id.tvBodyType, "field 'tvBodyType'", CustomTextView.class);
        // ivDone is bound only to a click handler with no activity field, so unbind has no field
        // to null for it and only removes its listener.
        view = Utils.findRequiredView(source, R.id.ivDone, "method 'ivDoneClick'");
        ivDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivDoneClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the already-nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.rvTopBrands = null;
        target.rvBodyType = null;
        target.rvOther = null;
        target.rvSelected = null;
        target.llTopBrandsTitle = null;
        target.llSelected = null;
        target.llBodyTypeTitle = null;
        target.llTopBrands = null;
        target.llBodyType = null;
        target.llPriceTitle = null;
        target.tvMinPrice = null;
        target.tvMaxPrice = null;
        target.tvClearFilter = null;
        target.priceRangeBar = null;
        target.ivBodyType = null;
        target.ivBrand = null;
        target.tvBrand = null;
        target.tvBodyType = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listener holds the activity.
        llTopBrandsTitleView.setOnClickListener(null);
        llTopBrandsTitleView = null;
        llBodyTypeTitleView.setOnClickListener(null);
        llBodyTypeTitleView = null;
        tvClearFilterView.setOnClickListener(null);
        tvClearFilterView = null;
        ivDoneView.setOnClickListener(null);
        ivDoneView = null;
    }
}
