/*
 * Holds one comment with its author fields, counters and a chindrens list of reply beans, plus
 * fields for folding and paging those replies.
 */
package com.sylavex.mbeauty.entity;

import com.sylavex.mbeauty.entity.hundred_doctor.DiscussCommentReplyBean;

import java.util.ArrayList;

public class AnswerFaq {
    public int faqId;
    public int pobjId;
    public String faqOprTime;
    public String rebutDesc;
    public int auditingStatus;
    public int grade;
    public int isTop;
    public int drawCount;
    public int gzFlag;
    public String commentMemCard;

    public String commentMemNickName;
    public String commentMemHeadUrl;
    public int memLevel;

    public int answerCount;
    public String content;
    public ArrayList<DiscussCommentReplyBean> chindrens;
    public String contentHtml;
    public int chindrensCount;
    /**
     * Defaults to false on each new instance.
     */
    public boolean childCommentIsFold;
    /**
     * Starts at 2 rather than Java's default 0, so any reader that treats it as the next page
     * number begins from 2.
     */
    public int childCommentPage = 2;

    public int pid;
    public int readCount;
}
