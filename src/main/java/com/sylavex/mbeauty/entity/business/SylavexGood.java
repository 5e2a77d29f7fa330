package com.sylavex.mbeauty.entity.business;

import java.util.ArrayList;

/**
 * id is a String here, while SylavexIntegralGoods uses an int id for a similar field set.
 */
public class SylavexGood {

    public String id;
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
    public String deliverTimeNew;
    public int discountsType;
    public int type;
    public String goodsImg;
    public int goldExchangeCount;
    /**
     * Starts null, so callers must check before iterating the image list.
     */
    public ArrayList<String> imgs;

}
