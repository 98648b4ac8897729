/*
 * Gson model of a favorite car list response: a status flag, a message and a list of cars, each
 * with id, title, image, attributes and price. All fields are public and carry @Expose, and the
 * with methods set a field and return the same object for chaining. The shape matches
 * AddToFavorite, but the two sets of classes are separate types.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteCar {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null, not empty, when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public FavoriteCar withStatus(boolean status) {
        this.status = status;
        return this;
    }

    public FavoriteCar withMessage(String message) {
        this.message = message;
        return this;
    }

    public FavoriteCar withData(List<Datum> data) {
        this.data = data;
        return this;
    }

    /**
     * Year, transmission and mileage are strings, so any formatting from the server is kept.
     */
    public class Attributes {

        @SerializedName("car_year")
        @Expose
        public String carYear;
        @SerializedName("car_transmission")
        @Expose
        public String carTransmission;
        @SerializedName("car_mileage")
        @Expose
        public String carMileage;

        public Attributes withCarYear(String carYear) {
            this.carYear = carYear;
            return this;
        }

        public Attributes withCarTransmission(String carTransmission) {
            this.carTransmission = carTransmission;
            return this;
        }

        public Attributes withCarMileage(String carMileage) {
            this.carMileage = carMileage;
            return this;
        }

    }

    /**
     * car_id is an int, so a missing key reads as 0.
     */
    public class Datum {

        @SerializedName("car_id")
        @Expose
        public int carId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("image")
        @Expose
        public String image;
        /**
         * Attributes and Price here refer to FavoriteCar's own inner classes, not the ones in
         * other models.
         */
        @SerializedName("attributes")
        @Expose
        public Attributes attributes;
        @SerializedName("price")
        @Expose
        public Price price;

        public Datum withCarId(int carId) {
            this.carId = carId;
            return this;
        }

        public Datum withTitle(String title) {
            this.title = title;
            return this;
        }

        public Datum withImage(String image) {
            this.image = image;
            return this;
        }

        public Datum withAttributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public Datum withPrice(Price price) {
            this.price = price;
            return this;
        }
    }

    /**
     * Regular price, sale price and tax label are strings as received, with no numeric conversion.
     */
    public class Price {

        @SerializedName("regular_price")
        @Expose
        public String regularPrice;
        @SerializedName("sale_price")
        @Expose
        public String salePrice;
        @SerializedName("tax_label")
        @Expose
        public String taxLabel;

        public Price withTaxLabel(String taxLabel) {
            this.taxLabel = taxLabel;
            return this;
        }

        public Price withRegularPrice(String regularPrice) {
            this.regularPrice = regularPrice;
            return this;
        }

        public Price withSalePrice(String salePrice) {
            this.salePrice = salePrice;
            return this;
        }

    }
}
