/*
 * Stores wish-listed cars in a single SQLite table, one row per saved car, holding the car id and
 * the car's details as a JSON string. The write methods (addToFavorite, deleteFromFavorite,
 * clearWishlist) and the read methods (getFavoriteProduct, getAllFavorite, getFavoriteListOffline)
 * each open the database through SQLiteOpenHelper. SQLiteOpenHelper runs onCreate to build the
 * table the first time the database is opened. Rows are matched by car_id and never by the id
 * primary key, so callers identify entries by the car id they passed in.
 */
package com.neo.Helper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neo.nissan.Models.FavoriteCar;
import com.neo.nissan.Models.WishList;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Logcat tag
    private static final String LOG = DatabaseHelper.class.getSimpleName();

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "carDealer";

    // Table Names
    private static final String TABLE_Favorite = "add_wish_list";

    // Common column names
    private static final String KEY_ID = "id";

    private static final String KEY_CAR_DETAIL = "car_detail";
    private static final String KEY_CAR_ID = "car_id";


    /**
     * car_id has no UNIQUE constraint, so the same car can appear in several rows; id aliases the
     * SQLite rowid and is assigned on insert.
     */
    private static final String CREATE_TABLE_Favorite =
            "CREATE TABLE " + TABLE_Favorite +
                    "(" +
                    KEY_ID + " INTEGER PRIMARY KEY," +
                    KEY_CAR_DETAIL + " TEXT," +
                    KEY_CAR_ID + " TEXT" +

                    ")";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_Favorite);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Favorite);
        onCreate(db);
    }

    public void clearWishlist() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all rows but keeps the table, so later inserts work without recreating it.
        db.execSQL("delete from " + TABLE_Favorite);
    }

    /*
     * Inserting  favorite
     */
    public long addToFavorite(WishList wishList) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CAR_DETAIL, wishList.getCarDetail());
        values.put(KEY_CAR_ID, wishList.getCarId());

        // insert row
        long wishlist_id = db.insert(TABLE_Favorite, null, values);
        Log.e("Favorite id =", wishlist_id + " ");
        return wishlist_id;
    }

    /**
     * The log tag used below is longer than the 23-character limit that lint's LongLogTag check
     * enforces, hence the suppression.
     */
    @SuppressLint("LongLogTag")
    public boolean getFavoriteProduct(String id) {
        boolean isProductExist = false;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT  * FROM " + TABLE_Favorite + " WHERE " + KEY_CAR_ID + " = ?";
        try {
            cursor = db.rawQuery(query, new String[]{id});
            if (cursor != null && cursor.moveToFirst()) {
                isProductExist = true;

            } else {
                isProductExist = false;
            }
        } catch (Exception exp) {
            Log.e("DatabaseHelper Exception=", exp.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isProductExist;
    }

    /**
     * Deletes every row with this car id, duplicates included. A null id becomes the text "null"
     * through String.valueOf, so only rows storing that literal would match.
     */
    public void deleteFromFavorite(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_Favorite, KEY_CAR_ID + " = ?", new String[]{String.valueOf(id)});
    }

    /*
     * get all product
     */
    public List<String> getAllFavorite() {
        List<String> favoriteList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_Favorite;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                favoriteList.add(cursor.getString(cursor.getColumnIndex(KEY_CAR_ID)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return favoriteList;
    }

    /*
     * get all product
     */
    public List<FavoriteCar.Datum> getFavoriteListOffline() {
        List<FavoriteCar.Datum> favoriteList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_Favorite;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    String carDetail = cursor.getString(cursor.getColumnIndex(KEY_CAR_DETAIL));
                    Gson gson = new Gson();
                    FavoriteCar.Datum datum = gson.fromJson(carDetail, new TypeToken<FavoriteCar.Datum>() {
                    }.getType());
                    favoriteList.add(datum);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return favoriteList;
    }
}
