/*
 * Holds one course's data in private fields with get/set pairs and implements Parcelable, so the
 * object can be written into an Android Parcel and rebuilt from one. writeToParcel writes the
 * fields in a fixed order, and the protected Parcel constructor reads them back in exactly that
 * order. CREATOR is the entry point the platform uses to call that constructor and to make arrays.
 * The write and read sequences must change together, because a Parcel carries no field names.
 */
package com.sylavex.mbeauty.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseBean implements Parcelable {

    private int courseId;
    private int tqCourseId;
    private String title;
    private String feature;
    private String coverImg;
    private double price;
    private String duration;
    private int isPurchased;
    private int type;
    private int isTrailer;
    private int gmNums;
    private int buyNum;
    private int trailersStartTime;
    private int trailersEndTime;
    private int num;
    private int isCollage;
    private double collagePrice;
    private int canBuy;
    private VodinfoBean vodinfo;
    /**
     * A capitalised field name with accessors getTqEffectTimeCalendar/setTqEffectTimeCalendar; it
     * is the only long field and travels through the parcel with writeLong/readLong.
     */
    private long TqEffectTimeCalendar;
    private int playTime;
    private String detailsImg;
    /**
     * Neither written by writeToParcel nor read by the Parcel constructor, so a CourseBean rebuilt
     * from a Parcel has a null tagList.
     */
    private List<TagBean> tagList;

    /**
     * A no-argument constructor for building an empty instance to fill through setters: ints and
     * the long start at 0, price and collagePrice at 0.0, and references at null.
     */
    public CourseBean() {

    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getTqCourseId() {
        return tqCourseId;
    }

    public void setTqCourseId(int tqCourseId) {
        this.tqCourseId = tqCourseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(int isTrailer) {
        this.isTrailer = isTrailer;
    }

    public int getGmNums() {
        return gmNums;
    }

    public void setGmNums(int gmNums) {
        this.gmNums = gmNums;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getTrailersStartTime() {
        return trailersStartTime;
    }

    public void setTrailersStartTime(int trailersStartTime) {
        this.trailersStartTime = trailersStartTime;
    }

    public int getTrailersEndTime() {
        return trailersEndTime;
    }

    public void setTrailersEndTime(int trailersEndTime) {
        this.trailersEndTime = trailersEndTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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

    public int getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public VodinfoBean getVodinfo() {
        return vodinfo;
    }

    public void setVodinfo(VodinfoBean vodinfo) {
        this.vodinfo = vodinfo;
    }

    public long getTqEffectTimeCalendar() {
        return TqEffectTimeCalendar;
    }

    public void setTqEffectTimeCalendar(long TqEffectTimeCalendar) {
        this.TqEffectTimeCalendar = TqEffectTimeCalendar;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public String getDetailsImg() {
        return detailsImg;
    }

    public void setDetailsImg(String detailsImg) {
        this.detailsImg = detailsImg;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    /**
     * Returns 0, declaring that the parcel holds no file descriptors; writeToParcel writes only
     * numbers, strings and one nested Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-two values in field-declaration order, skipping tagList, and passes flags on
     * to the nested vodinfo write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.courseId);
        dest.writeInt(this.tqCourseId);
        // writeString accepts null, and readString later returns null for it, so unset strings
        // survive the round trip.
        dest.writeString(this.title);
        dest.writeString(this.feature);
        dest.writeString(this.coverImg);
        // Doubles go through writeDouble and readDouble unchanged.
        dest.writeDouble(this.price);
        dest.writeString(this.duration);
        dest.writeInt(this.isPurchased);
        dest.writeInt(this.type);
        dest.writeInt(this.isTrailer);
        dest.writeInt(this.gmNums);
        dest.writeInt(this.buyNum);
        dest.writeInt(this.trailersStartTime);
        dest.writeInt(this.trailersEndTime);
        dest.writeInt(this.num);
        dest.writeInt(this.isCollage);
        dest.writeDouble(this.collagePrice);
        dest.writeInt(this.canBuy);
        // writeParcelable records the object's class name before its contents, or writes a null
        // marker when vodinfo is null, so the reader can restore either case.
        dest.writeParcelable(this.vodinfo, flags);
        dest.writeLong(this.TqEffectTimeCalendar);
        dest.writeInt(this.playTime);
        dest.writeString(this.detailsImg);
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. A Parcel is read by position,
     * so reading one value out of order or with the wrong type shifts every later field. For
     * example, reading price with readInt would consume only 4 of its 8 bytes, and the duration
     * string after it would start at the wrong offset.
     */
    protected CourseBean(Parcel in) {
        this.courseId = in.readInt();
        this.tqCourseId = in.readInt();
        this.title = in.readString();
        this.feature = in.readString();
        this.coverImg = in.readString();
        this.price = in.readDouble();
        this.duration = in.readString();
        this.isPurchased = in.readInt();
        this.type = in.readInt();
        this.isTrailer = in.readInt();
        this.gmNums = in.readInt();
        this.buyNum = in.readInt();
        this.trailersStartTime = in.readInt();
        this.trailersEndTime = in.readInt();
        this.num = in.readInt();
        this.isCollage = in.readInt();
        this.collagePrice = in.readDouble();
        this.canBuy = in.readInt();
        // VodinfoBean's class loader lets readParcelable find and create the class named in the
        // parcel; it returns null if a null marker was written.
        this.vodinfo = in.readParcelable(VodinfoBean.class.getClassLoader());
        this.TqEffectTimeCalendar = in.readLong();
        this.playTime = in.readInt();
        this.detailsImg = in.readString();
    }

    /**
     * The platform looks up this public static field by the exact name CREATOR to rebuild
     * CourseBean objects from a Parcel.
     */
    public static final Parcelable.Creator<CourseBean> CREATOR = new Parcelable.Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };
}
