/*
 * Holds one column entry with the same field names as ColumnBean, but with purchaseMembers as an
 * int rather than a double and with an added isPurchased flag. All of it sits behind get/set pairs
 * that store and return values unchanged.
 */
package com.sylavex.mbeauty.entity;

public class ColumnsBean {

    private int columnId;
    private String title;
    private String author;
    private String coverImg;
    private String newestContent;
    /**
     * The two prices are set separately; nothing here keeps discountPrice at or below
     * originalPrice.
     */
    private double originalPrice;
    private double discountPrice;
    private String feature;
    /**
     * An int that reads 0 when unset, the same as a real count of zero, so the two cases cannot be
     * told apart here.
     */
    private int purchaseMembers;
    /**
     * A plain int with no range check; a new instance reads 0 until it is set.
     */
    private int isPurchased;

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getNewestContent() {
        return newestContent;
    }

    public void setNewestContent(String newestContent) {
        this.newestContent = newestContent;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getPurchaseMembers() {
        return purchaseMembers;
    }

    public void setPurchaseMembers(int purchaseMembers) {
        this.purchaseMembers = purchaseMembers;
    }

    /**
     * Named getIsPurchased rather than isPurchased because the field is an int; the is-prefix
     * getter form applies only to booleans.
     */
    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }
}
