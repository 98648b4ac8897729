/*
 * Lists HomeResponce.Brand_ items in a RecyclerView, each row showing an icon, a title and a
 * description. addAll swaps in a new list and refreshes the whole view. Rows react to no taps.
 * Each holder gets its views through ButterKnife.bind in its constructor.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

public class ReasonToBuyAdapter extends RecyclerView.Adapter<ReasonToBuyAdapter.ReasonToBuyHolder> {

    private Activity activity;
    private int width = 0, height = 0;
    private List<HomeResponce.Brand_> reasons = new ArrayList<>();

    public ReasonToBuyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addAll( List<HomeResponce.Brand_> reasons) {
        // The caller's list is kept by reference and must not be null, as getItemCount calls size
        // on it.
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    @Override
    public ReasonToBuyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reason, parent, false);
        return new ReasonToBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(ReasonToBuyHolder holder, final int position) {
        final HomeResponce.Brand_ reason = reasons.get(position);

        // No image load is started for a null or empty icon; the image is cleared instead.
        if (reason.icon != null && reason.icon.length() > 0) {
            // The holder's progress bar goes to the helper along with the image view, so the load
            // can drive it.
            Helper.setGlideProgress(activity, reason.icon, holder.ivReason,holder.progressBar);
        } else {
            holder.ivReason.setImageDrawable(null);
        }

        // Empty text is set explicitly so a recycled holder does not keep an earlier row's title.
        if (reason.title != null && reason.title.length() > 0) {
            holder.tvName.setText(reason.title);
        } else {
            holder.tvName.setText("");
        }

        // The description follows the same rule: null or empty text clears the view.
        if (reason.description != null && reason.description.length() > 0) {
            holder.tvDescription.setText(reason.description);
        } else {
            holder.tvDescription.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return reasons.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The base adapter returns 0, so all rows share one view type.
        return super.getItemViewType(position);
    }

    public class ReasonToBuyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDescription)
        CustomTextView tvDescription;
        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.ivReason)
        ImageView ivReason;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;


        public ReasonToBuyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
