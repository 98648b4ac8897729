/*
 * Shows each Filter as a collapsible group whose title bar toggles a nested list of the filter's
 * values. Every bind builds a fresh FilterInnerOtherTypeAdapter for the row with this adapter's
 * OnClickListener, so a value tapped in the nested list is reported straight to that listener.
 * When a value is selected, the title shows it before the filter's title. The bar is coloured
 * through Helper.changeColor while a value is selected or the group is open, and through
 * Helper.ResetColor otherwise.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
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

public class FilterOtherTypeAdapter extends RecyclerView.Adapter<FilterOtherTypeAdapter.BrandHolder> {

    private Activity activity;
    private OnClickListener onClickListener;
    /**
     * Each Filter supplies title, key, selectedValue and values; selectedValue must be non-null,
     * since it is read with equals.
     */
    private List<Filter> list = new ArrayList<>();
    private int width = 0;
    private int height = 0;

    public FilterOtherTypeAdapter(Activity activity, OnClickListener onClickListener) {
        this.activity = activity;
        this.onClickListener = onClickListener;
        getWidthAndHeight();
    }

    public void addAll(List<Filter> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_other_filter, parent, false);
        return new BrandHolder(v);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final BrandHolder holder, final int position) {

        // A new inner adapter on each bind means the nested list reflects this Filter's current
        // values and selection every time the row is bound.
        setInnerFilterAdapter(holder.rvOtherInnerFilter, position);
        // Example: selectedValue "Red" with title "Colour" gives the text "Red :- Colour"; with no
        // selected value the title shows alone.
        if (list.get(position).selectedValue.equals("")) {
            holder.tvName.setText(list.get(position).title);
            Helper.ResetColor(holder.llTitle,  holder.ivExpand,holder.tvName, activity);
        } else {
            Helper.changeColor(holder.llTitle,  holder.ivExpand,holder.tvName, activity);
            holder.tvName.setText(list.get(position).selectedValue + " :- " + list.get(position).title);
        }
        // Every bind starts collapsed, so a rebind, such as the one addAll triggers, closes any
        // open group.
        holder.rvOtherInnerFilter.setVisibility(View.GONE);
        holder.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.rvOtherInnerFilter.getVisibility() == View.VISIBLE){
                    holder.rvOtherInnerFilter.setVisibility(View.GONE);
                    Helper.ResetColor(holder.llTitle,  holder.ivExpand,holder.tvName, activity);
                }else {
                    holder.rvOtherInnerFilter.setVisibility(View.VISIBLE);
                    Helper.changeColor(holder.llTitle,  holder.ivExpand,holder.tvName, activity);
                }
                // Example: for an open group with a selected value, the closing tap applies
                // ResetColor and then changeColor again here, so its bar stays highlighted; a
                // group with no selection ends up plain.
                if (!list.get(position).selectedValue.equals("")){
                    Helper.changeColor(holder.llTitle,  holder.ivExpand,holder.tvName, activity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BrandHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llTitle)
        LinearLayout llTitle;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.rvOtherInnerFilter)
        RecyclerView rvOtherInnerFilter;

        public BrandHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(BrandHolder.this, itemView);
        }
    }

    /**
     * A one-column GridLayoutManager with nested scrolling turned off keeps the inner list from
     * scrolling on its own inside the outer one. setSelectedValue runs before addAll so the first
     * bind already marks the chosen value.
     */
    public void setInnerFilterAdapter(RecyclerView rvOtherInnerFilter, int position) {
        FilterInnerOtherTypeAdapter innerFilterAdapter = new FilterInnerOtherTypeAdapter(activity, onClickListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        rvOtherInnerFilter.setLayoutManager(gridLayoutManager);
        rvOtherInnerFilter.setAdapter(innerFilterAdapter);
        rvOtherInnerFilter.setNestedScrollingEnabled(false);
        innerFilterAdapter.setSelectedValue(list.get(position).selectedValue, list.get(position).key);
        innerFilterAdapter.addAll(list.get(position).values);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Sets width to a quarter of the display width in pixels and height to an eighth, for example
     * 270 and 135 on a 1080-pixel screen.
     */
    public void getWidthAndHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels / 4;
        height = width / 2;
    }

}
