/*
 * One flash-sale product: its id, title, cover, normal price and sale price.
 */
package com.sylavex.mbeauty.entity;

/**
 * 商城秒杀专区的商品.
 */
public class SylavexSeckillProduct {
    public String objId;
    public String objTitle;
    public String objCoverImg;
    public String price;
    public String seckillPrice;
}
