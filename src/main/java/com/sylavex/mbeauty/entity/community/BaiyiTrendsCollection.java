/*
 * Public-field record for a collection, referenced by DynamicComment and RecommendDataBean; its
 * counts are Strings, not numbers.
 */
package com.sylavex.mbeauty.entity.community;

//专题

public class BaiyiTrendsCollection {

    public String collectionTitle;
    public String shareImg;
    public int sortType;
    public int isEditApp;
    public int id;
    public String trendCount;
    public String readCount;
    public String commonCount;
    public int weightSort;
    public int focus;//0关注1没有关注
    public String shareTitle;
    public int stauts;
}
