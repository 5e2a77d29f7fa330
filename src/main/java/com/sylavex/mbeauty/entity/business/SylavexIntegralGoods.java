package com.sylavex.mbeauty.entity.business;

/**
 * 积分商城物品
 */
public class SylavexIntegralGoods {

    /**
     * Unlike SylavexGood, id is an int and there is no imgs or deliverTimeNew field.
     */
    public int id;
    public int goodsNeedPoints;
    public String goodsName;
    public String goodsObjId;
    public String goodsPrice;
    public String goldPrice;
    public int goodsType;
    public String goodsContent;
    public int goodsCount;
    public String goodsShareImg;
    public String goodsDesc;
    public int goodsChangeNum;
    public int goodsStatus;
    public int discountsType;
    public int type;
    public String goodsImg;

}
