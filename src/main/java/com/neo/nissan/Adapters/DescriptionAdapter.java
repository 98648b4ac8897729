/*
 * Lists a car's attributes as name and value rows in a RecyclerView. The constructor keeps the
 * caller's list, and the item count is that list's size. Each bind copies one attribute's name
 * into the title and its value into the detail text.
 */
package com.neo.nissan.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.nissan.Models.CarDetailResponce;
import com.neo.nissan.R;

import java.util.ArrayList;

public class DescriptionAdapter extends RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder> {

    private Context mContext;
    ArrayList<CarDetailResponce.Data.CarData.Attribute> attributeArrayList = new ArrayList<>();

    public DescriptionAdapter(Context mContext,ArrayList<CarDetailResponce.Data.CarData.Attribute> attributeArrayList) {
        this.mContext =mContext;
        // Kept by reference, not copied, so the list must stay non-null, and later changes reach
        // the rows only after the adapter is notified.
        this.attributeArrayList=attributeArrayList;

    }

    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_description, viewGroup, false);

        return new DescriptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DescriptionViewHolder holder, final int position) {


        CarDetailResponce.Data.CarData.Attribute attribute = attributeArrayList.get(position);
        // A missing or empty name or value is written as an empty string rather than skipped, so a
        // reused holder never shows the previous attribute's text.
        if (attribute.getAttr() != null && attribute.getAttr().length()>0) {
            holder.tvTitle.setText(attribute.getAttr());
        } else {
            holder.tvTitle.setText("");
        }

        if (attribute.getValue() != null && attribute.getValue().length()>0) {
            holder.tvDetail.setText(attribute.getValue());
        } else {
            holder.tvDetail.setText("");
        }

    }


    @Override
    public int getItemCount() {

        return attributeArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }




    public class DescriptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Title)
        TextView tvTitle;
        @BindView(R.id.tv_Detail)
        TextView tvDetail;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public DescriptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
