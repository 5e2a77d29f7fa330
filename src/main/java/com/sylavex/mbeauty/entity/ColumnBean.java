/*
 * Holds one column's listing data in private fields with matching get/set pairs, each storing or
 * returning its value unchanged.
 */
package com.sylavex.mbeauty.entity;

public class ColumnBean {

    private int columnId;
    private String title;
    private String author;
    private String coverImg;
    private String newestContent;
    /**
     * Both prices are independent doubles: nothing here requires discountPrice to be below
     * originalPrice or derives one from the other.
     */
    private double originalPrice;
    private double discountPrice;
    private String feature;
    /**
     * Stored as a double here, while ColumnsBean and ColumnDTOsBean keep a field of the same name
     * as an int; moving a value from here into those needs a cast that truncates, so 12.7 becomes
     * 12.
     */
    private double purchaseMembers;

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

    /**
     * Returns the stored double, so a value set as 5 reads back and prints as 5.0.
     */
    public double getPurchaseMembers() {
        return purchaseMembers;
    }

    public void setPurchaseMembers(double purchaseMembers) {
        this.purchaseMembers = purchaseMembers;
    }
}
