/*
 * Lists the values of one filter as text rows, marks the chosen one with a tinted ivSelected
 * image, and reports a new choice. FilterOtherTypeAdapter creates one of these for each filter
 * group. It passes the group's selected value and key through setSelectedValue, then the values
 * through addAll. A tap on an unselected row stores its name and calls the shared OnClickListener
 * with the key, the name and 1. Every row is then rebound so the mark moves.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.neo.nissan.Interface.OnClickListener;
import com.neo.nissan.Models.Filter;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

public class FilterInnerOtherTypeAdapter extends RecyclerView.Adapter<FilterInnerOtherTypeAdapter.BrandHolder> {

    private Activity activity;
    private OnClickListener onClickListener;
    private List<Filter.Value> innerList = new ArrayList<>();
    private String selectedValue = "";
    private String key = "";

    public FilterInnerOtherTypeAdapter(Activity activity, OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.activity = activity;
    }

    /**
     * Does not redraw by itself; FilterOtherTypeAdapter calls it before addAll, whose
     * notifyDataSetChanged applies it.
     */
    public void setSelectedValue(String selectedValue, String key) {
        this.selectedValue = selectedValue;
        this.key = key;
    }

    public void addAll(List<Filter.Value> list) {
        this.innerList = list;
        notifyDataSetChanged();
    }

    @Override
    public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inner_filter, parent, false);
        return new BrandHolder(v);
    }


    @Override
    public void onBindViewHolder(final BrandHolder holder, final int position) {

        if (innerList.get(position).name.equals(selectedValue)) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            // SRC_ATOP paints the primary colour over the image's opaque pixels only, so the image
            // keeps its shape.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(activity)), PorterDuff.Mode.SRC_ATOP);
            holder.ivSelected.setColorFilter(filter);
        } else {
            // GONE also clears a mark left on a recycled holder, and the hidden image takes no
            // layout space.
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row again reports nothing, but notifyDataSetChanged still
                // rebinds all rows.
                if (!selectedValue.equals(innerList.get(position).name)) {
                    selectedValue = innerList.get(position).name;
                    onClickListener.OnClick(key, innerList.get(position).name, 1);

                }
                notifyDataSetChanged();

            }
        });
        // Example: with three values, positions 0 and 1 show the divider and position 2, the last,
        // hides it; both branches set visibility because holders are recycled.
        if (position == innerList.size() - 1) {
            holder.tvDivider.setVisibility(View.GONE);
        } else {
            holder.tvDivider.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(innerList.get(position).name);
    }

    @Override
    public int getItemCount() {
        return innerList.size();
    }

    public class BrandHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        MaterialRippleLayout llMain;
        @BindView(R.id.ivSelected)
        ImageView ivSelected;
        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.tvDivider)
        View tvDivider;

        public BrandHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(BrandHolder.this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


}
