package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

/**
 * An order: created by createOrder (what to pay, or the mini program that finishes it) and read
 * back by the order detail (what was bought, its shipping dates).
 */
public class OrderInfoBean {
    public String orderId;
    public String uuid;
    public int orderType;
    public int payType;
    public int status;
    public double orderSizes;
    public String url;
    public String tattedCode;
    public String conferAppId;
    public String conferPath;

    public String orderName;
    public String orderDesc;
    public String coverImg;
    public String addrInfo;
    public String createtime;
    public String payTime;
    public String deliveryTime;
    public String deliverTimeNew;
    public String isShippingTime;
    /** 0 not shipped, 1 shipped, 2 received. */
    public int isShipping;
    public SylavexTqcourse sylavexTqcourse;
    public AppIndexpd sylavexAppIndexpd;
    public Lives sylavexLives;
    public ArrayList<Goods> list;
    public int orderGoldSizes;
    public int accountNum;
    public String redpackPrice;
    public String giveGoldPrice;

    /** Orders of courses, lives and packages (everything but books and goods, types 15 and 16) ship nothing. */
    public boolean isInventedGoods(int orderType, int goodType) {
        return orderType != 15 && orderType != 16;
    }

    public static class Lives {
        public double price;
    }

    /** One item of a mall order; goodType 3 is redeemed in a mini program. */
    public static class Goods {
        public int goodType;
        public String conferAppId;
        public String conferPath;
        public String title;
        public String coverImg;
        public String discountPrice;
        public String goldPrice;
        public int objNum;
        public String promptInformation;
    }
}
