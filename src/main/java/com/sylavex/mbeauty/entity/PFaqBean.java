/*
 * Describes one question entry: author card, avatar and nickname, text, counters, a top flag, two
 * forms of operation time and a list of attached images. The class is Java-Serializable, so it can
 * be written out as a whole, image list included. Every accessor is a direct field read or write
 * with no checks.
 */
package com.sylavex.mbeauty.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field makes copies serialized earlier unreadable.
 */
public class PFaqBean implements Serializable{
    public int getAnswerCount() {
        return answerCount;
    }

    public String getCommentMemCard() {
        return commentMemCard;
    }

    public String getCommentMemHeadUrl() {
        return commentMemHeadUrl;
    }

    public String getCommentMemNickName() {
        return commentMemNickName;
    }

    public String getContent() {
        return content;
    }

    public int getFaqId() {
        return faqId;
    }

    public String getFaqOprTime() {
        return faqOprTime;
    }

    /**
     * Returns the stored list, not a copy, and null if it was never set.
     */
    public List<AskImageBean> getImagesList() {
        return imagesList;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getLevelPic() {
        return levelPic;
    }

    /**
     * The long form of the time, kept apart from the string faqOprTime. This class does not keep
     * the two in step.
     */
    public long getOprTime() {
        return oprTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setCommentMemCard(String commentMemCard) {
        this.commentMemCard = commentMemCard;
    }

    public void setCommentMemHeadUrl(String commentMemHeadUrl) {
        this.commentMemHeadUrl = commentMemHeadUrl;
    }

    public void setCommentMemNickName(String commentMemNickName) {
        this.commentMemNickName = commentMemNickName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFaqId(int faqId) {
        this.faqId = faqId;
    }

    public void setFaqOprTime(String faqOprTime) {
        this.faqOprTime = faqOprTime;
    }

    public void setImagesList(List<AskImageBean> imagesList) {
        this.imagesList = imagesList;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLevelPic(String levelPic) {
        this.levelPic = levelPic;
    }

    public void setOprTime(long oprTime) {
        this.oprTime = oprTime;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    private int answerCount;
    private String commentMemCard;
    private String commentMemHeadUrl;
    private String commentMemNickName;
    private String content;
    private int faqId;
    private String faqOprTime;
    private int isTop;
    private String levelPic;
    private long oprTime;
    private int readCount;
    /**
     * Default serialization writes this list along with the bean, so at runtime the list and each
     * element must be Serializable, or writeObject throws NotSerializableException.
     */
    private List<AskImageBean> imagesList;
}
