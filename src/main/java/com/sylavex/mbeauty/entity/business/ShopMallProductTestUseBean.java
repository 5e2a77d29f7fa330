/*
 * Flat public-field record for a trial item, holding registration limits and counts, and start,
 * end and closing times as Strings.
 */
package com.sylavex.mbeauty.entity.business;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//商城试用
public class ShopMallProductTestUseBean implements MultiItemEntity {

    public String id;
    public int supplierId;
    public String name;
    public String img;
    public String price;
    public String detail;
    public int registLimit;
    public String startTime;
    public String endTime;
    public String closingTime;
    public int status;
    public String createTime;
    public int registFalse;
    public int registTrue;
    public int isTiming;
    public int isTop;


    @Override
    public int getItemType() {
        // A constant 1, whatever the fields hold.
        return 1;
    }
}
