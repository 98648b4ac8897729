package com.neo.nissan.Models;

/**
 * One row of the local favourites table: the car id and the car's JSON.
 */
public class WishList {

    private String carId;
    private String carDetail;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarDetail() {
        return carDetail;
    }

    public void setCarDetail(String carDetail) {
        this.carDetail = carDetail;
    }
}
