/*
 * Lists the currently selected filters as removable chips, each showing name and value with a
 * close icon. addAll replaces the held list with the caller's own list object, and getSelectedList
 * hands that same object back. Tapping a close icon first reports the filter's key and name to the
 * OnClickListener from the constructor, then removes the entry and redraws every row.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

public class SelectedFilterAdapter extends RecyclerView.Adapter<SelectedFilterAdapter.SelectedFilterHolder> {
    /**
     * Starts empty, so getItemCount is 0 until addAll is called.
     */
    private List<Filter.SelectedFilter> list = new ArrayList<>();
    private Activity activity;
    private OnClickListener onClickListener;
    /**
     * Set once by getWidthAndHeight from the display width; both stay 0 until the constructor
     * calls it.
     */
    private int width = 0;
    private int height = 0;

    public SelectedFilterAdapter(Activity activity, OnClickListener onClickListener) {
        this.activity = activity;
        this.onClickListener = onClickListener;
        getWidthAndHeight();
    }

    /**
     * The list is stored, not copied, so removals made by the close icon also change the caller's
     * list.
     */
    public void addAll(List<Filter.SelectedFilter> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public List<Filter.SelectedFilter> getSelectedList() {
        return this.list;
    }


    public class SelectedFilterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.ivClose)
        ImageView ivClose;


        public SelectedFilterHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public SelectedFilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_selected, parent, false);
        return new SelectedFilterHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectedFilterHolder holder, final int position) {
        // Name, a space, a colon, then the value with no space after the colon. For example, name
        // "Color" and value "Red" give "Color :Red".
        holder.tvName.setText(list.get(position).getName() + " :" + list.get(position).getValue());
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // The listener runs before the removal, so it can still find the entry in the
                // list. The third argument passed is always 0.
                onClickListener.OnClick(list.get(position).getKey(), list.get(position).getName(), 0);
                list.remove(position);
                // position was captured when the row was bound. Redrawing every row rebinds each
                // close icon with its new index after the shift.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void getWidthAndHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division drops remainders. A display 1080 pixels wide gives width 360 and height
        // 180; a 1000-pixel display gives 333 and 166.
        width = displayMetrics.widthPixels / 3;
        height = width / 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the base default, so every chip uses the same view type.
        return super.getItemViewType(position);
    }

}
