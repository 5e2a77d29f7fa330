/*
 * Describes one course entry: ids, titles, author text, flags for purchase, group pricing and
 * expiry, three prices and counts. Almost every field is private with a plain getter and setter.
 * The exception is totalComments, a public field with no accessors that callers read and write
 * directly.
 */
package com.sylavex.mbeauty.entity;

public class TqcoursesBean {


    /**
     * tqcourseId : 5
     * feature : 学习特色
     * totalClassHours : 非典型肺炎（ SARS ）总个数,从第一集到最后一集
     * endTime : 2020-04-12
     * author : 热点专场
     * id : 10
     * purchasedAll : 全团学习人数
     * isCollage : 1
     * tqId : 1
     * title :
     * isPurchased : 1
     * type : 课程类型 1.热点专场 2.直播课
     * outOfDate : 是否过期 0.没过期 1.过期
     * collagePrice : 119
     * zq : 0
     * coverImg :
     * originalPrice : 0
     * authorTitle : 热点专场
     * duration : 和 duration 一样
     * purchasedMembers : 每日需要学习 1 集
     * discountPrice : 119
     */

    private int tqcourseId;
    private String feature;
    /**
     * Stored as an int, so it holds a count, while duration below it stays text.
     */
    private int totalClassHours;
    private String endTime;
    private String author;
    private int id;
    private int purchasedAll;
    /**
     * isCollage, isPurchased and outOfDate are int flags rather than booleans, and an unset flag
     * reads as 0.
     */
    private int isCollage;
    private int tqId;
    private String title;
    private int isPurchased;
    /**
     * Reads as 0 when unset, which is neither of the two values listed in the sample comment.
     */
    private int type;
    private int zq;
    /**
     * Stays null unless it is set; the sample lists title but not name.
     */
    private String name;
    private int outOfDate;
    /**
     * The three prices are doubles, so decimal amounts are not exact in binary; for example 0.1 +
     * 0.2 gives 0.30000000000000004, so sums and comparisons need rounding.
     */
    private double collagePrice;
    private String coverImg;
    private double originalPrice;
    private String authorTitle;
    /**
     * Kept as text, unlike totalClassHours, so no unit or format is enforced here.
     */
    private String duration;
    /**
     * An int count, so a value above 2,147,483,647 does not fit; the same limit holds for
     * purchasedAll.
     */
    private int purchasedMembers;
    private double discountPrice;

    //评论
    public String totalComments;

    public String getAuthor() {
        return author;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    /**
     * Returns the group price exactly as stored; this class does no rounding or currency handling.
     */
    public double getCollagePrice() {
        return collagePrice;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFeature() {
        return feature;
    }

    public int getId() {
        return id;
    }

    public int getIsCollage() {
        return isCollage;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Returns the raw expiry flag; nothing here compares endTime with the current date, so this
     * class never reconciles the two.
     */
    public int getOutOfDate() {
        return outOfDate;
    }

    public int getPurchasedAll() {
        return purchasedAll;
    }

    public int getPurchasedMembers() {
        return purchasedMembers;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalClassHours() {
        return totalClassHours;
    }

    public int getTqId() {
        return tqId;
    }

    public int getTqcourseId() {
        return tqcourseId;
    }

    public int getType() {
        return type;
    }

    public int getZq() {
        return zq;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public void setCollagePrice(double collagePrice) {
        this.collagePrice = collagePrice;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollage(int isCollage) {
        this.isCollage = isCollage;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOutOfDate(int outOfDate) {
        this.outOfDate = outOfDate;
    }

    public void setPurchasedAll(int purchasedAll) {
        this.purchasedAll = purchasedAll;
    }

    public void setPurchasedMembers(int purchasedMembers) {
        this.purchasedMembers = purchasedMembers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalClassHours(int totalClassHours) {
        this.totalClassHours = totalClassHours;
    }

    public void setTqId(int tqId) {
        this.tqId = tqId;
    }

    public void setTqcourseId(int tqcourseId) {
        this.tqcourseId = tqcourseId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setZq(int zq) {
        this.zq = zq;
    }
}
