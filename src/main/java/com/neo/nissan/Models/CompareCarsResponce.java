/*
 * Gson model of the comparecars reply for two cars. Values for the first car sit under car_1 keys
 * and values for the second under car_2, in three parts: a list of compare rows, a price per car
 * and a feature list per car. Keys missing from the reply leave their fields null, or false for
 * status.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the compare reply for two cars: compare rows, each car's price and each car's
 * feature list.
 */
public class CompareCarsResponce {

    /**
     * Gson leaves it false when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("compare_cars")
    @Expose
    private CompareCars compareCars;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CompareCars getCompareCars() {
        return compareCars;
    }

    public class CompareCars {

        /**
         * One Compare per attribute, in reply order; each row holds the title and both cars'
         * values side by side.
         */
        @SerializedName("compare")
        @Expose
        private List<Compare> compare = null;
        @SerializedName("price")
        @Expose
        private Price price;
        @SerializedName("features")
        @Expose
        private Features features;

        public List<Compare> getCompare() {
            return compare;
        }

        public Price getPrice() {
            return price;
        }

        public Features getFeatures() {
            return features;
        }
    }

    /**
     * One compared attribute: its title and each car's value.
     */
    public class Compare {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("car_1")
        @Expose
        private String car1;
        @SerializedName("car_2")
        @Expose
        private String car2;

        public String getTitle() {
            return title;
        }

        public String getCar1() {
            return car1;
        }

        public String getCar2() {
            return car2;
        }
    }

    public class Price {

        @SerializedName("car_1")
        @Expose
        private CarPrice car1;
        @SerializedName("car_2")
        @Expose
        private CarPrice car2;

        public CarPrice getCar1() {
            return car1;
        }

        public CarPrice getCar2() {
            return car2;
        }
    }

    /**
     * Has the same three keys as CarDetailResponce's Price but is a separate class, so a change to
     * one does not carry over to the other.
     */
    public class CarPrice {

        @SerializedName("regular_price")
        @Expose
        private String regularPrice;
        @SerializedName("sale_price")
        @Expose
        private String salePrice;
        @SerializedName("tax_label")
        @Expose
        private String taxLabel;

        public String getRegularPrice() {
            return regularPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getTaxLabel() {
            return taxLabel;
        }
    }

    /**
     * The two lists are independent and nothing makes their lengths match, so a side-by-side
     * display cannot assume the indexes line up.
     */
    public class Features {

        @SerializedName("car_1")
        @Expose
        private List<String> car1 = null;
        @SerializedName("car_2")
        @Expose
        private List<String> car2 = null;

        public List<String> getCar1() {
            return car1;
        }

        public List<String> getCar2() {
            return car2;
        }
    }
}
