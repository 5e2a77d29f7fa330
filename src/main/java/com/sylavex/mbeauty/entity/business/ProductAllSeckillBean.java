/*
 * Pairs a SylavexGood with a SylavexSeckill for multi-type lists; getItemType always returns 400.
 */
package com.sylavex.mbeauty.entity.business;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sylavex.mbeauty.entity.SylavexSeckill;

//秒杀商品的bean
public class ProductAllSeckillBean implements MultiItemEntity {

    public SylavexGood good;
    public SylavexSeckill seckill;

    @Override
    public int getItemType() {
        return 400;
    }
}
