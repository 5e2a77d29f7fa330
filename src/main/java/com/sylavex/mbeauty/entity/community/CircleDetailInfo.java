/*
 * Public-field detail record sharing many field names with BaiyiTrendsCollection, plus
 * description, origin and creation time; counts are Strings, so arithmetic needs parsing first.
 */
package com.sylavex.mbeauty.entity.community;

//圈子详情

public class CircleDetailInfo {

    public int id;
    public String collectionTitle;
    public String collectionDesc;
    public int isEditApp;
    public int weightSort;
    public int sortType;
    public String originType;
    public String originTitle;
    public int stauts;
    public String createTime;
    public String shareTitle;
    public String shareImg;
    public String readCount;
    public String commonCount;
    public String trendCount;

}
