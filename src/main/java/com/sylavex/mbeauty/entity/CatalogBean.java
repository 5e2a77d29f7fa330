/*
 * Holds one catalog entry in private fields reached through get/set pairs, with no checks or
 * derived values; each setter stores its argument as given.
 */
package com.sylavex.mbeauty.entity;

public class CatalogBean {

    /**
     * Accessed through getCId/setCId; java.beans introspection reports this property as CId,
     * because the accessor name after get starts with two capitals.
     */
    private int cId;
    private String coverImg;
    private String description;
    private int priceType;
    private int layer;
    private String memo;
    /**
     * ishidden, isleaf and isPurchased are plain ints; nothing here limits them to 0 or 1, so
     * callers decide what a nonzero value means.
     */
    private int ishidden;
    private String name;
    private double discountPrice;
    private int isleaf;
    private int isPurchased;
    private int totalZs;


    public int getCId() {
        return cId;
    }

    public int getTotalZs() {
        return totalZs;
    }

    public void setTotalZs(int totalZs) {
        this.totalZs = totalZs;
    }

    /**
     * The capitalised parameter name differs from the field cId, so it does not shadow it, and the
     * assignment would work with or without this.
     */
    public void setCId(int CId) {
        this.cId = CId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String CoverImg) {
        this.coverImg = CoverImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String Description) {
        this.description = Description;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int PriceType) {
        this.priceType = PriceType;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int Layer) {
        this.layer = Layer;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String Memo) {
        this.memo = Memo;
    }

    public int getIshidden() {
        return ishidden;
    }

    public void setIshidden(int Ishidden) {
        this.ishidden = Ishidden;
    }

    public String getName() {
        return name;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double DiscountPrice) {
        this.discountPrice = DiscountPrice;
    }

    public int getIsleaf() {
        return isleaf;
    }

    public void setIsleaf(int Isleaf) {
        this.isleaf = Isleaf;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    /**
     * Unlike the other setters here, this parameter shares the field's name, so the this. prefix
     * is what stops the line from assigning the parameter to itself.
     */
    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

}
