/*
 * Describes one filter group, a title with its selectable values, and keeps the current filter
 * selection in static fields shared by every caller. clearFilter resets the selection by replacing
 * the collections and setting both prices back to -1.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Filter {

    public static JSONObject selecetdFilter = new JSONObject();
    public static List<SelectedFilter> selectedFilterList = new ArrayList<>();
    /**
     * -1 is the value clearFilter restores for both prices.
     */
    public static long minPrice = -1;
    public static long maxPrice = -1;
    /**
     * These flags are not touched by clearFilter and keep their values across a reset.
     */
    public static boolean isApplyClick = false;
    public static boolean isFromCarList = false;
    public String key;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("values")
    @Expose
    public List<Value> values = null;

    public String selectedValue;

    public Filter() {

    }

    public Filter withTitle(String title) {
        this.title = title;
        return this;
    }

    public Filter withValues(List<Value> values) {
        this.values = values;
        return this;
    }

    /**
     * SelectedFilter is an inner class, so it needs an enclosing Filter; this method supplies this
     * object as that enclosing instance.
     */
    public SelectedFilter getSelecetdFilterInstance(String key, String value, String name) {
        return new SelectedFilter(key, value, name);
    }

    public static void clearFilter() {
        // New objects replace the old ones, so code still holding the previous JSONObject or list
        // keeps seeing the earlier selection.
        selecetdFilter = new JSONObject();
        selectedFilterList = new ArrayList<>();
        minPrice = -1;
        maxPrice = -1;
    }

    /**
     * Values are set only through the constructor; the no-argument constructor leaves key, value
     * and name null.
     */
    public class SelectedFilter {
        private String key;
        private String value;
        private String name;

        public SelectedFilter(String key, String value, String name) {
            this.key = key;
            this.value = value;
            this.name = name;
        }

        public SelectedFilter() {
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public class Value {

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("image")
        @Expose
        public String image;

        public Value withName(String name) {
            this.name = name;
            return this;
        }

        public Value withImage(String image) {
            this.image = image;
            return this;
        }
    }

}
