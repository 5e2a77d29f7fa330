/*
 * Live-session record with a getter and setter for most fields and one public field. There is no
 * validation and no derived values, and each setter just stores its argument.
 */
package com.sylavex.mbeauty.entity;

import java.util.List;

public class LiveDTOsBean {

    /**
     * Prices are doubles, so the usual floating-point rounding applies to sums and equality
     * checks.
     */
    private double collagePrice;
    private int isCollage;
    private int isPurchased;
    private String liveBeginTime;
    private String liveCoverImg;
    /**
     * liveId is a String while lvId is an int. The two are kept independently and nothing syncs
     * them.
     */
    private String liveId;
    private String liveSlogan;
    private int liveStatus;
    /**
     * liveStatusStr is stored separately from liveStatus; setting one does not update the other.
     */
    private String liveStatusStr;
    private String liveTitle;
    private int liveType;
    private int lvId;
    private double price;
    private int joinMembers;
    /**
     * The setter stores this list reference and the getter returns the same one without copying.
     */
    private List<TagBean> tagList;

    /**
     * Unlike the other fields, this one is public and has no accessor, so it is read and written
     * directly.
     */
    public int isRemind;

    public double getCollagePrice() {
        return collagePrice;
    }

    public int getIsCollage() {
        return isCollage;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public int getJoinMembers() {
        return joinMembers;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveSlogan() {
        return liveSlogan;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getLiveStatusStr() {
        return liveStatusStr;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getLvId() {
        return lvId;
    }

    public double getPrice() {
        return price;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }

    public void setCollagePrice(double collagePrice) {
        this.collagePrice = collagePrice;
    }

    public void setIsCollage(int isCollage) {
        this.isCollage = isCollage;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setJoinMembers(int joinMembers) {
        this.joinMembers = joinMembers;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveSlogan(String liveSlogan) {
        this.liveSlogan = liveSlogan;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveStatusStr(String liveStatusStr) {
        this.liveStatusStr = liveStatusStr;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLvId(int lvId) {
        this.lvId = lvId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }
}
