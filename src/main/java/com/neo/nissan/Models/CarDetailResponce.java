/*
 * Gson model of the getCarDetails reply. Gson fills the outer status and message and the nested
 * Data, which holds the car's link, the car itself in CarData, its fuel economy, the detail tabs
 * and the related cars. All nested types are plain holders with getters only, so each value stays
 * as the JSON gave it. A key the reply lacks leaves its field null, or false for status. Price is
 * shared by the car and its related cars.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one car's detail reply: the car, its fuel economy, the detail tabs and related
 * cars.
 */
public class CarDetailResponce {

    /**
     * Gson keeps false when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data object, so a caller must check it before reaching into it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * The car's web address as text; nothing here parses it.
         */
        @SerializedName("car_link")
        @Expose
        private String carLink;
        @SerializedName("car_data")
        @Expose
        private CarData carData;
        @SerializedName("fuel_economy")
        @Expose
        private FuelEconomy fuelEconomy;
        @SerializedName("tabs")
        @Expose
        private Tabs tabs;
        /**
         * Stays null, not empty, when related_cars is missing; an empty JSON array gives an empty
         * list.
         */
        @SerializedName("related_cars")
        @Expose
        private List<RelatedCar> relatedCars = null;

        public String getCarLink() {
            return carLink;
        }

        public CarData getCarData() {
            return carData;
        }

        public FuelEconomy getFuelEconomy() {
            return fuelEconomy;
        }

        public Tabs getTabs() {
            return tabs;
        }

        public List<RelatedCar> getRelatedCars() {
            return relatedCars;
        }

        /**
         * The main car. Its attributes are a list of label-value rows, unlike RelatedCar, whose
         * attributes are a single object with year and mileage.
         */
        public class CarData {

            /**
             * car_id is text here.
             */
            @SerializedName("car_id")
            @Expose
            private String carId;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("car_status")
            @Expose
            private String carStatus;
            /**
             * Kept in JSON order, each entry a plain string.
             */
            @SerializedName("images")
            @Expose
            private List<String> images = null;
            /**
             * Each stamp carries only an image address, in img_url.
             */
            @SerializedName("review_stamps")
            @Expose
            private List<ReviewStamp> reviewStamps = null;
            /**
             * The same Price type as RelatedCar.price, so a key change in Price affects both.
             */
            @SerializedName("price")
            @Expose
            private Price price;
            @SerializedName("attributes")
            @Expose
            private List<Attribute> attributes = null;

            public String getCarId() {
                return carId;
            }

            public String getTitle() {
                return title;
            }

            public String getCarStatus() {
                return carStatus;
            }

            public List<String> getImages() {
                return images;
            }

            public List<ReviewStamp> getReviewStamps() {
                return reviewStamps;
            }

            public Price getPrice() {
                return price;
            }

            public List<Attribute> getAttributes() {
                return attributes;
            }

            /**
             * One row of the description list: a label and its value.
             */
            public class Attribute {

                @SerializedName("attr")
                @Expose
                private String attr;
                @SerializedName("value")
                @Expose
                private String value;

                public String getAttr() {
                    return attr;
                }

                public String getValue() {
                    return value;
                }
            }

            public class ReviewStamp {

                @SerializedName("img_url")
                @Expose
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }

        /**
         * City and highway values are kept as received text, so any unit or number format is the
         * server's.
         */
        public class FuelEconomy {

            @SerializedName("city")
            @Expose
            private String city;
            @SerializedName("highway")
            @Expose
            private String highway;

            public String getCity() {
                return city;
            }

            public String getHighway() {
                return highway;
            }
        }

        /**
         * The detail sections. Overview, specifications and general information are HTML.
         */
        public class Tabs {

            @SerializedName("vehicle_overview")
            @Expose
            private String vehicleOverview;
            /**
             * One string per feature or option, in JSON order.
             */
            @SerializedName("car_features_options")
            @Expose
            private List<String> carFeaturesOptions = null;
            @SerializedName("technical_specifications")
            @Expose
            private String technicalSpecifications;
            @SerializedName("general_information")
            @Expose
            private String generalInformation;
            /**
             * A nested object; null if the tabs have no location key.
             */
            @SerializedName("location")
            @Expose
            private Location location;

            public String getVehicleOverview() {
                return vehicleOverview;
            }

            public List<String> getCarFeaturesOptions() {
                return carFeaturesOptions;
            }

            public String getTechnicalSpecifications() {
                return technicalSpecifications;
            }

            public String getGeneralInformation() {
                return generalInformation;
            }

            public Location getLocation() {
                return location;
            }
        }

        /**
         * lat and lng are decimal numbers as text.
         */
        public class Location {

            @SerializedName("lat")
            @Expose
            private String lat;
            @SerializedName("lng")
            @Expose
            private String lng;
            @SerializedName("address")
            @Expose
            private String address;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Prices are kept as received text.
         */
        public class Price {

            /**
             * regular_price and sale_price are separate keys; nothing here chooses which one to
             * show.
             */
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
         * A related car. It is stored as a favourite in its Gson form and read back as
         * FavoriteCar.Datum, so it keeps the same keys.
         */
        public class RelatedCar {

            @SerializedName("car_id")
            @Expose
            private String carId;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("image")
            @Expose
            private String image;
            @SerializedName("car_status")
            @Expose
            private String carStatus;
            /**
             * An object here, not a list. A reply that sends an array under this key would make
             * Gson fail the whole detail parse with a syntax error.
             */
            @SerializedName("attributes")
            @Expose
            private Attributes attributes;
            @SerializedName("price")
            @Expose
            private Price price;

            public String getCarId() {
                return carId;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getCarStatus() {
                return carStatus;
            }

            public Attributes getAttributes() {
                return attributes;
            }

            public Price getPrice() {
                return price;
            }

            public class Attributes {

                /**
                 * Year and mileage arrive as text, so no number parsing happens on read.
                 */
                @SerializedName("car_year")
                @Expose
                private String carYear;
                @SerializedName("car_mileage")
                @Expose
                private String carMileage;

                public String getCarYear() {
                    return carYear;
                }

                public String getCarMileage() {
                    return carMileage;
                }
            }
        }
    }
}
