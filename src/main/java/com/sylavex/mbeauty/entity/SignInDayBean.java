package com.sylavex.mbeauty.entity;

/**
 * One day of the sign-in strip; fields are boxed Integer, so an absent value stays null rather
 * than zero.
 */
public class SignInDayBean {

    /**
     * signStatus : 0
     * day : 星期一
     * gold : 0
     * isToday : 1
     */

    public Integer signStatus;
    public String day;
    public Integer gold;
    public Integer isToday;

}
