/*
 * Full-screen image gallery that reads a parcelable list of Images and a starting index from the
 * intent. It pages through the images in a ViewPager with one zoomable PhotoView per page, and
 * closes when Done is tapped. The adapter creates and removes pages on demand, and each image is
 * loaded by its path through Helper.setGlide.
 */
package com.neo.nissan.Activitys;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.neo.nissan.Models.Images;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

public class CarImagesPagerActivity extends AppCompatActivity {
    private static final String TAG = CarImagesPagerActivity.class.getSimpleName();
    ArrayList<Images> images = new ArrayList<>();
    int Position=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_images_pager);
        // Must run before the adapter is set, because getCount reads images.
        getIntentData();
        final ViewPager viewPager = (ViewPager)findViewById(R.id.view_pager);
         CustomTextView tvDone=(CustomTextView) findViewById(R.id.tv_Done);
        viewPager.setAdapter(new ImagesPagerAdapter());
        // With no "imagesList" extra the list is empty and the index stays 0.
        viewPager.setCurrentItem(Position);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getIntentData() {
        if (getIntent().hasExtra("imagesList")){
            images=getIntent().getParcelableArrayListExtra("imagesList");
            // position defaults to 0 when missing and is only read when the list extra is present.
            Position=getIntent().getIntExtra("position",0);
        }else {
            images=new ArrayList<>();
        }
    }

    class ImagesPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a new PhotoView, into which the image at images.get(position)'s path
            // is loaded.
            PhotoView photoView = new PhotoView(container.getContext());
            Helper.setGlide(CarImagesPagerActivity.this,images.get(position).getImagePath(),photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison
            // suffices.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, so the container holds only the pages
            // the ViewPager still keeps.
            container.removeView((View) object);
        }



    }
}
