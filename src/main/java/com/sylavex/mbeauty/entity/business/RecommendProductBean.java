/*
 * Public-field product summary, with prices held as Strings and counts as ints, exposed to
 * multi-type lists.
 */
package com.sylavex.mbeauty.entity.business;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendProductBean implements MultiItemEntity {

    public int type;
    public int id;
    public String goodsName;
    public String goodsDesc;
    public String goodsImg;
    public int goodsCount;
    public String goodsPrice;
    public String goldPrice;
    public int seckillAmount;
    public String seckillPrice;
    public int discountsType;
    public String startTime;
    public String endTime;
    public int status;

    @Override
    public int getItemType() {


        // Always 3; the type field is not consulted here.
        return 3;
    }
}
