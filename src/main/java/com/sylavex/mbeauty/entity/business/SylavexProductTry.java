/*
 * Plain public-field record for a product trial, embedded by ProductTestUseBean; times are Strings
 * and counts, limits and flags are ints not interpreted here.
 */
package com.sylavex.mbeauty.entity.business;

public class SylavexProductTry {

    public int isTiming;
    public int isTop;
    public int id;
    public String name;
    public String price;
    public String detail;
    public int tryCount;
    public int registLimit;
    public String startTime;
    public String endTime;
    public String closingTime;
    public int status;
    public String createTime;
    public int registFalse;
    public int registTrue;

}
