/*
 * Public-field purchase record. price and the times are Strings, so no numeric or date handling
 * occurs here.
 */
package com.sylavex.mbeauty.entity;

public class FindMyPurchasedXyBean {

    public String breakTime;
    public String buyTime;
    public int cashbackId;
    public int dayCount;
    public String price;
    public int status;
    public String title;
    public int totalClassHours;
}
