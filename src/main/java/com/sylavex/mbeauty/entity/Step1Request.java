/*
 * Holds two string IDs, car_id and dealer_id, each set and read through plain accessors with no
 * checks.
 */
package com.sylavex.mbeauty.entity;

public class Step1Request {
    public String getCar_id() {
        return car_id;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    private String car_id;
    private String dealer_id;

}
