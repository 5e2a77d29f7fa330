package com.sylavex.mbeauty.entity;

/**
 * One sign-in log entry; createTime is kept as the display string the server sends, not parsed.
 */
public class SigninLogsBean {

    /**
     * keyCount : 1
     * oprContent : 每日签到
     * createTime : 2021年03月24日21:27:39
     */

    public int keyCount;
    public String oprContent;
    public String createTime;

}
