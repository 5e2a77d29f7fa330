/*
 * Public-field live item. The begin time, end time and price are Strings, so comparing them needs
 * parsing first. children is an int, not a collection.
 */
package com.sylavex.mbeauty.entity;

public class HomeLiveItemBean {

    public String groupName;
    public String liveContent;
    public String liveCoverImg;
    public int isRemind;
    public String sharePic;
    public int children;
    public String time;
    public int id;
    public int isPurchased;
    public int isSell;
    public String liveBeginTime;
    public String liveEndTime;
    public int liveStatus;
    public String liveTitle;
    public int liveType;
    public String price;
    public int tqcourseId;
}
