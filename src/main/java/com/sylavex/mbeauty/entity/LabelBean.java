/*
 * Public-field label record. sqn and type are plain ints with no range check.
 */
package com.sylavex.mbeauty.entity;

/**
 * 厂商品牌字标签
 */
public class LabelBean {

    public int id;
    public String tagName;
    public String coverImg;
    public int status;
    public int sqn;
    public int type;
}
