/*
 * Shows a car comparison as rows of a title, the first car's value and the second car's value.
 * Each bind fills the three texts, putting "-" in place of a missing value. A row's contents are
 * hidden when neither car has a value. The adapter reads the list given to its constructor for
 * both item count and binding.
 */
package com.neo.nissan.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Models.CompareCarsResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomTextView;

import java.util.ArrayList;

public class CompareAdapter extends RecyclerView.Adapter<CompareAdapter.CompareViewHolder> {

    ArrayList<CompareCarsResponce.Compare> mdata = new ArrayList<>();

    private Context mContext;

    public CompareAdapter(Context mContext, ArrayList<CompareCarsResponce.Compare> mdata) {

        this.mContext = mContext;
        // Kept by reference, not copied, so later changes to the caller's list reach the rows once
        // the adapter is notified; it must be non-null because getItemCount reads its size.
        this.mdata = mdata;

    }

    @Override
    public CompareAdapter.CompareViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_car_compare, viewGroup, false);

        return new CompareAdapter.CompareViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CompareAdapter.CompareViewHolder holder, final int position) {

        CompareCarsResponce.Compare compare = mdata.get(position);

        // Null and empty both count as missing and show "-": car1 "" with car2 "Petrol" gives "-"
        // beside "Petrol".
        if (compare.getTitle() != null && compare.getTitle().length() > 0) {
            holder.tvTitle.setText(compare.getTitle());
        } else {
            holder.tvTitle.setText("-");
        }
        if (compare.getCar1() != null && compare.getCar1().length() > 0) {
            holder.tvCar1.setText(compare.getCar1());
        } else {
            holder.tvCar1.setText("-");
        }
        if (compare.getCar2() != null && compare.getCar2().length() > 0) {
            holder.tvCar2.setText(compare.getCar2());
        } else {
            holder.tvCar2.setText("-");
        }


        // When both car values are missing, the title, both texts and the divider are hidden
        // together, even if a title exists. The else branch shows them again because holders are
        // reused.
        if ((compare.getCar1() == null || compare.getCar1().isEmpty())
                && (compare.getCar2() == null || compare.getCar2().isEmpty())) {
            holder.tvCar2.setVisibility(View.GONE);
            holder.tvCar1.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        } else {
            holder.tvCar2.setVisibility(View.VISIBLE);
            holder.tvCar1.setVisibility(View.VISIBLE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        return mdata.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class CompareViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Title)
        CustomTextView tvTitle;
        @BindView(R.id.tv_car1)
        CustomTextView tvCar1;
        @BindView(R.id.tv_car2)
        CustomTextView tvCar2;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.view)
        View view;

        public CompareViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
