/*
 * Holds one course entry with its ids, cover image, title, type, class hours, free days and price,
 * through getters and setters that store and return each value unchanged, with no checking or
 * conversion. The public isSelect flag sits outside those accessor pairs and starts false on every
 * new instance, so any selection state lives only in whatever code writes that field directly.
 */
package com.sylavex.mbeauty.entity;

public class ActivityInfoCourseDTOS {

    /**
     * Public and without a getter or setter, so code that reads this object only through its
     * accessors never sees this flag.
     */
    public boolean isSelect;

    private int activityCourseId;
    private int activityId;
    private int freeDay;
    private int objClassHours;
    private String objCoverImg;
    private int objId;
    /**
     * Typed as Object, so it keeps whatever value is assigned; a reader has to check its runtime
     * type before using it as a number or a string.
     */
    private Object objPid;
    private String objTitile;
    private int objType;
    /**
     * Kept as a String, so the text is returned exactly as it was set, with no numeric rounding.
     */
    private String price;

    public int getActivityCourseId() {
        return activityCourseId;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getFreeDay() {
        return freeDay;
    }

    public int getObjClassHours() {
        return objClassHours;
    }

    public String getObjCoverImg() {
        return objCoverImg;
    }

    public int getObjId() {
        return objId;
    }

    public Object getObjPid() {
        return objPid;
    }

    public String getObjTitile() {
        return objTitile;
    }

    public int getObjType() {
        return objType;
    }

    public String getPrice() {
        return price;
    }

    public void setActivityCourseId(int activityCourseId) {
        this.activityCourseId = activityCourseId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setFreeDay(int freeDay) {
        this.freeDay = freeDay;
    }

    public void setObjClassHours(int objClassHours) {
        this.objClassHours = objClassHours;
    }

    public void setObjCoverImg(String objCoverImg) {
        this.objCoverImg = objCoverImg;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public void setObjPid(Object objPid) {
        this.objPid = objPid;
    }

    public void setObjTitile(String objTitile) {
        this.objTitile = objTitile;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
