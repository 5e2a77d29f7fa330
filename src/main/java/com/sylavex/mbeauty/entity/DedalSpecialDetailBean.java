/*
 * Flat public-field record that combines the outer fields of DedalDetailBean with the fields of a
 * single level entry.
 */
package com.sylavex.mbeauty.entity;

public class DedalSpecialDetailBean {
    public int day;
    public int maxMedalLevel;
    public int haveCount;
    public String memCard;
    public String medalName;

    public String medalSubtitle;
    public String medalImg;
    public int isHave;
}
