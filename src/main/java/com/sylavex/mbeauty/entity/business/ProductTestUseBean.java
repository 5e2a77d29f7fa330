/*
 * Bundles a SylavexProductTry with its Supplier, an enrollment flag, a url and an image list;
 * getItemType always returns 500.
 */
package com.sylavex.mbeauty.entity.business;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sylavex.mbeauty.entity.Supplier;

import java.util.ArrayList;

//商品试用的bean
public class ProductTestUseBean implements MultiItemEntity {


    public SylavexProductTry sylavexProductTry;
    public Supplier supplier;
    public int isEnroll;
    public String url;
    public ArrayList<String> imgs;

    @Override
    public int getItemType() {
        return 500;
    }
}
