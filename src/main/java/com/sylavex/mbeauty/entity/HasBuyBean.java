/*
 * Public-field purchase entry that carries two course ids side by side and a String list. Unset
 * ints read 0 and the list reads null.
 */
package com.sylavex.mbeauty.entity;

import java.util.List;

/**
 * 我购买的 根据objType进入不同页面
 */
public class HasBuyBean {

    public int objType;
    public String title;
    public String coverImg;
    public int status;
    public String endTime;
    public int purchasedMembers;
    public int baiyiFlag;
    public int zqstatus;

    public int totalClassHours;

    public int courseId;
    public int tqcourseId;

    public List<String> collegeList;
    public int hasAudio;
}
