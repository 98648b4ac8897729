/*
 * Lists the related cars given to the constructor, one row each. A row shows an image or a
 * placeholder, a title, a status label, year and mileage, and a price. Tapping a row opens
 * CarDetailActivity for that car. The favorite icon is set up through Favorite with this adapter
 * as its listener, and any callback to onSuccess redraws the whole list. Holders get their views
 * through ButterKnife.bind in their constructor.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.Gson;
import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Interface.OnSuccessListener;
import com.neo.nissan.Models.CarDetailResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Favorite;
import com.neo.nissan.Utills.Helper;
import com.neo.nissan.Utills.LabelView;

import java.util.ArrayList;

public class RelatedVehicleAdapter extends RecyclerView.Adapter<RelatedVehicleAdapter.RelatedVehicleViewHolder> implements OnSuccessListener {

    private Activity activity;
    /**
     * The constructor replaces this with the caller's list itself, and no other method reassigns
     * it.
     */
    ArrayList<CarDetailResponce.Data.RelatedCar> relatedCars = new ArrayList<>();
    private DatabaseHelper databaseHelper;
    /**
     * Overwritten on each bind that has a price, with that car's tax label or "".
     */
    private String priceLable = "";

    public RelatedVehicleAdapter(Activity activity, ArrayList<CarDetailResponce.Data.RelatedCar> relatedCars) {
        this.activity = activity;
        this.relatedCars = relatedCars;
        databaseHelper = new DatabaseHelper(this.activity);
    }

    @Override
    public RelatedVehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_related_vehicle, parent, false);
        return new RelatedVehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RelatedVehicleViewHolder holder, final int position) {

        final CarDetailResponce.Data.RelatedCar carData = relatedCars.get(position);
        // The label background comes from the color string Helper.getcolorPrimary returns;
        // Color.parseColor throws IllegalArgumentException if that string cannot be parsed.
        holder.LabelView.setBackGroundColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        // Only a null image falls back to Constant.placeHolderImage; an empty string is passed to
        // the loader as it is.
        if (carData.getImage() !=null) {
            Helper.setGlideProgress(activity, carData.getImage(), holder.ivCarImg, holder.progressBar);
            // FIT_XY is set only here, so the placeholder branch keeps whatever scale type the
            // holder last had.
            holder.ivCarImg.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            Helper.setGlideProgress(activity, Constant.placeHolderImage, holder.ivCarImg, holder.progressBar);
        }

        if (carData.getTitle() != null && carData.getTitle().length() > 0) {
            holder.tvCarName.setText(carData.getTitle());
        } else {
            holder.tvCarName.setText("");
        }

        // The label shows the status text for any status other than "unsold", ignoring case. A
        // null or empty status hides it too.
        if (carData.getCarStatus() != null && carData.getCarStatus().length() > 0) {
            if (!carData.getCarStatus().equalsIgnoreCase("unsold")) {
                holder.LabelView.setVisibility(View.VISIBLE);
                holder.LabelView.setNum(carData.getCarStatus());
            }else{
                holder.LabelView.setVisibility(View.GONE);
            }
        } else {
            holder.LabelView.setVisibility(View.GONE);
        }

        // Year and mileage come from the attributes; without attributes both are cleared.
        if (carData.getAttributes() != null) {
            if (carData.getAttributes().getCarYear() != null && carData.getAttributes().getCarYear().length() > 0) {
                holder.tvYear.setText(carData.getAttributes().getCarYear());
            } else {
                holder.tvYear.setText("");
            }

            if (carData.getAttributes().getCarMileage() != null && carData.getAttributes().getCarMileage().length() > 0) {
                holder.tvMilage.setText(carData.getAttributes().getCarMileage());
            } else {
                holder.tvMilage.setText("");
            }
        } else {
            holder.tvYear.setText("");
            holder.tvMilage.setText("");
        }

        // The price and bottom-row visibility are set only when a price object exists; with a null
        // price they stay as the holder's last bind left them.
        if (carData.getPrice() != null) {
            if (carData.getPrice().getTaxLabel() != null && carData.getPrice().getTaxLabel().length() > 0) {
                priceLable = carData.getPrice().getTaxLabel();
            } else {
                priceLable = "";
            }
            // With a regular price, Helper.deprecateText builds the price text from the currency
            // symbol, regular and sale price and the price's own tax label, and the viewsprice
            // filler is hidden; without one, the filler shows in place of the price.
            if (carData.getPrice().getRegularPrice() != null && carData.getPrice().getRegularPrice().length() > 0) {
                holder.tvCarPrice.setVisibility(View.VISIBLE);
                holder.viewsprice.setVisibility(View.GONE);
                Helper.deprecateText(activity, Constant.currencySymbol, carData.getPrice().getRegularPrice(), carData.getPrice().getSalePrice(),carData.getPrice().getTaxLabel(), holder.tvCarPrice);
            } else{
                holder.tvCarPrice.setVisibility(View.GONE);
                holder.viewsprice.setVisibility(View.VISIBLE);
            }
            // The bottom row is hidden only when both year and mileage are null or empty, as they
            // are with no attributes.
            if(carData.getAttributes() == null || (TextUtils.isEmpty(carData.getAttributes().getCarYear())
                    && TextUtils.isEmpty(carData.getAttributes().getCarMileage()))){
                // views stands in for the hidden bottom row.
                holder.llBottom.setVisibility(View.GONE);
                holder.views.setVisibility(View.VISIBLE);
            }else{
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.views.setVisibility(View.GONE);
            }
        }


        // The car id is read from the list when the tap happens, at the position captured when the
        // holder was bound.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CarDetailActivity.class);
                intent.putExtra(Constant.carId, relatedCars.get(position).getCarId());
                activity.startActivity(intent);
            }
        });

        // The favorite icon is set up on every bind, after all the other views.
        setFavoriteData(holder.ivAddFavorite, position);

    }

    /**
     * Makes a new Favorite for each call, with this adapter as its listener. It receives the
     * position, the icon, the car id turned into a String by concatenation with "", and the whole
     * RelatedCar serialized to JSON by Gson.
     */
    public void setFavoriteData(ImageView ivAddFavorite, int position) {
        Favorite favorite = new Favorite(activity, this);
        favorite.setFavoriteData(position, ivAddFavorite, relatedCars.get(position).getCarId() + "", new Gson().toJson(relatedCars.get(position)));
    }

    /**
     * Any favorite result refreshes the whole list. The success flag, message and position are not
     * read.
     */
    @Override
    public void onSuccess(boolean success, String message, int position) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return relatedCars.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The base adapter returns 0, so all rows share one view type.
        return super.getItemViewType(position);
    }

    public class RelatedVehicleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_CarImg)
        ImageView ivCarImg;
        @BindView(R.id.ivAddFavorite)
        ImageView ivAddFavorite;
        @BindView(R.id.tv_Car_Name)
        CustomTextView tvCarName;
        @BindView(R.id.tvYear)
        CustomTextView tvYear;
        @BindView(R.id.tvMilage)
        CustomTextView tvMilage;
        @BindView(R.id.tv_Car_Price)
        CustomTextView tvCarPrice;
        @BindView(R.id.ll_main)
        MaterialRippleLayout llMain;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.label_txt)
        LabelView LabelView;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.views)
        View views;
        @BindView(R.id.viewsprice)
        View viewsprice;

        public RelatedVehicleViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
