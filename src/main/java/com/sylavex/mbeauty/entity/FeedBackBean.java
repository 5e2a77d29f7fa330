/*
 * Public-field message record with an optional nested feedback object. Ints read 0 and references
 * read null until set.
 */
package com.sylavex.mbeauty.entity;

public class FeedBackBean {

    public int contentType;
    public String time;
    public String fromMemCard;
    public String toMemCard;
    public int id;
    public String msgTitle;
    public String msgContent;
    public String detailContent;
    public int msgType;
    public String objId;
    public int objType;
    public int readStatus;
    /**
     * Null unless the source supplies it.
     */
    public FeedbackInfoBean feedbackInfo;

    public static class FeedbackInfoBean {

        public int fbType;
        public String linkInfo;
        public int status;
        public int id;
        public String memCard;
        public String createTime;
        public String fbContent;
        /**
         * fbImgs is a single String, not a list.
         */
        public String fbImgs;
    }
}
