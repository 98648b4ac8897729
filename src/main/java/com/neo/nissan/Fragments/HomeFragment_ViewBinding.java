/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up each view
 * by id in source, stores it in the fragment's fields, and attaches click listeners that call back
 * into the fragment. Five of the clickable views are also kept in this object's own fields so
 * unbind can detach their listeners later. unbind runs once, after the constructor: it clears the
 * fragment's view fields and those listeners, and a second call throws. tvPopularViewAll is looked
 * up only for its click and gets no fragment field.
 */
package com.neo.nissan.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind; null means the bindings were already
     * cleared.
     */
    private HomeFragment target;

    /**
     * Each of these five holds a view that received a click listener. It is kept only so unbind
     * can set that listener back to null.
     */
    private View view7f090111;
    private View view7f090106;
    private View view7f0901f0;
    private View view7f090208;
    private View view7f0901e8;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent from source or the view is
        // not of the given class, and the quoted field name appears in the error. So the layout
        // must hold every id used here, with the matching view type.
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
        target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'layoutDots'", LinearLayout.class);
        target.rvCar = Utils.findRequiredViewAsType(source, R.id.rvCar, "field 'rvCar'", RecyclerView.class);
        target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rvPopular, "field 'rvPopular'", RecyclerView.class);
        target.rvTopBrands = Utils.findRequiredViewAsType(source, R.id.rvTopBrands, "field 'rvTopBrands'", RecyclerView.class);

        target.rvResonToBuy = Utils.findRequiredViewAsType(source, R.id.rvResonToBuy, "field 'rvResonToBuy'", RecyclerView.class);


        target.ivUserCar = Utils.findRequiredViewAsType(source, R.id.ivUserCar, "field 'ivUserCar'", ImageView.class);
        target.ivNewCar = Utils.findRequiredViewAsType(source, R.id.ivNewCar, "field 'ivNewCar'", ImageView.class);
        target.tvUserCar = Utils.findRequiredViewAsType(source, R.id.tvUserCar, "field 'tvUserCar'", CustomTextView.class);
        target.tvNewCar = Utils.findRequiredViewAsType(source, R.id.tvNewCar, "field 'tvNewCar'", CustomTextView.class);

        // A view with a click handler is fetched untyped first and then cast for the field, so one
        // lookup serves both the field and the listener. The quoted text names both in any error.
        view = Utils.findRequiredView(source, R.id.llUserCar, "field 'llUserCar' and method 'llUsedCarClick'");
        target.llUserCar = Utils.castView(view, R.id.llUserCar, "field 'llUserCar'", LinearLayout.class);
        view7f090111 = view;
        // DebouncingOnClickListener ignores taps that come too soon after a tap it has just
        // handled, so a quick double tap runs llUsedCarClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener calls the target the constructor received, not the field, so it
                // keeps reaching the fragment after unbind nulls this.target. That is why unbind
                // must also detach it.
                target.llUsedCarClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.llNewCar, "field 'llNewCar' and method 'llNewCarClick'");
        target.llNewCar = Utils.castView(view, R.id.llNewCar, "field 'llNewCar'", LinearLayout.class);
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llNewCarClick();
            }
        });


        target.llPopularCar = Utils.findRequiredViewAsType(source, R.id.llPopularCar, "field 'llPopularCar'", LinearLayout.class);
        target.llReasonToBuy = Utils.findRequiredViewAsType(source, R.id.ll_ReasonToBuy, "field 'llReasonToBuy'", LinearLayout.class);
        target.llBrands = Utils.findRequiredViewAsType(source, R.id.llBrands, "field 'llBrands'", LinearLayout.class);
        target.tvPopularCar = Utils.findRequiredViewAsType(source, R.id.tvPopularCar, "field 'tvPopularCar'", CustomTextView.class);

        target.tvTopBrand = Utils.findRequiredViewAsType(source, R.id.tvTopBrand, "field 'tvTopBrand'", CustomTextView.class);

        view = Utils.findRequiredView(source, R.id.tvViewMore, "field 'tvViewMore' and method 'tvViewMoreClick'");
        target.tvViewMore = Utils.castView(view, R.id.tvViewMore, "field 'tvViewMore'", CustomTextView.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvViewMoreClick();
            }
        });


        // The view comes from R.id.tv_Search but is bound to field tvSearch and method
        // tvSearchClick. Renaming any of the three means updating the others here.
        view = Utils.findRequiredView(source, R.id.tv_Search, "field 'tvSearch' and method 'tvSearchClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_Search, "field 'tvSearch'", CustomTextView.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSearchClick();
            }
        });


        target.tvReasonToBuy = Utils.findRequiredViewAsType(source, R.id.tvReasonToBuy, "field 'tvReasonToBuy'", CustomTextView.class);
        target.llCar = Utils.findRequiredViewAsType(source, R.id.llCar, "field 'llCar'", LinearLayout.class);
        target.llCarList = Utils.findRequiredViewAsType(source, R.id.llCarList, "field 'llCarList'", LinearLayout.class);
        target.llPager = Utils.findRequiredViewAsType(source, R.id.ll_pager, "field 'llPager'", LinearLayout.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.nsMain = Utils.findRequiredViewAsType(source, R.id.ns_main, "field 'nsMain'", NestedScrollView.class);
        // Only the click is bound here. No fragment field receives this view, and unbind clears
        // only its listener.
        view = Utils.findRequiredView(source, R.id.tvPopularViewAll, "method 'tvPopularViewAllClick'");
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvPopularViewAllClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local so it can be nulled before the clearing work. A second
        // unbind then finds null and throws instead of clearing twice.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound view field on the fragment is null. Fragment code
        // that uses them after unbind gets a NullPointerException.
        target.vpBanner = null;
        target.layoutDots = null;
        target.rvCar = null;
        target.rvPopular = null;
        target.rvTopBrands = null;
        target.rvResonToBuy = null;
        target.ivUserCar = null;
        target.ivNewCar = null;
        target.tvUserCar = null;
        target.tvNewCar = null;
        target.llUserCar = null;
        target.llNewCar = null;
        target.llPopularCar = null;
        target.llReasonToBuy = null;
        target.llBrands = null;
        target.tvPopularCar = null;
        target.tvTopBrand = null;
        target.tvViewMore = null;
        target.tvSearch = null;
        target.tvReasonToBuy = null;
        target.llCar = null;
        target.llCarList = null;
        target.llPager = null;
        target.swipeContainer = null;
        target.nsMain = null;

        // Each retained view loses its listener and the reference is dropped, so those views can
        // no longer call into the fragment.
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
    }
}
