/*
 * Shows the user's favorite cars in a RecyclerView, with an image, title, price and remove icon on
 * each row. Tapping a row opens the car detail screen with the car id. Tapping the remove icon
 * deletes the favorite on the server through Favorite when a user id is stored, and from the local
 * database otherwise. Removal results come back through onSuccess, which drops the row, shows the
 * message and forwards the result to the outer listener. removeFavoriteCar is a separate path that
 * posts JSON to the API itself and removes the row only on a success reply.
 */
package com.neo.nissan.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Activitys.CarDetailActivity;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Fragments.FavoriteFragment;
import com.neo.nissan.Interface.OnSuccessListener;
import com.neo.nissan.Models.DefaultResponse;
import com.neo.nissan.Models.FavoriteCar;
import com.neo.nissan.R;
import com.neo.nissan.Utills.AppPreference;
import com.neo.nissan.Utills.Constant;
import com.neo.nissan.Utills.Favorite;
import com.neo.nissan.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> implements OnSuccessListener {
    private int width = 0;
    private int height = 0;

    /**
     * addAll stores the caller's list itself, so removals made here also change that list.
     */
    List<FavoriteCar.Datum> list = new ArrayList<>();
    private Activity mContext;
    /**
     * May be null; onSuccess checks it before forwarding.
     */
    private OnSuccessListener onSuccessListener;
    /**
     * Read only by removeFavoriteCar for the user id; the remove-icon click builds its own
     * AppPreference.
     */
    private AppPreference mAppPreference;
    // Provide a suitable constructor (depends on the kind of dataset)
    public FavoriteAdapter(Activity mContext , OnSuccessListener onSuccessListener) {
        this.mContext = mContext;
        this.onSuccessListener = onSuccessListener;
        mAppPreference = new AppPreference(mContext);
    }
    /**
     * Replaces the whole data set and redraws every row.
     */
    public void addAll(List<FavoriteCar.Datum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Carname)
        TextView tvCarname;
        @BindView(R.id.tv_CarPrice)
        TextView tvCarPrice;
        @BindView(R.id.iv_CarPic)
        ImageView ivCarPic;
        @BindView(R.id.ivUnFavorite)
        ImageView ivUnFavorite;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.ll_frame)
        FrameLayout llFrame;

        public FavoriteViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }


    }

    // Create new views (invoked by the layout manager)
    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_favorite, parent, false);

        return new FavoriteViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, final int position) {
        // A null or empty image URL falls back to the placeholder image, and the progress bar is
        // passed so the loader can show it during the load.
        if (list.get(position).image != null && !list.get(position).image.equals("")) {
            Helper.setGlideProgress(mContext, list.get(position).image, holder.ivCarPic, holder.progressBar);
        } else {
            Helper.setGlideProgress(mContext, Constant.placeHolderImage, holder.ivCarPic, holder.progressBar);
        }
        holder.tvCarname.setText(list.get(position).title);
        //==========car price===============
        if (list.get(position).price != null) {
            FavoriteCar.Price price = list.get(position).price;
            // The price is shown if either price is non-empty, e.g. regularPrice "" with salePrice
            // "100" still shows. INVISIBLE rather than GONE keeps the row's space.
            if ((price.regularPrice != null && price.regularPrice.length() > 0) || (price.salePrice != null && price.salePrice.length() > 0)) {
                Helper.deprecateText(mContext, Constant.currencySymbol, price.regularPrice, price.salePrice,
                        price.taxLabel, holder.tvCarPrice);
                holder.tvCarPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvCarPrice.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvCarPrice.setVisibility(View.INVISIBLE);
        }

        // The position is captured when the row is bound. The car id is turned into a string with
        // "" + so the extra is always a String.
        holder.llFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CarDetailActivity.class);
                intent.putExtra(Constant.carId, "" + list.get(position).carId);
                mContext.startActivity(intent);
            }
        });
        // SRC_ATOP paints the primary color only where the icon has pixels, so its shape stays and
        // its color changes.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(mContext)), PorterDuff.Mode.SRC_ATOP);
        holder.ivUnFavorite.setColorFilter(filter);
        holder.ivUnFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userId = new AppPreference(mContext).getUserId();
                // A non-empty stored user id means a logged-in user, which needs the network for
                // removal; with no id, the favorite lives only in the local database.
                if (userId != null && !userId.equals("")) {
                    if (Helper.isNetworkConnected(mContext)) {
                        // This adapter is passed as the listener, so Favorite reports its result
                        // through onSuccess below.
                        new Favorite(mContext, FavoriteAdapter.this)
                                .removeFavoriteCar(position,"" + list.get(position).carId,userId);
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                    }
              } else {
                    DatabaseHelper databaseHelper = new DatabaseHelper(mContext);
                    databaseHelper.deleteFromFavorite("" + list.get(position).carId);
                    // The local delete is reported at once with the message "removed", which runs
                    // the same row removal and toast as a server result.
                    onSuccess(true, "removed", position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Returns the default, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onSuccess(boolean isSuccess, String message, int position) {
        // Removes the row at the given position whatever isSuccess is. A full refresh follows, not
        // a single-item removal.
        list.remove(position);
        notifyDataSetChanged();
        Helper.showToast(mContext,message);

        if (onSuccessListener != null)
            onSuccessListener.onSuccess(isSuccess, message, position);
    }
    public void removeFavoriteCar(final int position) {

        // Built before the network check, but filled and sent only when connected.
        final JSONObject jsonObject = new JSONObject();
        if (Helper.isNetworkConnected(mContext)) {
            try {
                jsonObject.put("user_id", mAppPreference.getUserId());
                jsonObject.put("car_id", list.get(position).carId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e(FavoriteFragment.TAG, "Api :- remove_favourite_car \nP:- " + jsonObject.toString());
            //  Create a new object service interface
            ApiInterface apiService = RetrofitClient.createService(ApiInterface.class);
            // The progress dialog is hidden in both onResponse and onFailure, so every enqueued
            // call closes it.
            Helper.showProgressBar(mContext,mContext.getResources().getString(R.string.please_wait));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // The endpoint path is the action name followed by Constant.UpdateafterURL.
            Call<DefaultResponse> call = apiService.removeFromFavorite("remove_favourite_car" + Constant.UpdateafterURL,
                    body);
            call.enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    Helper.hideProgressBar();
                    // With Retrofit, a non-2xx reply has a null body, which is reported here as a
                    // server connection problem.
                    if (response.body() != null) {
                        Log.e(FavoriteFragment.TAG, "onResponse: " + response.body());
                        // Only a success reply removes the row. Unlike onSuccess, this path does
                        // not notify onSuccessListener.
                        if (response.body().success) {
                            list.remove(position);
                            notifyDataSetChanged();
                            Toast.makeText(mContext, response.body().message, Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(mContext, response.body().message, Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<DefaultResponse> call,
                                      Throwable t) {
                    // A failed call only logs and hides the progress dialog; the user sees no
                    // message.
                    Log.e("error", t.toString());
                    Helper.hideProgressBar();
                }

            });
        } else {
            // Without a connection, nothing is sent and the list is left unchanged.
            Toast.makeText(mContext, mContext.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }

    }


 
}
