/*
 * Holds one item's id, images, title, discounted price, share text and image, int flags and
 * class-hour count, behind getter and setter pairs that store and return values unchanged. No
 * setter checks ranges or keeps related fields consistent, so a caller must set each field it
 * needs.
 */
package com.sylavex.mbeauty.entity;

public class AppIndexpd {
    private int pdId;
    private String pdimg;
    private String pdtitle;
    /**
     * A double, unlike the String prices elsewhere in this package, so binary rounding applies:
     * 0.1 + 0.2 gives 0.30000000000000004, and a value should be formatted before it is shown.
     */
    private double discountPrice;
    private String coverImg;
    /**
     * Flags held as ints; nothing here limits them to 0 or 1, so any int that is set is kept.
     */
    private int isHasCatalogs;
    private int isHasFilters;
    private String shareTitle;
    private String shareDesc;
    private int haveRedPack;
    private int isPurchased;
    private String shareImg;
    private int pdtype;
    private String shareUrl;
    private int totalClassHours;

    public int getPdId() {
        return pdId;
    }

    public void setPdId(int pdId) {
        this.pdId = pdId;
    }

    /**
     * Returns only pdimg and does not fall back to coverImg when it is null; the two images are
     * separate fields.
     */
    public String getPdimg() {
        return pdimg;
    }

    public void setPdimg(String pdimg) {
        this.pdimg = pdimg;
    }

    public String getPdtitle() {
        return pdtitle;
    }

    public void setPdtitle(String pdtitle) {
        this.pdtitle = pdtitle;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Stores the value with no rounding or range check, so negative or NaN values are kept as
     * given.
     */
    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getIsHasCatalogs() {
        return isHasCatalogs;
    }

    public void setIsHasCatalogs(int isHasCatalogs) {
        this.isHasCatalogs = isHasCatalogs;
    }

    public int getIsHasFilters() {
        return isHasFilters;
    }

    public void setIsHasFilters(int isHasFilters) {
        this.isHasFilters = isHasFilters;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public int getHaveRedPack() {
        return haveRedPack;
    }

    public void setHaveRedPack(int haveRedPack) {
        this.haveRedPack = haveRedPack;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    /**
     * Only records the value; it does not change haveRedPack or any other field.
     */
    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public int getPdtype() {
        return pdtype;
    }

    public void setPdtype(int pdtype) {
        this.pdtype = pdtype;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getTotalClassHours() {
        return totalClassHours;
    }

    public void setTotalClassHours(int totalClassHours) {
        this.totalClassHours = totalClassHours;
    }
}
