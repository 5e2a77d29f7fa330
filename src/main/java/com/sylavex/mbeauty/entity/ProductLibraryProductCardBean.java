package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

/**
 * A product of the product library, as its card and its detail page show it.
 */
public class ProductLibraryProductCardBean {
    public int id;
    public String proName;
    public String proRemark;
    public String proCoverImg;
    /** 1 can be tried, 1 can be bought in the mall (goodsId). */
    public int isTry;
    public int isBuy;
    public int goodsId;
    public int isIncludeAuth;
    public int isIncludeTheory;
    public String isIncludeTime;
    public int proApprovalsType;
    public Supplier sylavexProductSupplier;
    /** Titles of the detail page's tabs after the first. */
    public ArrayList<String> library;
}
