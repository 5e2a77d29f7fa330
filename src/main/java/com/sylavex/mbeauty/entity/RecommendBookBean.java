/*
 * One recommended book's id, title, cover, discounted price and audio flag, as plain fields.
 */
package com.sylavex.mbeauty.entity;

/**
 * 书城推荐位的一本书.
 */
public class RecommendBookBean {
    public String rcmdObjId;
    public String rcmdTitle;
    public String rcmdImgpath;
    public String discountsPrice;
    public int hasAudio;
}
