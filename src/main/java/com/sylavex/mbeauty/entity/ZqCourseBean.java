/*
 * Describes one course with title, author title, cover, feature text, two prices, purchase
 * counters, flags, hour count, an int ID and a zq string. Each accessor is a direct field read or
 * write with no validation. Nothing derives discountPrice from originalPrice or keeps
 * purchasedMembers in line with purchasedAll, so callers must set related values together.
 */
package com.sylavex.mbeauty.entity;

public class ZqCourseBean {
    public String getAuthorTitle() {
        return authorTitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getFeature() {
        return feature;
    }

    public int getIsCollage() {
        return isCollage;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public int getNum() {
        return num;
    }

    public double getOriginalPrice() {
        return originalPrice;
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

    public int getTqcourseId() {
        return tqcourseId;
    }

    public String getZq() {
        return zq;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setIsCollage(int isCollage) {
        this.isCollage = isCollage;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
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

    public void setTqcourseId(int tqcourseId) {
        this.tqcourseId = tqcourseId;
    }

    public void setZq(String zq) {
        this.zq = zq;
    }

    private String authorTitle;
    private String coverImg;
    /**
     * discountPrice and originalPrice are both doubles stored independently. No check here keeps
     * the discount at or below the original.
     */
    private double discountPrice;
    private String feature;
    /**
     * isCollage and isPurchased are ints defaulting to 0. Nothing restricts them to particular
     * values.
     */
    private int isCollage;
    private int isPurchased;
    private int num;
    private double originalPrice;
    /**
     * purchasedAll and purchasedMembers are separate counts. Neither is computed from the other.
     */
    private int purchasedAll;
    private int purchasedMembers;
    private String title;
    /**
     * An int, so fractional hour counts cannot be stored.
     */
    private int totalClassHours;
    /**
     * The course ID is an int here, unlike the string IDs in other beans, so callers converting
     * between them must parse or format it.
     */
    private int tqcourseId;
    private String zq;
}
