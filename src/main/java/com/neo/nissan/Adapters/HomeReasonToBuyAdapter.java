/*
 * Lists reason-to-buy blocks (HomeResponce.Brand_ items) in a RecyclerView, each with a title, a
 * description and an icon. addAll sets the items and a section title together, then refreshes.
 * There is no cap, so every item gets a row. Tapping any row opens ReasonToBuyActivity with the
 * whole list as JSON, the section title and the tapped item's title.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.neo.nissan.Activitys.ReasonToBuyActivity;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

public class HomeReasonToBuyAdapter extends RecyclerView.Adapter<HomeReasonToBuyAdapter.ReasonToBuyHolder> {
    /**
     * Starts empty, and addAll replaces it with the caller's reference. A null list makes
     * getItemCount throw, since size() is called unchecked.
     */
    private List<HomeResponce.Brand_> list = new ArrayList<>();
    /**
     * Stored only so it can be passed to ReasonToBuyActivity under Constant.Title.
     */
    private String htmlBlocksTitles;
    private Activity activity;

    public HomeReasonToBuyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the title before the list and refresh so click listeners bound after this call see the
     * new title.
     */
    public void addAll(List<HomeResponce.Brand_> list, String htmlBlocksTitles) {
        this.htmlBlocksTitles = htmlBlocksTitles;
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReasonToBuyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_reason, viewGroup, false);
        return new ReasonToBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonToBuyHolder holder, final int position) {
        holder.tvName.setText(list.get(position).title);

        // With a null icon, the image is cleared and the border colour is not set for that row.
        if (list.get(position).icon != null){
            Helper.setGlideProgress(activity, list.get(position).icon, holder.ivReason, holder.progressBar);
            holder.ivReason.setBorderColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        } else {
            holder.ivReason.setImageDrawable(null);
        }

        // An empty or null description is written as "" so a recycled row does not keep the
        // previous item's text.
        if (list.get(position).description != null && list.get(position).description.length() > 0) {
            holder.tvDescription.setText(list.get(position).description);
        } else {
            holder.tvDescription.setText("");
        }

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is serialised at tap time, so the next screen receives every
                    // block. The tapped one is identified by its title under Constant.Position, so
                    // items with equal titles cannot be told apart there.
                    String s = new Gson().toJson(list);
                    Log.e("TAG", "jsonCars = " + s);
                    Intent intent = new Intent(activity, ReasonToBuyActivity.class);
                    intent.putExtra(Constant.Reason,s);
                    intent.putExtra(Constant.Title,htmlBlocksTitles);
                    intent.putExtra(Constant.Position,list.get(position).title);
                    activity.startActivity(intent);
                }
            });
        }

    @Override
    public int getItemCount() {
        // No upper limit, unlike the car adapters; every item in the list becomes a row.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ReasonToBuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.tvDescription)
        CustomTextView tvDescription;
        @BindView(R.id.ivReason)
        RoundedImageView ivReason;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public ReasonToBuyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
