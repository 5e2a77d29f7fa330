/*
 * Holds a book's id, name, page image and price as Strings, plus a seckill record.
 */
package com.sylavex.mbeauty.entity;

public class BookRandomBean {

    public String bookId;
    public String bookDiscountsPrice;
    public String bookName;
    public String bookPageImg;
    public int discountsType;
    public SylavexSeckill sylavexSeckill;
}
