package com.neo.nissan.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.R;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

/**
 * Shows one text line per entry, each with an icon tinted in the primary color. The entries in
 * mFeatures are the displayed strings.
 */
public class FeaturesAndOptionAdapter extends RecyclerView.Adapter<FeaturesAndOptionAdapter.DescriptionViewHolder> {
    private Context mContext;
    ArrayList<String> mFeatures = new ArrayList<>();

    // Provide a suitable constructor (depends on the kind of dataset)
    public FeaturesAndOptionAdapter(Context mContext, ArrayList<String> mFeatures ) {
        // The caller's list is kept as is. getItemCount reads its size, so later changes to it
        // only show after a notify call.
        this.mContext = mContext;
        this.mFeatures = mFeatures;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class DescriptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Content)
        TextView tvContent;
        @BindView(R.id.iv_Icon)
        ImageView ivIcon;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public DescriptionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }


    }

    // Create new views (invoked by the layout manager)
    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_features_and_option, parent, false);

        return new DescriptionViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(DescriptionViewHolder holder, final int position) {
        String item = mFeatures.get(position);
        if (item != null && item.length() > 0) {
            holder.tvContent.setText(item);
        } else {
            holder.tvContent.setText("");
        }
        // Color.parseColor throws IllegalArgumentException unless getcolorPrimary returns a
        // parsable color such as "#RRGGBB".
        holder.ivIcon.setColorFilter(Color.parseColor(Helper.getcolorPrimary(mContext)));

    }


    @Override
    public int getItemCount() {
        return mFeatures.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
