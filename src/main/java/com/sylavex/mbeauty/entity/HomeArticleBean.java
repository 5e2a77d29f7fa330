/*
 * Public-field article record. createTime and time are both Strings, so no date conversion happens
 * here.
 */
package com.sylavex.mbeauty.entity;

/**
 * 首页学院文章列表
 */
public class HomeArticleBean {

    public String artUrl;
    public int click;
    public String coverImg;
    public String createTime;
    public int id;
    public int status;
    public String title;
    public String time;
}
