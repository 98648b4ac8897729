/*
 * Shows a ViewPager of images with one page per Images entry in the list passed to the
 * constructor. instantiateItem inflates row_imageslider, starts a Glide load for the entry's path
 * with the page's progress bar, adds the page to the container and returns that same view as the
 * page key. isViewFromObject and destroyItem rely on that key being the view itself. Tapping an
 * image opens CarImagesPagerActivity with the tapped position and the whole list.
 */
package com.neo.nissan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.neo.nissan.Activitys.CarImagesPagerActivity;
import com.neo.nissan.Models.Images;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

public class MyCustomPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * The constructor replaces this empty list with the caller's list itself, so getCount follows
     * that list's size.
     */
    ArrayList<Images> images = new ArrayList<>();

    public MyCustomPagerAdapter(Context context,ArrayList<Images> images) {
        mContext = context;
        this.images = images;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the inflated view, so an identity check is enough; the
        // cast needs row_imageslider's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = layoutInflater.inflate(R.layout.row_imageslider, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_images);
        final ProgressBar progress_bar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        // For a null or empty path no load is started and the ImageView shows whatever the layout
        // gives it.
        if (images.get(position).getImagePath() != null && images.get(position).getImagePath().length()>0){
            Helper.setGlideProgress(mContext,images.get(position).getImagePath(),imageView,progress_bar);
        }
        container.addView(itemView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, CarImagesPagerActivity.class);
                // The opened activity must read the keys "position" and "imagesList"; the list
                // goes as parcelables, so Images has to be Parcelable for this call to compile.
                intent.putExtra("position",position);
                intent.putParcelableArrayListExtra("imagesList",images);
                mContext.startActivity(intent);
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((LinearLayout) object);
    }
}
