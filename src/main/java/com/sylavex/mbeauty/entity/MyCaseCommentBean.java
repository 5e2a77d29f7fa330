package com.sylavex.mbeauty.entity;

/**
 * One of my comments in the case library (case/findMyCommentCaseList). audit: 0 under review,
 * 1 passed, 2 rejected.
 */
public class MyCaseCommentBean {
    public int commentId;
    public int caseId;
    public String caseTitle;
    public String content;
    public String createTime;
    public int audit;
    public String memCard;
    public String userName;
    public String userImg;
    public int memLevel;
    public int columnistFlag;
}
