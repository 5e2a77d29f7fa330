/*
 * Mutable course record with a getter and setter for each field, carrying author, pricing,
 * purchase counters, tags and several ids. Nothing is computed, checked or defaulted, so each
 * value is exactly what a caller or a reflection-based mapper last set, and unset numbers read as
 * 0.
 */
package com.sylavex.mbeauty.entity;

import java.util.List;

public class CourseDTOBean {
    private String author;
    private String authorTitle;
    private int buyNum;
    private int canBuy;
    /**
     * Prices are doubles, so they are binary floating point: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Compare or sum amounts with that rounding in mind.
     */
    private double collagePrice;
    private int courseId;
    private String coverImg;
    private double discountPrice;
    /**
     * duration is a String rather than a number, so no unit or format is enforced here.
     */
    private String duration;
    private String feature;
    private int gmNums;
    /**
     * isCollage, isPurchased and isTrailer are ints, not booleans, and the class sets no range, so
     * any integer is kept as given.
     */
    private int isCollage;
    private int isPurchased;
    private int isTrailer;
    private double originalPrice;
    private double price;
    private int purchasedMembers;
    /**
     * The setter stores this list reference and the getter returns the same one with no copy, so
     * edits through getTagList() change this bean. It stays null until setTagList is called.
     */
    private List<TagBean> tagList;
    private String title;
    private int totalClassHours;
    /**
     * courseId, tqId and tqcourseId are independent ints with no link kept between them; setting
     * one leaves the others unchanged.
     */
    private int tqId;
    private int tqcourseId;
    private int tqcourseType;
    private int type;

    public String getAuthor() {
        return author;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getCanBuy() {
        return canBuy;
    }

    public double getCollagePrice() {
        return collagePrice;
    }

    public int getCourseId() {
        return courseId;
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

    public String getFeature() {
        return feature;
    }

    public int getGmNums() {
        return gmNums;
    }

    public int getIsCollage() {
        return isCollage;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public int getIsTrailer() {
        return isTrailer;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getPurchasedMembers() {
        return purchasedMembers;
    }

    public List<TagBean> getTagList() {
        return tagList;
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

    public int getTqcourseType() {
        return tqcourseType;
    }

    public int getType() {
        return type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public void setCollagePrice(double collagePrice) {
        this.collagePrice = collagePrice;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setGmNums(int gmNums) {
        this.gmNums = gmNums;
    }

    public void setIsCollage(int isCollage) {
        this.isCollage = isCollage;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setIsTrailer(int isTrailer) {
        this.isTrailer = isTrailer;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPurchasedMembers(int purchasedMembers) {
        this.purchasedMembers = purchasedMembers;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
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

    public void setTqcourseType(int tqcourseType) {
        this.tqcourseType = tqcourseType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
