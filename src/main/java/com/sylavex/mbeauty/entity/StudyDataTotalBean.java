package com.sylavex.mbeauty.entity;

/**
 * Study summary texts; every field is a ready-made display string, so nothing here is numeric or
 * formatted locally.
 */
public class StudyDataTotalBean
{
    /**
     * videoTqs : 视频
     * "proportion" : 在同龄医生中处于 99 % 以上
     * myComments : 无评论
     * audioTqs : 这里显示在同龄医生中的排名
     * total : 累计天数
     * consecutivDays : 连续
     * shorts : 短知
     * join : 2020-05-19 参加学习
     */
    public String videoTqs;
    public String proportion;
    public String myComments;
    public String audioTqs;
    public String total;
    public String consecutivDays;
    public String shorts;
    public String join;


}
