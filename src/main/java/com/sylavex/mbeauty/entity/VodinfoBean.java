/*
 * Holds video and audio file details that Android can pass between components as a Parcel.
 * writeToParcel writes the fourteen fields in a fixed order, and the protected Parcel constructor
 * reads them back in that same order. CREATOR calls that constructor to rebuild instances. The
 * public no-arg constructor builds an empty bean to be filled through the setters.
 */
package com.sylavex.mbeauty.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VodinfoBean implements Parcelable
{
    private String fileId;
    private String originalUrl;
    private String ldUrl;
    private String hdUrl;
    private String duration;
    /**
     * hdSize, ldSize and baseSize are longs, while videoSize, audioSize and hdMp4VideoSize are
     * Strings, so the two groups cannot be compared without parsing.
     */
    private long hdSize;
    private long ldSize;
    private long baseSize;
    private String length;
    private String videoSize;
    private String audioSize;
    private String mp3Url;
    private String hdMp4Url;
    private String hdMp4VideoSize;

    public String getAudioSize() {
        return audioSize;
    }

    public long getBaseSize() {
        return baseSize;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileId() {
        return fileId;
    }

    public String getHdMp4Url() {
        return hdMp4Url;
    }

    public String getHdMp4VideoSize() {
        return hdMp4VideoSize;
    }

    public long getHdSize() {
        return hdSize;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public long getLdSize() {
        return ldSize;
    }

    public String getLdUrl() {
        return ldUrl;
    }

    public String getLength() {
        return length;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setAudioSize(String audioSize) {
        this.audioSize = audioSize;
    }

    public void setBaseSize(long baseSize) {
        this.baseSize = baseSize;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setHdMp4Url(String hdMp4Url) {
        this.hdMp4Url = hdMp4Url;
    }

    public void setHdMp4VideoSize(String hdMp4VideoSize) {
        this.hdMp4VideoSize = hdMp4VideoSize;
    }

    public void setHdSize(long hdSize) {
        this.hdSize = hdSize;
    }

    public void setHdUrl(String hdUrl) {
        this.hdUrl = hdUrl;
    }

    public void setLdSize(long ldSize) {
        this.ldSize = ldSize;
    }

    public void setLdUrl(String ldUrl) {
        this.ldUrl = ldUrl;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this static CREATOR field by name when unparceling; newArray only allocates
     * an array of nulls of the requested length.
     */
    public static final Creator<VodinfoBean> CREATOR = new Creator<VodinfoBean>() {
        @Override
        public VodinfoBean createFromParcel(Parcel parcel) {
            return new VodinfoBean(parcel);
        }

        @Override
        public VodinfoBean[] newArray(int i) {
            return new VodinfoBean[i];
        }
    };

    /**
     * Writes five Strings, then the three longs hdSize, ldSize and baseSize, then six Strings.
     * Null Strings are allowed because writeString accepts null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fileId);
        parcel.writeString(originalUrl);
        parcel.writeString(ldUrl);
        parcel.writeString(hdUrl);
        parcel.writeString(duration);
        parcel.writeLong(hdSize);
        parcel.writeLong(ldSize);
        parcel.writeLong(baseSize);
        parcel.writeString(length);
        parcel.writeString(videoSize);
        parcel.writeString(audioSize);
        parcel.writeString(mp3Url);
        parcel.writeString(hdMp4Url);
        parcel.writeString(hdMp4VideoSize);
    }

    /**
     * Must read in exactly the order writeToParcel writes. If hdSize and ldSize were swapped on
     * one side only, an HD size of 500 and an LD size of 200 would arrive as 200 and 500 with no
     * error. Adding a field to only one side shifts every later read.
     */
    protected VodinfoBean(Parcel parcel) {
        fileId = parcel.readString();
        originalUrl = parcel.readString();
        ldUrl = parcel.readString();
        hdUrl = parcel.readString();
        duration = parcel.readString();
        hdSize = parcel.readLong();
        ldSize = parcel.readLong();
        baseSize = parcel.readLong();
        length = parcel.readString();
        videoSize = parcel.readString();
        audioSize = parcel.readString();
        mp3Url = parcel.readString();
        hdMp4Url = parcel.readString();
        hdMp4VideoSize = parcel.readString();
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes the default one.
     */
    public VodinfoBean()
    {

    }
}
