/*
 * Feeds the home banner ViewPager one inflated row_banner page per HomeSlider. Each page's image
 * is loaded with a progress spinner from the slider's upload URL. instantiateItem returns the page
 * view itself as the key, which isViewFromObject compares by identity and destroyItem removes from
 * the container.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banner: one page per slider image. It starts empty, and addAll replaces the list.
 */
public class BannerViewPagerAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Starts as an empty list, so getCount is 0 and no page is built before addAll is called.
     */
    private List<HomeResponce.HomeSlider> list = new ArrayList<>();

    public BannerViewPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addAll(List<HomeResponce.HomeSlider> list) {
        // The adapter keeps the list it is given as its own, so later changes to that list change
        // what the pager shows.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key object returned from instantiateItem is the
        // page view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.row_banner, container, false);
        // The ProgressBar is handed over with the ImageView, so it is shown while the image loads.
        Helper.setGlideProgress(activity, list.get(position).uploadImageUrl,
                (ImageView) itemView.findViewById(R.id.ivImage), (ProgressBar) itemView.findViewById(R.id.progress_bar));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
