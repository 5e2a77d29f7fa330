/*
 * Plain fields for one comment: its id, text, time and review state, the case it belongs to, and
 * the author's profile.
 */
package com.sylavex.mbeauty.entity;

/**
 * 我在病例下的评论，audit 审核状态.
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
