/*
 * Holds app-wide static values: fixed key strings such as car_id and min_price, store version
 * values, and mutable settings. The settings cover colors, currency formatting, feature flags and
 * the shared home data, and other code assigns them at run time. Every mutable field starts at the
 * value given here and is shared by the whole process. getSortList turns string resources into the
 * sort choices.
 */
package com.neo.nissan.Utills;

import android.app.Activity;

import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.Models.Sort;
import com.neo.nissan.R;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    public static final int PlaystoreMinimumVersion = 1;
    public static final String AppleAppVersion = "1.0";
    public static final String AppleAppStoreId = "1234567890";


    public static final String DeepLinkDomain = "";
    public static final String DynamicLinkIosParameters = "";

    public static boolean IS_RTL = false;
    public static HomeResponce.Data data;
    /**
     * These are boxed but start as false, so unboxing any of them before assignment does not
     * throw.
     */
    public static Boolean request_info = false, make_an_offer = false, schedule_test_drive = false, email_to_friend = false, financial_form = false, isCompare = false, isWpmlActive = false;
    public static String colorPrimary = "#D50000", colorAccent = "#E6000000", placeHolderImage = "", currencySymbol = "", symbolPosition = "", seperator = "", thousandSeperatorSymbol = ",", decimalSeparatorSymbol = ".", decimalPlaces = "", currencyCode = "";
    /**
     * BlogDetailSuffix ends in '=' so that an id can be appended directly after it.
     */
    public static String carId = "car_id", From = "from", fromdeeplink = "fromdeeplink", ContactUs = "", BlogDetailPageLink = "", BlogDetailSuffix = "?pgs_mobile_id=", DEVICE_TOKEN = "";
    public static String MIN_PRICE = "min_price", MAX_PRICE = "max_price", Reason = "reasonstobuy", Title = "title", Position = "Position";
    public static int selectedImage;
    public static List<HomeResponce.WpmlLanguage> languageArrayList = new ArrayList<>();
    public static String UpdatebeforeURL = "", UpdateafterURL = "", FILTER_ATTRIBUTE = "filter_attribute";

    public static boolean shouldExecuteOnResume = false;

    /**
     * Builds a fresh list on each call from the activity's strings, so the labels follow the
     * current locale. Each Sort holds a label, an index from 0 to 4 equal to its position in the
     * list, and a key; price sorting uses sale_price.
     */
    public static List<Sort> getSortList(Activity activity) {
        List<Sort> list = new ArrayList<>();
        if (list.size() == 0) {
            list.add(new Sort(activity.getString(R.string.sort_by_default), 0, "default"));
            list.add(new Sort(activity.getString(R.string.sort_by_name), 1, "name"));
            list.add(new Sort(activity.getString(R.string.sort_by_price), 2, "sale_price"));
            list.add(new Sort(activity.getString(R.string.sort_by_Date), 3, "date"));
            list.add(new Sort(activity.getString(R.string.sort_by_year), 4, "year"));
        }

        return list;
    }


}
