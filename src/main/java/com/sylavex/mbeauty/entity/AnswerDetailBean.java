/*
 * Holds one question with its answer, author, share data, price, image list and a list of further
 * entries of this same type, so one detail can nest others.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

public class AnswerDetailBean {

    public int id;
    public String question;
    public String answer;
    public QaAuthorInfo authorInfo;
    public ShareInfoBean shareInfo;
    public SylavexTqcourse tqInfo;
    public String goldPrice;
    public int isPurchased;
    public ArrayList<String> imags;
    public ArrayList<AnswerDetailBean> xgQas;

    /**
     * Static nested, so it can be created without an enclosing AnswerDetailBean; it groups share
     * titles, image and path strings for the H5 and Wxa targets, and a QR code path.
     */
    public static class ShareInfoBean {

        public String h5QrcodePath;
        public String shareImgH5;
        public String shareImgWxa;
        public String sharePathH5;
        public String sharePathWxa;
        public String shareTitle;
        public String wxaOriginalId;

    }
}
