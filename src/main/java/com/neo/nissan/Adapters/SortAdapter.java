/*
 * Shows the sort names as a single-choice list with a tick on one row. addAll swaps the names, and
 * selectedPosition marks the ticked row, which defaults to the first. Tapping a row calls
 * setSelectedPosition, which stores the index and redraws every row, so the old tick clears and
 * the new one appears. The tick is tinted with the colour from Helper.getcolorPrimary, and each
 * row but the last shows a divider.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of the sort names. A tap only moves the tick; the listing reads
 * getSelectedPosition when its Done is pressed.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortHolder> {

    private Activity activity;
    private List<String> list = new ArrayList<>();
    /**
     * Index into list; 0 ticks the first name until a caller or a tap changes it. No range check
     * is made, so an index outside the list leaves no row ticked.
     */
    private int selectedPosition = 0;

    public SortAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addAll(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw is needed because two rows change at once: the one losing the tick and the
        // one gaining it.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inner_filter, parent, false);
        return new SortHolder(v);
    }

    @Override
    public void onBindViewHolder(SortHolder holder, final int position) {
        holder.tvName.setText(list.get(position));
        if (position == selectedPosition) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException if the colour text is not in a form
            // it accepts, such as "#RRGGBB".
            holder.ivSelected.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(activity)), PorterDuff.Mode.SRC_ATOP));
        } else {
            // Holders are reused, so a row that once showed the tick must hide it here.
            holder.ivSelected.setVisibility(View.GONE);
        }
        // With three names, rows 0 and 1 show a divider and row 2, the last, does not.
        holder.tvDivider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SortHolder extends RecyclerView.ViewHolder {
        MaterialRippleLayout llMain;
        CustomTextView tvName;
        ImageView ivSelected;
        View tvDivider;

        public SortHolder(View itemView) {
            super(itemView);
            llMain = (MaterialRippleLayout) itemView.findViewById(R.id.llMain);
            tvName = (CustomTextView) itemView.findViewById(R.id.tvName);
            ivSelected = (ImageView) itemView.findViewById(R.id.ivSelected);
            tvDivider = itemView.findViewById(R.id.tvDivider);
        }
    }
}
