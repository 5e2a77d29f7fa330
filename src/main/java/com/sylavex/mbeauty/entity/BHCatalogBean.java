/*
 * Holds one catalog's id, name, description, image, a gzNums count and an isGz int flag, through
 * getters and setters that store each value unchanged.
 */
package com.sylavex.mbeauty.entity;

public class BHCatalogBean {
    private int catalogId;
    private String catalogDesc;
    private String catalogImg;
    private String catalogName;
    private int gzNums;
    private int isGz;

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public String getCatalogImg() {
        return catalogImg;
    }

    public void setCatalogImg(String catalogImg) {
        this.catalogImg = catalogImg;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public int getGzNums() {
        return gzNums;
    }

    public void setGzNums(int gzNums) {
        this.gzNums = gzNums;
    }

    public int getIsGz() {
        return isGz;
    }

    /**
     * Changes only isGz; gzNums stays as it was, so a count that should follow this flag has to be
     * set separately.
     */
    public void setIsGz(int isGz) {
        this.isGz = isGz;
    }
}
