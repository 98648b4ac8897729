/*
 * Keeps a car's favorite state in step between the local DatabaseHelper store and the server, and
 * draws the heart icon to match. setFavoriteData paints the icon from the store and sets a click
 * handler that toggles it. With no stored user id only the store changes; otherwise
 * removeFavoriteCar or addInFavorite calls the server. After a successful add or list call the
 * store is cleared and refilled from the server's data, so the server's list replaces what was
 * kept locally. Outcomes reach the OnSuccessListener given at construction, with the item position
 * or -1.
 */
package com.neo.nissan.Utills;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.neo.Helper.DatabaseHelper;
import com.neo.nissan.Api.ApiInterface;
import com.neo.nissan.Api.RetrofitClient;
import com.neo.nissan.Interface.OnSuccessListener;
import com.neo.nissan.Models.AddToFavorite;
import com.neo.nissan.Models.DefaultResponse;
import com.neo.nissan.Models.FavoriteCar;
import com.neo.nissan.Models.WishList;
import com.neo.nissan.R;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Favorite {

    /**
     * Log tag, used only in getFavoriteList.
     */
    private static final String TAG = "Favorite";
    /**
     * Used for resources, toasts, preferences and network checks, including inside the
     * asynchronous callbacks.
     */
    private Activity activity;
    /**
     * Local favorites store, one row per car id; getAllCarFromFavorite opens its own
     * DatabaseHelper instead of using this one.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Receives status, message and position; only addInFavorite tests it for null, so the other
     * paths expect a listener to be set.
     */
    private OnSuccessListener onSuccessListener;

    public Favorite(Activity activity, OnSuccessListener onSuccessListener) {
        this.activity = activity;
        this.onSuccessListener = onSuccessListener;
        databaseHelper = new DatabaseHelper(activity);
    }

    /**
     * Paints the icon from the local store: filled and tinted with the primary color when carId is
     * stored, an outline tinted black otherwise. It then installs a toggle on click. The click
     * repaints the icon before any request, so with a user id the icon already shows the new state
     * while the server call runs. carDescription is stored only in the no-user add path.
     */
    public void setFavoriteData(final int position, final ImageView ivAddFavorite, final String carId, final String carDescription) {
        if (databaseHelper.getFavoriteProduct(carId)) {
            ivAddFavorite.setImageResource(R.drawable.ic_favorite_added);
            ivAddFavorite.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(activity)), PorterDuff.Mode.SRC_ATOP));
        } else {
            ivAddFavorite.setImageResource(R.drawable.ic_favorite);
            ivAddFavorite.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
        }
        ivAddFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store, not the painted icon, decides whether this click removes or adds.
                if (databaseHelper.getFavoriteProduct(carId)) {
                    ivAddFavorite.setImageResource(R.drawable.ic_favorite);
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                    ivAddFavorite.setColorFilter(filter);
                    String user_id = new AppPreference(activity).getUserId();
                    // With no stored user id, removal touches only the local store and reports
                    // favremove at once.
                    if (user_id == null || user_id.equals("")) {
                        databaseHelper.deleteFromFavorite(carId);
                        onSuccessListener.onSuccess(true, activity.getResources().getString(R.string.favremove), position);
                    } else {
                        if (Helper.isNetworkConnected(activity)) {
                            // The local row is deleted only after the server confirms, inside
                            // removeFavoriteCar.
                            removeFavoriteCar(position, carId, user_id);
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                            // The store still holds carId, so this repaints the filled icon and
                            // reinstalls the listener.
                            setFavoriteData(position, ivAddFavorite, carId, carDescription);
                        }
                    }
                } else {
                    ivAddFavorite.setImageResource(R.drawable.ic_favorite_added);
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(Helper.getcolorPrimary(activity)), PorterDuff.Mode.SRC_ATOP);
                    ivAddFavorite.setColorFilter(filter);
                    String user_id = new AppPreference(activity).getUserId();
                    if (user_id == null || user_id.equals("")) {
                        // Even with no user id, adding needs a connection, though only the local
                        // store is written.
                        if (Helper.isNetworkConnected(activity)) {
                            addtoFavorite(carId, carDescription);
                            // Success is reported right away, since nothing waits on the server
                            // here.
                            onSuccessListener.onSuccess(true, activity.getResources().getString(R.string.favadded), position);
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                            // Nothing was kept: the icon is drawn again from the stored state.
                            setFavoriteData(position, ivAddFavorite, carId, carDescription);
                        }
                    } else {
                        if (Helper.isNetworkConnected(activity)) {
                            // addAll false sends just this carId; on success the whole local store
                            // is refilled from the server's answer.
                            addInFavorite(position, carId, user_id, false);
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                            setFavoriteData(position, ivAddFavorite, carId, carDescription);
                        }

                    }
                }
            }
        });
    }

    /**
     * Posts {"user_id": user_id, "car_id": [...]} to the server. With addAll true, the array holds
     * every id in the local store, for example ["12","40"] for two stored cars, and carId is not
     * used; otherwise it holds carId alone. The connection is checked here as well, and offline
     * only a toast is shown.
     */
    public void addInFavorite(final int position, String carId, String user_id, boolean addAll) {
        JSONObject object = new JSONObject();
        if (Helper.isNetworkConnected(activity)) {
            try {
                object.put("user_id", user_id);
                JSONArray jsonArray = new JSONArray();
                if (addAll) {
                    jsonArray = getAllCarFromFavorite();
                } else {
                    jsonArray.put(carId);
                }
                object.put("car_id", jsonArray);

            } catch (JSONException e) {
                // A JSON error is only logged; the request still goes out with the fields that
                // were set.
                Log.e("Json Exception is = ", e.getMessage());
            }

            ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
            Helper.showProgressBar(activity, activity.getResources().getString(R.string.please_wait));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            // The path is the action name followed by the current value of
            // Constant.UpdateafterURL.
            Call<AddToFavorite> call = apiInterface.addFavouriteCar("add_favourite_car" + Constant.UpdateafterURL, body);
            Log.e("FAVORITE", "Api: " + call.request().url().toString() + "\nP:- " + object.toString());
            call.enqueue(new Callback<AddToFavorite>() {
                @Override
                public void onResponse(Call<AddToFavorite> call, Response<AddToFavorite> response) {
                    Helper.hideProgressBar();
                    if (response.body() != null) {
                        Log.e("addInFavorite", "onResponse: " + new Gson().toJson(response.body()));
                        boolean status = response.body().status;
                        if (status) {
                            // Clears and refills the store from data, so it mirrors the server's
                            // whole list, not just the added car; an empty data list leaves it
                            // empty.
                            databaseHelper.clearWishlist();
                            for (int i = 0; i < response.body().data.size(); i++) {
                                String carDetail = new Gson().toJson(response.body().data.get(i));
                                // Checked per item: if the connection drops mid-loop, the later
                                // items are skipped with one toast each, leaving the store partly
                                // filled.
                                if (Helper.isNetworkConnected(activity)) {
                                    addtoFavorite(response.body().data.get(i).carId + "", carDetail);
                                } else {
                                    Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                                }

                            }
                            if (onSuccessListener != null) {
                                onSuccessListener.onSuccess(status, activity.getResources().getString(R.string.favadded), position);
                                // The server's message is shown only when a listener exists.
                                Helper.showToast(activity, response.body().message);
                            }
                        } else {
                            Helper.showToast(activity, response.body().message);
                        }
                    } else {
                        // Retrofit gives a null body for non-2xx responses, which lands here.
                        Helper.showToast(activity, activity.getResources().getString(R.string.server_connection_problem));
                    }
                }

                @Override
                public void onFailure(Call<AddToFavorite> call, Throwable t) {
                    Log.e("error", t.toString());
                    Helper.hideProgressBar();
                    Helper.showToast(activity, activity.getResources().getString(R.string.server_connection_problem));
                }
            });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes one row to the local store only; detail is the car's JSON as given by the caller.
     */
    public void addtoFavorite(String carID, String detail) {
        WishList wishList = new WishList();
        wishList.setCarId(carID);
        wishList.setCarDetail(detail);
        databaseHelper.addToFavorite(wishList);
    }

    /**
     * Posts {"user_id": user_id, "car_id": carID} with a single id, not an array as in
     * addInFavorite. It deletes the local row only if the response's success flag is true, then
     * reports favremove for position.
     */
    public void removeFavoriteCar(final int position, final String carID, String user_id) {
        JSONObject object = new JSONObject();
        if (Helper.isNetworkConnected(activity)) {
            try {
                object.put("user_id", user_id);
                object.put("car_id", carID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
            Helper.showProgressBar(activity, activity.getResources().getString(R.string.please_wait));

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            Call<DefaultResponse> call = apiInterface.removeFromFavorite("remove_favourite_car" + Constant.UpdateafterURL, body);
            Log.e("REMOVE FAVORITE", "Api: " + call.request().url().toString() + "\nP:- " + object.toString());
            call.enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    Helper.hideProgressBar();
                    if (response.body() != null) {
                        Log.e("Remove From favorite ", "onResponse: " + new Gson().toJson(response.body()));
                        // This response carries success, whereas the add and list responses carry
                        // status.
                        boolean status = response.body().success;
                        if (status) {
                            databaseHelper.deleteFromFavorite(carID);
                            onSuccessListener.onSuccess(status, activity.getResources().getString(R.string.favremove), position);
                            Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    // Failure only hides the progress bar; no message is shown and the listener is
                    // not called.
                    Log.e("error", t.toString());
                    Helper.hideProgressBar();
                }
            });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks the server for user_id's favorites. On a true status it clears the local store and
     * refills it with one row per returned car, as addInFavorite does after an add.
     */
    public void getFavoriteList(String user_id) {
        JSONObject object = new JSONObject();
        if (Helper.isNetworkConnected(activity)) {
            try {
                object.put("user_id", user_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiInterface apiInterface = RetrofitClient.createService(ApiInterface.class);
            Helper.showProgressBar(activity, activity.getResources().getString(R.string.please_wait));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            Call<FavoriteCar> call = apiInterface.getFavoriteCarList("get_favourite_car" + Constant.UpdateafterURL, body);
            Log.e("Get FAVORITE", "Api: " + call.request().url().toString() + "\nP:- " + object.toString());
            call.enqueue(new Callback<FavoriteCar>() {
                @Override
                public void onResponse(Call<FavoriteCar> call, Response<FavoriteCar> response) {
                    Helper.hideProgressBar();
                    if (response.body() != null) {
                        Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                        Log.e("Get All Favorite Data", "onResponse: " + new Gson().toJson(response.body()));
                        boolean status = response.body().status;
                        if (status) {
                            databaseHelper.clearWishlist();
                            for (int i = 0; i < response.body().data.size(); i++) {
                                if (Helper.isNetworkConnected(activity)) {
                                    addtoFavorite(response.body().data.get(i).carId + "", new Gson().toJson(response.body().data.get(i)));
                                } else {
                                    Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                                }
                            }
                            // -1 is passed as the position in both outcomes, as no single item was
                            // tapped.
                            onSuccessListener.onSuccess(status, response.body().message, -1);

                        } else {
                            // A false status leaves the local store as it was.
                            onSuccessListener.onSuccess(status, response.body().message, -1);
                            Toast.makeText(activity, response.body().message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.server_connection_problem), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<FavoriteCar> call, Throwable t) {
                    Log.e("error", t.toString());
                    Helper.hideProgressBar();
                }
            });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies every stored id into a JSONArray in the store's order; an empty store yields [].
     */
    public JSONArray getAllCarFromFavorite() {
        JSONArray jsonArray = new JSONArray();
        DatabaseHelper databaseHelper = new DatabaseHelper(activity);
        List<String> array = databaseHelper.getAllFavorite();
        for (int i = 0; i < array.size(); i++) {
            jsonArray.put(array.get(i));
        }
        return jsonArray;
    }
}
