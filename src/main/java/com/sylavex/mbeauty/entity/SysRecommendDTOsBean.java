/*
 * Describes one recommendation entry: ids, type, sort order, text, image paths and an optional
 * nested VodinfoBean. Each field is private behind one getter and one setter. The accessors only
 * store and return values, so nothing here checks ranges for rcmdType or sortNum.
 */
package com.sylavex.mbeauty.entity;

public class SysRecommendDTOsBean {
    /**
     * numOne : 5736
     * rcmdDesc :
     * rcmdObjId : 1258
     * rcmdObjPid : 12
     * rcmdTitle :
     * rcmdType : 2
     * rcmdUrl :
     * recoId : 3
     * shareImg :
     * sortNum : 1
     */

    private String numOne;
    private String rcmdDesc;
    /**
     * rcmdImgpath and rcmdImgpathSmall do not appear in the sample above, so either stays null
     * when it is not set.
     */
    private String rcmdImgpath;
    private String rcmdImgpathSmall;
    /**
     * The int fields default to 0 when unset, so an unset rcmdObjId reads as 0 and looks the same
     * as a real 0.
     */
    private int rcmdObjId;
    private int rcmdObjPid;
    private String rcmdTitle;
    private int rcmdType;
    private String rcmdUrl;
    private int recoId;
    private String shareImg;
    private int sortNum;
    /**
     * Nested video details; this stays null unless it is set, so callers of getVodinfo() must
     * check for null before reading its URLs.
     */
    private VodinfoBean vodinfo;

    /**
     * Returns text even though the sample value 5736 is numeric, so callers that need a number
     * must parse it.
     */
    public String getNumOne() {
        return numOne;
    }

    public String getRcmdDesc() {
        return rcmdDesc;
    }

    public String getRcmdImgpath() {
        return rcmdImgpath;
    }

    public String getRcmdImgpathSmall() {
        return rcmdImgpathSmall;
    }

    public int getRcmdObjId() {
        return rcmdObjId;
    }

    public int getRcmdObjPid() {
        return rcmdObjPid;
    }

    public String getRcmdTitle() {
        return rcmdTitle;
    }

    public int getRcmdType() {
        return rcmdType;
    }

    public String getRcmdUrl() {
        return rcmdUrl;
    }

    public int getRecoId() {
        return recoId;
    }

    public String getShareImg() {
        return shareImg;
    }

    public int getSortNum() {
        return sortNum;
    }

    public VodinfoBean getVodinfo() {
        return vodinfo;
    }

    public void setNumOne(String numOne) {
        this.numOne = numOne;
    }

    public void setRcmdDesc(String rcmdDesc) {
        this.rcmdDesc = rcmdDesc;
    }

    public void setRcmdImgpath(String rcmdImgpath) {
        this.rcmdImgpath = rcmdImgpath;
    }

    public void setRcmdImgpathSmall(String rcmdImgpathSmall) {
        this.rcmdImgpathSmall = rcmdImgpathSmall;
    }

    public void setRcmdObjId(int rcmdObjId) {
        this.rcmdObjId = rcmdObjId;
    }

    public void setRcmdObjPid(int rcmdObjPid) {
        this.rcmdObjPid = rcmdObjPid;
    }

    public void setRcmdTitle(String rcmdTitle) {
        this.rcmdTitle = rcmdTitle;
    }

    public void setRcmdType(int rcmdType) {
        this.rcmdType = rcmdType;
    }

    public void setRcmdUrl(String rcmdUrl) {
        this.rcmdUrl = rcmdUrl;
    }

    public void setRecoId(int recoId) {
        this.recoId = recoId;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setVodinfo(VodinfoBean vodinfo) {
        this.vodinfo = vodinfo;
    }

}
