/*
 * Feeds car rows to a RecyclerView and decides what a tap on a row does. Cars are appended through
 * addAll. onBindViewHolder fills each reused holder from the car at its position: image, title,
 * status label, price, year, mileage and favorite icon. The ActivityFrom value given at
 * construction picks the tap action. "compare" in any case adds the car to the compare list saved
 * as JSON in AppPreference and closes the activity; any other value opens CarDetailActivity with
 * the car id. The adapter also serves as Favorite's success listener and redraws every row when
 * called back.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Interface.OnSuccessListener;
import com.neo.nissan.Models.AddtoCompareCustom;
import com.neo.nissan.Models.CarList;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.CustomTextView;
import com.neo.nissan.Utills.Favorite;
import com.neo.nissan.Utills.Helper;
import com.neo.nissan.Utills.LabelView;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.HomeCarListHolder> implements OnSuccessListener {
    private Activity activity;
    /**
     * Backing list for all rows; bind and tap code index straight into it by adapter position.
     */
    private List<CarList.LatestCar> list = new ArrayList<>();
    private AppPreference mAppPreference;
    private DatabaseHelper databaseHelper;
    /**
     * Compared case-insensitively with "compare" on every tap, so it fixes for the adapter's
     * lifetime whether rows feed the compare list or open details; it must be non-null.
     */
    private String ActivityFrom;
    /**
     * Working copy of the stored compare list, replaced by a fresh parse on every tap, so nothing
     * carries over between taps.
     */
    private ArrayList<AddtoCompareCustom> addtoCompareCustoms = new ArrayList<>();


    public CarListAdapter(Activity activity, String ActivityFrom) {

        this.activity = activity;
        this.ActivityFrom = ActivityFrom;
        databaseHelper = new DatabaseHelper(activity);
        mAppPreference = new AppPreference(activity);
    }

    /**
     * Appends the results in order after the cars already held, then asks for a full redraw;
     * earlier rows are never replaced, so repeated calls build one growing list.
     */
    public void addAll(List<CarList.LatestCar> results) {

        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        this.notifyDataSetChanged();
    }

    public void clearList() {

        list.clear();
    }

    @Override
    public CarListAdapter.HomeCarListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_car_list, viewGroup, false);

        return new CarListAdapter.HomeCarListHolder(v);
    }

    @Override
    public void onBindViewHolder(final CarListAdapter.HomeCarListHolder holder, final int position) {

        // The primary color arrives as a string and is parsed on every bind; Color.parseColor
        // throws IllegalArgumentException if it is not a recognised color string.
        holder.tvOriginalPrice.setTextColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        holder.LabelView.setBackGroundColor(Color.parseColor(Helper.getcolorPrimary(activity)));

        // Holders are reused, so every view below is set on both branches; otherwise a row would
        // keep the image, text or visibility of the car bound to it before. A null or empty image
        // falls back to the shared placeholder.
        if (list.get(position).image != null && !list.get(position).image.equals("")) {
            Helper.setGlideProgress(activity, list.get(position).image, holder.ivImage, holder.progressBar);
        } else {
            Helper.setGlideProgress(activity, Constant.placeHolderImage, holder.ivImage, holder.progressBar);
        }

        //-----------------------Title-----------------------
        if (list.get(position).title != null && list.get(position).title.length() > 0) {
            holder.tvName.setText(list.get(position).title);
        } else {
            holder.tvName.setText("");
        }
        // The label appears for any non-empty status other than "unsold" in any case: "Sold" shows
        // the label with that text, while "UNSOLD", null or empty hide it.
        if (list.get(position).carStatus != null && list.get(position).carStatus.length() > 0) {
            if (!list.get(position).carStatus.equalsIgnoreCase("unsold")) {
                holder.LabelView.setVisibility(View.VISIBLE);
                holder.LabelView.setNum(list.get(position).carStatus);
            } else {
                holder.LabelView.setVisibility(View.GONE);
            }
        } else {
            holder.LabelView.setVisibility(View.GONE);
        }
        // Price text shows when either the regular or the sale price is non-empty, e.g. an empty
        // regular price with a sale price still shows. A missing price uses INVISIBLE, so the row
        // keeps the price's space, while year and mileage below collapse with GONE.
        if (list.get(position).price != null) {


            CarList.Price price = list.get(position).price;

            if ((price.regularPrice != null && price.regularPrice.length() > 0)
                    || (price.salePrice != null && price.salePrice.length() > 0)) {

                Helper.deprecateText(activity, Constant.currencySymbol, price.regularPrice, price.salePrice, price.taxLabel, holder.tvOriginalPrice);
                holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvOriginalPrice.setVisibility(View.INVISIBLE);
            }


        } else {
            holder.tvOriginalPrice.setVisibility(View.INVISIBLE);
        }
        if (list.get(position).attributes != null) {

            CarList.Attributes attributes = list.get(position).attributes;

            if (attributes.carYear != null && !attributes.carYear.equals("")) {
                holder.tvYear.setText(attributes.carYear);
                holder.tvYear.setVisibility(View.VISIBLE);
            } else {
                holder.tvYear.setVisibility(View.GONE);
            }


            if (attributes.carMileage != null && !attributes.carMileage.equals("")) {
                holder.tvMilage.setText(attributes.carMileage);
                holder.tvMilage.setVisibility(View.VISIBLE);
            } else {
                holder.tvMilage.setVisibility(View.GONE);
            }


        } else {
            holder.tvYear.setVisibility(View.GONE);
            holder.tvMilage.setVisibility(View.GONE);
        }


        //-----------------------Set Favorite Data----------------------\\\
        setFavoriteData(holder.ivAddFavorite, position);

        // position is the value captured when this row was bound, and the tap reads the list again
        // at that index.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ActivityFrom.equalsIgnoreCase("compare")) {

                    AddToCompareCar(position);

                } else {
                    Intent intent = new Intent(activity, CarDetailActivity.class);
                    intent.putExtra(Constant.carId, list.get(position).carId);
                    activity.startActivity(intent);
                }

            }
        });

    }

    /**
     * The stored list is parsed and reset to empty when it holds exactly two cars, so a third pick
     * starts a new pair. Example: the stored list holds car A with index 0. Tapping car B finds no
     * id match, so B gets index 1, the two-car list is saved and the activity closes. Tapping car
     * C later drops that pair, and C is saved alone with index 0.
     */
    private void AddToCompareCar(int position) {
        AddtoCompareCustom addtoCompareCustom = new AddtoCompareCustom();
        addtoCompareCustoms = new Gson().fromJson(
                mAppPreference.getAddtoCompare(), new TypeToken<ArrayList<AddtoCompareCustom>>() {
                }.getType());


        if (addtoCompareCustoms != null && addtoCompareCustoms.size() == 2) {

            addtoCompareCustoms = new ArrayList<>();


        } else if (addtoCompareCustoms != null && addtoCompareCustoms.size() == 0) {
            addtoCompareCustoms = new ArrayList<>();

        } else if (addtoCompareCustoms == null) {
            addtoCompareCustoms = new ArrayList<>();

        }

        boolean alreadyAdded = false;
        if (addtoCompareCustoms != null) {

            for (int i = 0; i < addtoCompareCustoms.size(); i++) {
                // Ids are matched ignoring case; a match only shows a toast, leaving the stored
                // list unchanged and the activity open.
                if (list.get(position).carId.equalsIgnoreCase(addtoCompareCustoms.get(i).getCar_Id())) {
                    alreadyAdded = true;
                    break;
                }

            }

            boolean isFirstCarExists = false;
            if (addtoCompareCustoms != null && addtoCompareCustoms.size() > 0) {
                // Index marks the compare slot. The new car takes slot 1 only when the first
                // stored entry holds slot 0; otherwise it takes slot 0.
                if (addtoCompareCustoms.get(0).getIndex() == 0) {
                    isFirstCarExists = true;

                }
            }

            if (!alreadyAdded) {


                addtoCompareCustom.setCar_Id(list.get(position).carId);
                // A null or empty image is stored as the placeholder. The price fields are left
                // unset when the car has no price.
                if (list.get(position).image != null && list.get(position).image.length() > 0) {
                    addtoCompareCustom.setCar_Image(list.get(position).image);
                } else {
                    addtoCompareCustom.setCar_Image(Constant.placeHolderImage);
                }

                addtoCompareCustom.setCar_Name(list.get(position).title);
                if (list.get(position).price != null) {
                    addtoCompareCustom.setRegularPrice(list.get(position).price.regularPrice);
                    addtoCompareCustom.setSalePrice(list.get(position).price.salePrice);
                    addtoCompareCustom.setTaxLabel(list.get(position).price.taxLabel);
                }
                if (!isFirstCarExists) {
                    addtoCompareCustom.setIndex(0);

                } else {
                    addtoCompareCustom.setIndex(1);

                }


                addtoCompareCustoms.add(addtoCompareCustom);
                // The whole list is serialised again and replaces the stored JSON before the
                // activity finishes.
                String json = new Gson().toJson(addtoCompareCustoms);
                mAppPreference.setAddtoCompare(json);

                Helper.showToast(activity, "Car added Successfully");
                activity.finish();

            } else {
                Helper.showToast(activity, "Car already in compare list");
            }

        }
    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    /**
     * This adapter is handed to Favorite as its listener; a callback redraws every row whatever
     * its arguments.
     */
    @Override
    public void onSuccess(boolean isSuccess, String msg, int position) {

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * A new Favorite is created on each bind, given this adapter as listener, the car id as a
     * string and the whole car serialised to JSON.
     */
    public void setFavoriteData(ImageView ivFavorite, int position) {

        Favorite favorite = new Favorite(activity, this);
        favorite.setFavoriteData(position, ivFavorite, list.get(position).carId + "", new Gson().toJson(list.get(position)));
    }


    /**
     * Views of one car row; ButterKnife fills the annotated fields in the constructor, so they are
     * usable as soon as the holder exists.
     */
    public class HomeCarListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAddFavorite)
        ImageView ivAddFavorite;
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
        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        @BindView(R.id.label_txt)
        LabelView LabelView;

        public HomeCarListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
