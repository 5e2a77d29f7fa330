/*
 * Carries the fields of one live entry, such as titles, cover and play URLs, share text, prices,
 * counts, status codes and timing values, through plain getters and setters. No setter validates
 * or converts its input, and no value depends on another. Several facts come in more than one
 * form: the start appears as both a string time and a long, and the two prices use different
 * floating types. Callers have to pick the form they need and keep the forms in step themselves.
 */
package com.sylavex.mbeauty.entity;

public class LiveDataBean {
    public String getChatRoomId() {
        return chatRoomId;
    }

    public double getCollagePrice() {
        return collagePrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getHaveRedPack() {
        return haveRedPack;
    }

    public int getIsCollage() {
        return isCollage;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public int getJoinMembers() {
        return joinMembers;
    }

    public long getLiveBeginSySecond() {
        return liveBeginSySecond;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public String getLiveContent() {
        return liveContent;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLivePlayUrl() {
        return livePlayUrl;
    }

    public String getLiveSlogan() {
        return liveSlogan;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getLvId() {
        return lvId;
    }

    public int getOnlineMembers() {
        return onlineMembers;
    }

    public int getOutOfDate() {
        return outOfDate;
    }

    public float getPrice() {
        return price;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setCollagePrice(double collagePrice) {
        this.collagePrice = collagePrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHaveRedPack(int haveRedPack) {
        this.haveRedPack = haveRedPack;
    }

    public void setIsCollage(int isCollage) {
        this.isCollage = isCollage;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public void setJoinMembers(int joinMembers) {
        this.joinMembers = joinMembers;
    }

    public void setLiveBeginSySecond(long liveBeginSySecond) {
        this.liveBeginSySecond = liveBeginSySecond;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public void setLiveContent(String liveContent) {
        this.liveContent = liveContent;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLivePlayUrl(String livePlayUrl) {
        this.livePlayUrl = livePlayUrl;
    }

    public void setLiveSlogan(String liveSlogan) {
        this.liveSlogan = liveSlogan;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLvId(String lvId) {
        this.lvId = lvId;
    }

    public void setOnlineMembers(int onlineMembers) {
        this.onlineMembers = onlineMembers;
    }

    public void setOutOfDate(int outOfDate) {
        this.outOfDate = outOfDate;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    private String chatRoomId;
    /**
     * Stored as a double, while price is a float. Copying one into the other can change the value,
     * since a float keeps fewer significant digits.
     */
    private double collagePrice;
    private String endTime;
    /**
     * haveRedPack, isCollage, isPurchased and isRemind are plain ints. Nothing here limits them to
     * particular values, and they default to 0.
     */
    private int haveRedPack;
    private int isCollage;
    private int isPurchased;
    private int isRemind;
    /**
     * joinMembers and onlineMembers are separate counts. Neither is derived from the other.
     */
    private int joinMembers;
    /**
     * A long, unlike the string liveBeginTime. The two are never reconciled in this class.
     */
    private long liveBeginSySecond;
    private String liveBeginTime;
    private String liveContent;
    private String liveCoverImg;
    /**
     * liveId and lvId are separate String fields. Setting one leaves the other unchanged.
     */
    private String liveId;
    private String livePlayUrl;
    private String liveSlogan;
    /**
     * liveStatus and liveType are open int codes with no enum or range check in this class.
     */
    private int liveStatus;
    private String liveTitle;
    private int liveType;
    private String lvId;
    private int onlineMembers;
    /**
     * An int, not a boolean. Any value can be stored.
     */
    private int outOfDate;
    /**
     * A float, so a value set from a double with more digits is rounded when it is stored.
     */
    private float price;
    private String shareDesc;
    private String sharePic;
    private String shareTitle;
}
