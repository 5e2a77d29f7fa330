/*
 * Product record with a plain getter and setter for each field. There is no validation, and unset
 * values read as null or 0.
 */
package com.sylavex.mbeauty.entity;

public class EquipSubProduct {

    /**
     * addTime is kept as a String, so no date parsing or ordering happens here.
     */
    private String addTime;
    private String productContent;
    private int productId;
    private String productImg;
    private String productMemo;
    /**
     * The accessors mirror this name exactly, lower-case t included, as getProducttitle and
     * setProducttitle.
     */
    private String producttitle;

    public String getAddTime() {
        return addTime;
    }

    public String getProductContent() {
        return productContent;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductMemo() {
        return productMemo;
    }

    public String getProducttitle() {
        return producttitle;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductMemo(String productMemo) {
        this.productMemo = productMemo;
    }

    public void setProducttitle(String producttitle) {
        this.producttitle = producttitle;
    }
}
