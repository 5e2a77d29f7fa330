/*
 * Self-nesting node whose list holds child CataBeans of the same shape, so the tree can go
 * arbitrarily deep.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

/**
 * 分类
 */
public class CataBean {

    public int dataCount;
    public int fid;
    public int id;
    public String name;
    public ArrayList<CataBean> list;
}
