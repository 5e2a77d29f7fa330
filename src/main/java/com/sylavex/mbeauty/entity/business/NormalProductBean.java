/*
 * Public-field cart item holder for multi-type lists, with the same fields as InvalidProductBean
 * plus an optional SylavexSeckill.
 */
package com.sylavex.mbeauty.entity.business;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sylavex.mbeauty.entity.SylavexSeckill;

//shopping cart normal product
public class NormalProductBean implements MultiItemEntity {

    public String objName;
    public int objHasAudio;
    public String objCoverImg;
    public String objPrice;
    public int objId;
    public int objType;
    public int cartId;
    public int stock;
    public int objCount;
    public String memCard;
    public String createTime;
    public int selected;
    /**
     * Null unless assigned, since nothing here sets it.
     */
    public SylavexSeckill sylavexSeckill;

    @Override
    public int getItemType() {
        // A fixed 1; InvalidProductBean uses 2 for the same fields.
        return 1;
    }
}
