/*
 * Public-field book record. Prices, times and id are Strings, so comparing them needs parsing
 * first: a lexical compare of "10" and "9" puts "10" first.
 */
package com.sylavex.mbeauty.entity;

public class SylavexLibrary {

    public String bookDiscountsPrice;
    public String bookIntro;
    public String bookName;
    public String bookOriginalPrice;
    public String bookPageImg;
    public int bookPressId;
    public int bookStatus;
    public String createTime;
    public String discountsEndTime;
    public String discountsStartTime;
    public int discountsType;
    public int hasAudio;
    public String id;
    public String keyWord;
    public String putawayTime;
    public String updateTime;
    public int weightSort;
    public int bookCount;
    public int purchasedCount;
}
