/*
 * A flash sale's id, state, remaining stock, price and end time as plain fields.
 */
package com.sylavex.mbeauty.entity;

/**
 * 秒杀活动：status 2/3 已结束，seckillAmount 剩余数量.
 */
public class SylavexSeckill {
    public int id;
    public int status;
    public int seckillAmount;
    public String seckillPrice;
    public String endTime;
}
