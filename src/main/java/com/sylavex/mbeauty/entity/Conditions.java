/*
 * Holds seven string conditions behind get/set pairs, each stored and returned unchanged; all of
 * them start as null.
 */
package com.sylavex.mbeauty.entity;

public class Conditions {
    /**
     * {
     * "catalogid": "0",
     * "dy":"电压",
     * "kcxs":"课程形式",
     * "zxr":"讲师",
     * "ff":"风格",
     * "jztj":"讲座时间",
     * "sxfw":"适合范围"
     * }
     */

    private String catalogid;
    /**
     * The six fields after catalogid use the short keys listed in the comment above, and their
     * getter and setter names follow those keys exactly, for example getDy and setDy.
     */
    private String dy;
    private String kcxs;
    private String zxr;
    private String ff;
    private String jztj;
    private String sxfw;

    /**
     * Returns a String even where the value is numeric text such as "0", so numeric use needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    public String getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
    }

    public String getDy() {
        return dy;
    }

    public void setDy(String dy) {
        this.dy = dy;
    }

    public String getKcxs() {
        return kcxs;
    }

    public void setKcxs(String kcxs) {
        this.kcxs = kcxs;
    }

    public String getZxr() {
        return zxr;
    }

    public void setZxr(String zxr) {
        this.zxr = zxr;
    }

    public String getFf() {
        return ff;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public String getJztj() {
        return jztj;
    }

    public void setJztj(String jztj) {
        this.jztj = jztj;
    }

    public String getSxfw() {
        return sxfw;
    }

    public void setSxfw(String sxfw) {
        this.sxfw = sxfw;
    }
}
