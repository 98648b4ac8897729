/*
 * Gson model of one car entry with name, image, id, prices, tax label and an index, kept in
 * private fields behind getters and setters.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddtoCompareCustom {

    @SerializedName("car_name")
    @Expose
    private String car_Name;
    @SerializedName("car_image")
    @Expose
    private String car_Image;
    @SerializedName("car_id")
    @Expose
    private String car_Id;
    /**
     * The price and tax keys are capitalized, unlike the snake_case keys of the other fields, so
     * the JSON must use exactly RegularPrice, SalePrice and TaxLabel.
     */
    @SerializedName("RegularPrice")
    @Expose
    private String RegularPrice;
    @SerializedName("SalePrice")
    @Expose
    private String SalePrice;
    @SerializedName("TaxLabel")
    @Expose
    private String TaxLabel;
    /**
     * An int, so a missing index key leaves 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("index")
    @Expose
    private int Index;

    public int getIndex() {
        return Index;
    }

    /**
     * Setters overwrite without checks; null strings and any int value are accepted.
     */
    public void setIndex(int index) {
        Index = index;
    }

    public String getCar_Id() {
        return car_Id;
    }

    public void setCar_Id(String car_Id) {
        this.car_Id = car_Id;
    }

    public String getCar_Name() {
        return car_Name;
    }

    public void setCar_Name(String car_Name) {
        this.car_Name = car_Name;
    }

    public String getCar_Image() {
        return car_Image;
    }

    public void setCar_Image(String car_Image) {
        this.car_Image = car_Image;
    }

    public String getRegularPrice() {
        return RegularPrice;
    }

    public void setRegularPrice(String regularPrice) {
        RegularPrice = regularPrice;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public String getTaxLabel() {
        return TaxLabel;
    }

    public void setTaxLabel(String taxLabel) {
        TaxLabel = taxLabel;
    }

}
