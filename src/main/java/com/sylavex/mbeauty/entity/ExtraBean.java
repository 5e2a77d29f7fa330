/*
 * Holds per-tab values behind a getter and setter for each field, with nothing derived or checked
 * between them.
 */
package com.sylavex.mbeauty.entity;

/**
 * tabs 每个tab上的结构
 */
public class ExtraBean {

    private int expStatus;
    private int isPurchased;
    /**
     * price is a double here, while some sibling beans hold prices as Strings, so formatting for
     * display is left to the caller.
     */
    private double price;
    private String tagName;
    /**
     * totalRecords is a plain count; nothing here checks it against the size of any list.
     */
    private int totalRecords;

    public int getExpStatus() {
        return expStatus;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public double getPrice() {
        return price;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setExpStatus(int expStatus) {
        this.expStatus = expStatus;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
