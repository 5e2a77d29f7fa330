/*
 * Plain data holder with public, mutable fields and no behaviour; the parent-prefixed fields sit
 * beside pId, and int fields read 0 until set.
 */
package com.sylavex.mbeauty.entity.hundred_doctor;

/**
 * 评论-回复信息
 */

public class DiscussCommentReplyBean {

    public int id;
    public String commentMemNickName;
    public int columnistFlag;
    public String commentMemHeadUrl;
    public String content;
    public int pId;
    public String createTime;
    public int memLevel;
    public int auditingStatus;
    public String commentMemCard;
    public String contentHtml;
    public String parentCommentMemHeadUrl;
    public String parentCommentMemNickName;
    public String parentMemCard;

}
