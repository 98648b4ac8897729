/*
 * Feeds a RecyclerView with at most four car rows, each built from a HomeResponce.NewOrUsedCarList
 * item. addAll swaps in the list and refreshes. onBindViewHolder fills the title, price, year,
 * mileage and status label, and loads the image or a placeholder through Helper. A tap on a row
 * opens CarDetailActivity with the car id. The favorite icon is handled by Favorite, with this
 * adapter as its OnSuccessListener, so a favorite change comes back through onSuccess, which
 * redraws every row.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Interface.OnSuccessListener;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.R;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Favorite;
import com.neo.nissan.Utills.Helper;
import com.neo.nissan.Utills.LabelView;

import java.util.ArrayList;
import java.util.List;

public class HomeCarListAdapter extends RecyclerView.Adapter<HomeCarListAdapter.HomeCarListHolder> implements OnSuccessListener {
    /**
     * Starts empty so getItemCount returns 0 before addAll. addAll keeps the caller's list
     * reference rather than copying it, so later changes made by the caller show up on the next
     * rebind.
     */
    private List<HomeResponce.NewOrUsedCarList> list = new ArrayList<>();
    private int width = 0;
    private int height = 0;
    private Activity activity;
    private DatabaseHelper databaseHelper;

    public HomeCarListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Assigns the list before notifyDataSetChanged so the rebind reads the new items. A null list
     * is accepted and counts as zero rows.
     */
    public void addAll(List<HomeResponce.NewOrUsedCarList> list) {
        this.list = list;
        databaseHelper = new DatabaseHelper(activity);
        getWidthAndHeight();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeCarListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_car, viewGroup, false);
        return new HomeCarListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCarListHolder holder, final int position) {

        // The primary colour string comes from Helper on every bind. Color.parseColor throws
        // IllegalArgumentException if that string is not a colour it recognises.
        holder.tvOriginalPrice.setTextColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        holder.LabelView.setBackGroundColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        // Any status except "unsold" (case-insensitive) is shown as the label text; "unsold", or
        // no status, hides the label.
        if (list.get(position).carStatus != null && list.get(position).carStatus.length() > 0) {
            if (!list.get(position).carStatus.equalsIgnoreCase("unsold")) {
                holder.LabelView.setVisibility(View.VISIBLE);
                holder.LabelView.setNum(list.get(position).carStatus);
            } else
                holder.LabelView.setVisibility(View.GONE);
        } else
            holder.LabelView.setVisibility(View.GONE);

        // A null or empty image URL falls back to Constant.placeHolderImage, so the progress bar
        // and image view are always driven by Helper.
        if (list.get(position).image != null && !list.get(position).image.equals("")) {
            Helper.setGlideProgress(activity, list.get(position).image, holder.ivImage, holder.progressBar);
        } else {
            Helper.setGlideProgress(activity, Constant.placeHolderImage, holder.ivImage, holder.progressBar);
        }

        holder.tvName.setText(list.get(position).title);

        // The price text shows when either the regular or the sale price is non-empty. For
        // example, regularPrice "" and salePrice "9000" still shows. With no price it is
        // INVISIBLE, not GONE, so the row keeps its height.
        if (list.get(position).price != null) {
            HomeResponce.Price price = list.get(position).price;
            if ((price.regularPrice != null && price.regularPrice.length() > 0) || (price.salePrice != null && price.salePrice.length() > 0)) {

                Helper.deprecateText(activity, Constant.currencySymbol, price.regularPrice, price.salePrice, price.taxLabel, holder.tvOriginalPrice);
                holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvOriginalPrice.setVisibility(View.INVISIBLE);
            }
        } else
            holder.tvOriginalPrice.setVisibility(View.INVISIBLE);

        if (list.get(position).attributes != null) {
            HomeResponce.Attributes attributes = list.get(position).attributes;
            // Year and mileage are each hidden independently when null or empty, so a row can show
            // either one, both or neither.
            if (attributes.carYear != null && !attributes.carYear.equals("")) {
                holder.tvYear.setText(attributes.carYear);
                holder.tvYear.setVisibility(View.VISIBLE);
            } else
                holder.tvYear.setVisibility(View.GONE);
            if (attributes.carMileage != null && !attributes.carMileage.equals("")) {
                holder.tvMilage.setText(attributes.carMileage);
                holder.tvMilage.setVisibility(View.VISIBLE);
            } else
                holder.tvMilage.setVisibility(View.GONE);
        }
        // position is captured when the row is bound, and the item is read from list when the tap
        // happens.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CarDetailActivity.class);
                // Prefixing "" turns carId into a String whatever its declared type, which is the
                // form passed under Constant.carId.
                intent.putExtra(Constant.carId, "" + list.get(position).carId);
                activity.startActivity(intent);
            }
        });
        setFavoriteData(holder.ivAddFavorite, position);
    }

    public void setFavoriteData(ImageView ivAddFavorite, int position) {
        // A fresh Favorite and Gson are created for each bind. Favorite receives the row position,
        // the icon, the id as a string and the whole item serialised to JSON, and reports back
        // through onSuccess.
        new Favorite(activity, this).setFavoriteData(position, ivAddFavorite, "" + list.get(position).carId, new Gson().toJson(list.get(position)));
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four. A list of 7 gives 4, a list of 3 gives 3, and a null list
        // gives 0.
        if (list == null) {
            return 0;
        } else if (list.size() != 0 && list.size() > 4) {
            return 4;
        } else
            return list == null ? 0 : list.size();
    }

    @Override
    public void onSuccess(boolean isSuccess, String message, int position) {
        // Rebinds every row so favorite icons match the stored state, then shows the message.
        // isSuccess and position are not checked.
        notifyDataSetChanged();
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public void getWidthAndHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Half the screen width minus 15 px, with the height half of that. For example, a 1080 px
        // screen gives a width of 525 and a height of 262.
        width = displaymetrics.widthPixels / 2 - 15;
        height = width / 2;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so they are usable as soon as
     * onCreateViewHolder returns it.
     */
    public class HomeCarListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvName)
        CustomTextView tvName;
        @BindView(R.id.tvOriginalPrice)
        CustomTextView tvOriginalPrice;
        @BindView(R.id.tvYear)
        CustomTextView tvYear;
        @BindView(R.id.tvMilage)
        CustomTextView tvMilage;
        @BindView(R.id.ivAddFavorite)
        ImageView ivAddFavorite;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.label_txt)
        LabelView LabelView;

        public HomeCarListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
