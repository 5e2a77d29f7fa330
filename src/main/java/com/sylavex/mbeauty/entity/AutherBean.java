/*
 * Holds one author's profile and counts; the counts are Integer, so an absent value stays null and
 * unboxing it into an int throws NullPointerException, and shareTitle, shareDesc and sqn are
 * Object, so they accept any type.
 */
package com.sylavex.mbeauty.entity;

public class AutherBean {

    public Integer id;
    public String authorName;
    public String memRealImg;
    public String memTitle;
    public String memCard;
    public String memUsername;
    public double grade;
    public Integer gzNums;
    public Integer kcNums;
    public Integer purchasedMembers;
    public Integer vpurchasedMembers;
    public Object shareTitle;
    public Object shareDesc;
    public Object sqn;
}
