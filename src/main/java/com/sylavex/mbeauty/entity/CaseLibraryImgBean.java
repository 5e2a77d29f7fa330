/*
 * Public-field holder for one image: imgUrl, markImgUrl, two int ids, a type code and content
 * text.
 */
package com.sylavex.mbeauty.entity;

public class CaseLibraryImgBean {
    public String imgUrl;
    public int treatmentId;
    public int masterTableId;
    public int type;
    public String content;
    /**
     * 标注
     */
    public String markImgUrl;

}
