package com.sylavex.mbeauty.entity;

/**
 * Coupon entry. price is a String, so it must be parsed before any arithmetic.
 */
public class CouponInfoBean {

    public int id;
    public String title;
    public String price;
    public int packDetailsId;
    public int objType;
    public int useStatus;
    public String deadline;
}
