/*
 * Holds one column entry of the kind carried in ColumnListResponse's data list, combining the
 * column's own fields, the columnDetail-prefixed fields, purchase and collage state, counts and a
 * TagBean list. All state is private and reached through get/set pairs that store and return
 * values unchanged, with no checks or derived fields. Int flags and counts start at 0, and strings
 * and tagList start at null.
 */
package com.sylavex.mbeauty.entity;

import java.util.List;

public class ColumnDTOsBean {

    private int columnId;
    private String title;
    private String author;
    private String coverImg;
    private String newestContent;
    /**
     * updateTime and endTime are Strings, so no date parsing or comparison happens here.
     */
    private String updateTime;
    private double originalPrice;
    private double discountPrice;
    /**
     * Counts are ints with no guard, so a value pushed past 2147483647 wraps around:
     * Integer.MAX_VALUE plus 1 gives -2147483648.
     */
    private int totalNum;
    private String feature;
    /**
     * isCollage, isTrailer, isPurchased and outOfDate are plain ints; nothing here restricts them
     * to 0 or 1.
     */
    private int isCollage;
    /**
     * Stored independently of isCollage; setting one never changes the other, so a nonzero
     * collagePrice can coexist with isCollage 0.
     */
    private double collagePrice;
    private int isTrailer;
    private int columnDetailId;
    private String columnDetailTitle;
    /**
     * A raw int code; no enumeration or range is enforced here.
     */
    private int columnDetailType;
    private String columnDetailSlogan;
    private int isPurchased;
    private String endTime;
    private String name;
    private int outOfDate;
    /**
     * An int here, while ColumnBean keeps purchaseMembers as a double; copying from there needs a
     * cast that drops the fraction, so 3.9 becomes 3.
     */
    private int purchaseMembers;
    private int readCounts;
    /**
     * Declared as List, so any List implementation can be stored.
     */
    private List<TagBean> tagList;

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

    public int getReadCounts() {
        return readCounts;
    }

    public void setReadCounts(int readCounts) {
        this.readCounts = readCounts;
    }

    public String getNewestContent() {
        return newestContent;
    }

    public void setNewestContent(String newestContent) {
        this.newestContent = newestContent;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getIsCollage() {
        return isCollage;
    }

    public void setIsCollage(int isCollage) {
        this.isCollage = isCollage;
    }

    public double getCollagePrice() {
        return collagePrice;
    }

    public void setCollagePrice(double collagePrice) {
        this.collagePrice = collagePrice;
    }

    public int getIsTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(int isTrailer) {
        this.isTrailer = isTrailer;
    }

    public int getColumnDetailId() {
        return columnDetailId;
    }

    public void setColumnDetailId(int columnDetailId) {
        this.columnDetailId = columnDetailId;
    }

    public String getColumnDetailTitle() {
        return columnDetailTitle;
    }

    public void setColumnDetailTitle(String columnDetailTitle) {
        this.columnDetailTitle = columnDetailTitle;
    }

    public int getColumnDetailType() {
        return columnDetailType;
    }

    public void setColumnDetailType(int columnDetailType) {
        this.columnDetailType = columnDetailType;
    }

    public String getColumnDetailSlogan() {
        return columnDetailSlogan;
    }

    public void setColumnDetailSlogan(String columnDetailSlogan) {
        this.columnDetailSlogan = columnDetailSlogan;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOutOfDate() {
        return outOfDate;
    }

    public void setOutOfDate(int outOfDate) {
        this.outOfDate = outOfDate;
    }

    public int getPurchaseMembers() {
        return purchaseMembers;
    }

    public void setPurchaseMembers(int purchaseMembers) {
        this.purchaseMembers = purchaseMembers;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing tags through the result
     * changes this bean's list; returns null if it was never set.
     */
    public List<TagBean> getTagList() {
        return tagList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }
}
