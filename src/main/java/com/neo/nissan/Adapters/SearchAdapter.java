/*
 * Shows search results in a RecyclerView, one row per SearchCar.Datum with its name and image. A
 * caller builds the adapter with its Activity, then passes each result list to addAll, which swaps
 * the whole list and redraws every row. A tap on a row starts CarDetailActivity for that car. The
 * activity given to the constructor is both the context for image loading and the one that starts
 * the detail screen.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Models.SearchCar;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results, one car per row. Each search replaces the list; a tap opens the car's detail.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {

    private Activity activity;
    /**
     * Starts empty, so getItemCount is 0 before the first search arrives.
     */
    private List<SearchCar.Datum> list = new ArrayList<>();

    public SearchAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show on the next
     * redraw; a null list would fail in getItemCount.
     */
    public void addAll(List<SearchCar.Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search, parent, false);
        return new SearchHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, final int position) {
        holder.tvName.setText(list.get(position).name);
        // Image loading is left to Helper.setGlide, with the activity as its context.
        Helper.setGlide(activity, list.get(position).image, holder.ivImage);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CarDetailActivity reads the id with getString, so it goes as text.
                Intent intent = new Intent(activity, CarDetailActivity.class);
                intent.putExtra(Constant.carId, "" + list.get(position).id);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        ImageView ivImage;
        CustomTextView tvName;

        public SearchHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvName = (CustomTextView) itemView.findViewById(R.id.tvName);
        }
    }
}
