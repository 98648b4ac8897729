/*
 * Shows up to six popular cars (HomeResponce.Car) as fixed-width cards in a RecyclerView. The card
 * width is computed once from the screen in the constructor and applied to each row in
 * onBindViewHolder, together with an image height derived from it. Binding fills the title, status
 * label, image, price, year and mileage. It shows placeholder views when price or both year and
 * mileage are missing. Favorites go through Favorite, with this adapter receiving onSuccess, and a
 * tap opens CarDetailActivity with the car id.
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

public class HomePopularAdapter extends RecyclerView.Adapter<HomePopularAdapter.PopularHolder>implements OnSuccessListener {
        /**
         * Starts empty. addAll replaces it with the caller's reference, and that list must not be
         * null because getItemCount calls size() without a check.
         */
        private List<HomeResponce.Car> list = new ArrayList<>();
        private int width = 0;
        private int height = 0;
        private Activity activity;

public HomePopularAdapter(Activity activity) {
        this.activity = activity;
        // width must be known before any row is bound, since onBindViewHolder sizes every card
        // from it.
        getWidthAndHeight();
        }

public void addAll(List<HomeResponce.Car> list) {
        this.list = list;

        notifyDataSetChanged();
        }

@NonNull
@Override
public PopularHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_popular_product, viewGroup, false);
        return new PopularHolder(view);
        }

@Override
public void onBindViewHolder(@NonNull PopularHolder holder, final int position) {
    // Mutates the existing layout params so each card takes the computed width. For example, on a
    // 1080 px screen width is 380, so the image area is (int)(380 / 1.5) = 253 px tall.
    holder.llMain.getLayoutParams().width = width;
    holder.llImage.getLayoutParams().height = (int)  (width/1.5);
    holder.tvOriginalPrice.setTextColor(Color.parseColor(Helper.getcolorPrimary(activity)));
    holder.LabelView.setBackGroundColor(Color.parseColor(Helper.getcolorPrimary(activity)));


        // Only null triggers the placeholder; an empty string is passed on to Helper as the image
        // URL.
        if (list.get(position).image != null) {
            Helper.setGlideProgress(activity, list.get(position).image, holder.ivImage, holder.progressBar);
        } else {
            Helper.setGlideProgress(activity, Constant.placeHolderImage, holder.ivImage, holder.progressBar);
        }
        holder.tvName.setText(list.get(position).title);
        // A status other than "unsold" (ignoring case) becomes the label text. "unsold", null or
        // an empty status hides the label.
        if (list.get(position).carStatus != null && list.get(position).carStatus.length() > 0) {
            if (!list.get(position).carStatus.equalsIgnoreCase("unsold")) {
                holder.LabelView.setVisibility(View.VISIBLE);
                holder.LabelView.setNum(list.get(position).carStatus);
            } else
                holder.LabelView.setVisibility(View.GONE);
        } else
            holder.LabelView.setVisibility(View.GONE);
    // With a null price neither the price text nor viewprice changes visibility here.
    if(list.get(position).price!=null)
    {
        HomeResponce.Price__ price=list.get(position).price;
        // Either a non-empty regular or a non-empty sale price shows the formatted price and hides
        // viewprice. Otherwise viewprice takes the price's place and the text is GONE.
        if ((price.regularPrice!=null&& price.regularPrice.length()>0) || (price.salePrice!=null &&price.salePrice.length()>0)) {
            Helper.deprecateText(activity,Constant.currencySymbol,price.regularPrice,price.salePrice,price.taxLabel,holder.tvOriginalPrice);

            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.viewprice.setVisibility(View.GONE);
        } else {
            holder.viewprice.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.setVisibility(View.GONE);
        }

    }
        if (list.get(position).attributes != null) {
            HomeResponce.Attributes__ attributes = list.get(position).attributes;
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
            // views is shown only when both year and mileage are null or empty. For example, a
            // year of "2018" with no mileage keeps it GONE.
            if ((attributes.carYear == null || attributes.carYear.isEmpty()) && (attributes.carMileage == null || attributes.carMileage.isEmpty()))
                holder.views.setVisibility(View.VISIBLE);
            else
                holder.views.setVisibility(View.GONE);
        }
    setFavoriteData(holder.ivAddFavorite,position);

    holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CarDetailActivity.class);
                intent.putExtra(Constant.carId, "" + list.get(position).carId);
                activity.startActivity(intent);
            }
        });
        }
    /**
     * Builds a new Favorite per bind and hands it the row position, the icon, the id as a string
     * and the item serialised with Gson.
     */
    public  void setFavoriteData(ImageView ivAddFavorite, int position) {
        new Favorite(activity,this).setFavoriteData(position,ivAddFavorite,""+list.get(position).carId,new Gson().toJson(list.get(position)));
    }
@Override
public int getItemCount() {
        // Caps the row count at six. A list of 10 gives 6, and a list of 4 gives 4.
        if (list.size()!=0&&list.size()>6)
            return 6;
        else  return list.size();
        }
@Override
public void onSuccess(boolean isSuccess, String message, int position) {
        notifyDataSetChanged();
        Toast.makeText(activity,message,Toast.LENGTH_LONG).show();
        }


    public void getWidthAndHeight(){
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // A third of the screen width plus 20 px, with height half of that. For example, 1080
            // px gives a width of 380 and a height of 190.
            width=displaymetrics.widthPixels/3+20;
            height = width / 2;
            }

        @Override
        public int getItemViewType(int position) {
        return super.getItemViewType(position);
        }

public class PopularHolder extends RecyclerView.ViewHolder {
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
    @BindView(R.id.llImage)
    LinearLayout llImage;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.label_txt)
    LabelView LabelView;
@BindView(R.id.views)
View views;
    @BindView(R.id.viewprice)
    View viewprice;

    public PopularHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
}
