package com.sylavex.mbeauty.entity.community;

/**
 * 用户信息和关注状态
 */

public class PersonInfoBean {


    public String memNickname;
    public String memCard;
    public String memHeadimg;
    public String memo;

    /**
     * Some counts are strings and some ints, so each must be read the way it is declared.
     */
    public String trendsCount;/*发表总数*/
    public int readCount;/* 阅读总数*/
    public String drawCount;/* 提取劵*/
    public String medalCount;//勋章
    public int focus;/* 关注状态*/
    public int memLevel;/*用户等级*/
    public int likeCount;/*喜欢总数*/
    public int noReadMsgCount;/*未读消息*/

}
