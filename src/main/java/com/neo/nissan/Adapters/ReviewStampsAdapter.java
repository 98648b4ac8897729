/*
 * Shows review stamp images in a RecyclerView, one row per stamp, inflating row_review_stamps for
 * each row. Each stamp's image URL is loaded through Helper.setGlideProgress, which is handed the
 * row's image view and progress bar. The list passed to the constructor is held by reference, so
 * later changes to it appear only after the caller notifies the adapter.
 */
package com.neo.nissan.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Models.CarDetailResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;

public class ReviewStampsAdapter extends RecyclerView.Adapter<ReviewStampsAdapter.ProductListViewHolder> {

    private Context mContext;
    ArrayList<CarDetailResponce.Data.CarData.ReviewStamp> mReviewStamps = new ArrayList<>();


    public ReviewStampsAdapter(Context context, ArrayList<CarDetailResponce.Data.CarData.ReviewStamp> reviewStamps) {
        this.mContext = context;
        this.mReviewStamps = reviewStamps;

    }


    @Override
    public ProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_stamps, parent, false);
        return new ProductListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductListViewHolder holder, final int position) {

        // A stamp with no image URL skips both the load and the scale change; its row shows no
        // image.
        if (mReviewStamps.get(position).getImgUrl() != null) {
            Helper.setGlideProgress(mContext, mReviewStamps.get(position).getImgUrl(), holder.ivStamps, holder.progressBar);
            // FIT_XY stretches the loaded image to fill the view's bounds and ignores its aspect
            // ratio.
            holder.ivStamps.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // Clearing the drawable matters because holders are recycled. Without it, a row reused
            // from a stamp that had an image would keep showing that old image.
            holder.ivStamps.setImageDrawable(null);
        }

        holder.ivStamps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per stamp, so an empty list shows no rows.
        return mReviewStamps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base default, 0 for every position, so all rows share one view type and one
        // holder class.
        return super.getItemViewType(position);
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. ButterKnife.bind in the
     * constructor fills the three annotated fields from the inflated row.
     */
    public class ProductListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.iv_Stamps)
        ImageView ivStamps;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public ProductListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
