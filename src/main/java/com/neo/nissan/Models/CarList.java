/*
 * Gson model of a car list response: a status flag, a message and a data object whose latest_cars
 * key holds the cars. Unlike the favorite responses, data is an object wrapping the list rather
 * than the list itself, so the cars are reached through data.latestCars. Each car carries its id,
 * title, image, status, attributes and price, and the with methods set one field and return the
 * same object for chaining.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarList {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the JSON has no data key; latestCars inside it is null when that key is absent.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public CarList withStatus(boolean status) {
        this.status = status;
        return this;
    }

    public CarList withMessage(String message) {
        this.message = message;
        return this;
    }

    public CarList withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Same fields as the Attributes classes in the favorite models, yet a distinct type that
     * cannot be passed where those are expected.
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

    public class Data {

        @SerializedName("latest_cars")
        @Expose
        public List<LatestCar> latestCars = null;

        public Data withLatestCars(List<LatestCar> latestCars) {
            this.latestCars = latestCars;
            return this;
        }
    }

    /**
     * car_id is declared as a String here, unlike the int in the favorite models, and car_status
     * appears only in this car type.
     */
    public class LatestCar {

        @SerializedName("car_id")
        @Expose
        public String carId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("car_status")
        @Expose
        public String carStatus;
        @SerializedName("attributes")
        @Expose
        public Attributes attributes;
        @SerializedName("price")
        @Expose
        public Price price;

        public LatestCar withCarStatus(String carStatus) {
            this.carStatus = carStatus;
            return this;
        }

        public LatestCar withCarId(String carId) {
            this.carId = carId;
            return this;
        }

        public LatestCar withTitle(String title) {
            this.title = title;
            return this;
        }

        public LatestCar withImage(String image) {
            this.image = image;
            return this;
        }

        public LatestCar withAttributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public LatestCar withPrice(Price price) {
            this.price = price;
            return this;
        }

    }

    /**
     * Prices and the tax label are kept as text as sent; no numeric conversion happens.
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
