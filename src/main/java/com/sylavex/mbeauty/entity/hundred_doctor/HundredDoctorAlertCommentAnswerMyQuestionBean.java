/*
 * Plain data holder for one message entry whose nested objects carry linked content: objInfo holds
 * a cover image, title and duration, and pcomment repeats most of the outer fields for a second
 * comment. All members are public mutable fields with no logic, so unset ints read as 0 and unset
 * objects as null.
 */
package com.sylavex.mbeauty.entity.hundred_doctor;

import java.util.List;

public class HundredDoctorAlertCommentAnswerMyQuestionBean {

    public int msgId;
    public String commentMemCard;
    public String content;
    public String commentMemNickName;
    public int isTop;
    public int qaFlag;
    public int readCount;
    public int gzFlag;
    public String commentMemHeadUrl;
    public String contentHtml;
    public int memLevel;
    public String faqOprTime;
    public int answerCount;
    public int drawCount;
    public int auditingStatus;
    public int pobjId;
    public int grade;
    public ObjInfoDTO objInfo;
    public String rebutDesc;
    public int tqIsPurchased;
    public String objId;
    public String unLockTime;
    public PcommentDTO pcomment;
    public int fid;
    public int faqId;
    public int pid;
    public int answerCountOfCommentMemCard;

    /**
     * Shared by the outer class and PcommentDTO, so a field change here affects both.
     */
    public static class ObjInfoDTO {
        public String id;
        /** 1 once the question detail has tagged it as a course. */
        public int type;
        public String coverImg;
        public String title;
        public String duration;

    }

    /**
     * Lacks msgId, fid, pid and a pcomment of its own, so the nesting stops at one level; it adds
     * imagesList, whose element type is left open and must be cast by readers.
     */
    public static class PcommentDTO {
        public String commentMemCard;
        public String content;
        public String commentMemNickName;
        public int isTop;
        public int qaFlag;
        public int readCount;
        public int gzFlag;
        public String commentMemHeadUrl;
        public String contentHtml;
        public int memLevel;
        public String faqOprTime;
        public int answerCount;
        public int drawCount;
        public int auditingStatus;
        public int pobjId;
        public int grade;
        public ObjInfoDTO objInfo;
        public String rebutDesc;
        public int tqIsPurchased;
        /**
         * An int here while the outer objId is a String, so code copying between the two must
         * convert.
         */
        public int objId;
        public String unLockTime;
        public int faqId;
        public int answerCountOfCommentMemCard;
        public List<?> imagesList;

    }
}
