/*
 * Pairs a seckill record with a library record as one list item whose view type is always 300.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AllSeckillBean implements MultiItemEntity {
    public SylavexSeckill sylavexSeckill;
    public SylavexLibrary sylavexLibrary;

    @Override
    public int getItemType() {
        return 300;
    }
}
