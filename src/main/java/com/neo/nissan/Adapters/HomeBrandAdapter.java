/*
 * Shows brands as square tiles with a logo and name, coloured in a white and grey checkerboard,
 * and reports a tapped brand. getItemViewType gives each row of four positions its phase, and
 * onBindViewHolder picks white or grey from that phase and the position's parity. A tap passes the
 * key car_make, the brand name and the position to the OnClickListener.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Interface.OnClickListener;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandAdapter extends RecyclerView.Adapter<HomeBrandAdapter.BrandHolder> {

    private Activity activity;
    private OnClickListener onClickListener;
    private List<HomeResponce.Brand> list = new ArrayList<>();
    private int width = 0;
    private int height = 0;

    /**
     * Measuring the screen here means width is ready before the first bind.
     */
    public HomeBrandAdapter(Activity activity, OnClickListener onClickListener) {
        this.activity = activity;
        this.onClickListener = onClickListener;
        getWidthAndHeight();
    }

    /**
     * Keeps the caller's list itself and rebinds every tile.
     */
    public void addAll(List<HomeResponce.Brand> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_brands, parent, false);
        return new BrandHolder(v);
    }


    @Override
    public void onBindViewHolder(final BrandHolder holder, final int position) {

        // Worked example: a 720-pixel-wide display gives width 180, so each tile is 180 pixels
        // tall with a 90 by 90 logo.
        holder.llMain.getLayoutParams().height = width;
        holder.ivBrandImage.getLayoutParams().height = width / 2;
        holder.ivBrandImage.getLayoutParams().width = width / 2;
        // Example: in the first row of four (view type 0), position 0 is white and 1 grey; in the
        // second (view type 1), position 4 is grey and 5 white.
        if (holder.getItemViewType() == 0) {
            if (position % 2 == 0) {
                holder.llMain.setBackgroundResource(R.color.brand_white);
            } else {
                holder.llMain.setBackgroundResource(R.color.brand_gray);
            }
        } else {
            if (position % 2 != 0) {
                holder.llMain.setBackgroundResource(R.color.brand_white);
            } else {
                holder.llMain.setBackgroundResource(R.color.brand_gray);
            }
        }
        if (list.get(position).image != null)
            Helper.setGlide(activity, list.get(position).image, holder.ivBrandImage);
        holder.tvName.setText("" + list.get(position).name);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the filter adapters, this passes the tapped position as the third
                // argument, and it fires on every tap, even a repeated one.
                onClickListener.OnClick("car_make", list.get(position).name, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for one tile; ButterKnife.bind in its constructor fills the annotated fields through
     * HomeBrandAdapter$BrandHolder_ViewBinding.
     */
    public class BrandHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ivBrandImage)
        ImageView ivBrandImage;
        @BindView(R.id.tvName)
        CustomTextView tvName;

        public BrandHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(BrandHolder.this, itemView);
        }
    }

    /**
     * Sets width to a quarter of the display width in pixels and height to half of that.
     */
    public void getWidthAndHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels / 4;
        height = width / 2;
    }

    /**
     * The checkerboard phase of the position's row of four: 0 for positions 0-3, 8-11 and so on,
     * where even positions are white; 1 for positions 4-7, 12-15 and so on, where odd ones are.
     */
    @Override
    public int getItemViewType(int position) {
        return position / 4 % 2;
    }

}
