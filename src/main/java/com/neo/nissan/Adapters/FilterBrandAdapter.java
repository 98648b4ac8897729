/*
 * Shows filter brand values as square tiles with a logo and name, and keeps one of them selected
 * by name. The caller sets the current choice and its filter key with setSelectedValue, then fills
 * the list with addAll. onBindViewHolder draws the selected tile with a primary-colour border and
 * the rest with a grey one. A tap on another tile stores its name, reports the key and name to the
 * OnClickListener, and redraws all tiles so the highlight moves.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.neo.nissan.Models.Filter;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

public class FilterBrandAdapter extends RecyclerView.Adapter<FilterBrandAdapter.BrandHolder> {

    private Activity activity;
    private OnClickListener onClickListener;
    private List<Filter.Value> list = new ArrayList<>();
    private int width = 0;
    private int height = 0;
    /**
     * Matched against each Filter.Value name with equals, so the selection follows the name rather
     * than the position.
     */
    private String selectedValue = "";
    private String key = "";

    public FilterBrandAdapter(Activity activity, OnClickListener onClickListener) {
        this.activity = activity;
        this.onClickListener = onClickListener;
        getWidthAndHeight();
    }

    /**
     * Only stores the values and does not redraw; call it before addAll, whose
     * notifyDataSetChanged makes the next bind show the selection.
     */
    public void setSelectedValue(String selectedValue, String key) {
        this.selectedValue = selectedValue;
        this.key = key;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * Keeps the caller's list itself and rebinds every tile.
     */
    public void addAll(List<Filter.Value> list) {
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

        // Worked example: on a 1080-pixel-wide display, width is 270, so the tile is 270 pixels
        // tall and the logo 135 by 135.
        holder.llMain.getLayoutParams().height = width;
        holder.ivBrandImage.getLayoutParams().height = width / 2;
        holder.ivBrandImage.getLayoutParams().width = width / 2;
        // A null or empty image falls back to the bundled brand drawable; setting it here also
        // replaces a logo left in a recycled holder.
        if (list.get(position).image != null && !list.get(position).image.equals(""))
            Helper.setGlide(activity, list.get(position).image, holder.ivBrandImage);
        else
            holder.ivBrandImage.setImageResource(R.drawable.brand);

        // The row background must be a GradientDrawable, or this cast throws ClassCastException.
        // mutate() gives each tile its own state, so the changes below draw this tile only.
        GradientDrawable drawable = (GradientDrawable) holder.llMain.getBackground().mutate();

        // The selected tile gets a clear fill, a radius of 2 on every corner (eight values, x and
        // y for each corner), and a 2-pixel solid stroke (dash width and gap 0) in the colour
        // Color.parseColor reads from the string that Helper.getcolorPrimary returns.
        if (list.get(position).name.equals(selectedValue)) {
            drawable.setColor(Color.TRANSPARENT);
            drawable.setCornerRadii(new float[]{2, 2, 2, 2, 2, 2, 2, 2});
            drawable.setStroke(2, Color.parseColor(Helper.getcolorPrimary(activity)), 0, 0);
        } else {
            drawable.setStroke(2, activity.getResources().getColor(R.color.grey_10), 0, 0);
        }
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // Tapping the tile that is already selected reports nothing, but
                // notifyDataSetChanged still runs, so every border is redrawn against
                // selectedValue.
                if (!selectedValue.equals(list.get(position).name)) {
                    selectedValue = list.get(position).name;
                    onClickListener.OnClick(key, list.get(position).name, 1);

                }
                notifyDataSetChanged();

            }
        });
        holder.tvName.setText(list.get(position).name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
     * Runs from the constructor, so width is set before any bind: a quarter of the display width
     * in pixels, with height half of that.
     */
    public void getWidthAndHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels / 4;
        height = width / 2;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
