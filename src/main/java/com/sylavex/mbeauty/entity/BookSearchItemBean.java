/*
 * Holds one search result row for a multi-type list; itemType starts at 1 and getItemType returns
 * it, so every result uses view type 1 unless code assigns another value.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class BookSearchItemBean implements MultiItemEntity {
    public int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int id;
    public String objId;
    public String objTitle;
    public int objType;
    public String objPrice;
    public String objSummary;
    public String objCoverImg;
    public String objAuthor;
    public String objPress;
    public String objCatalogs;

    public String supplier;
    public String companyName;
    public int isAudio;
    public int buyType;
    public String objTags;
    public int objDetailCounts;
    public int objMembers;
    public int zq;
    public int isIncludeTheory;
    /**
     * Unlike the other isInclude fields this is a String, so it has to be compared as text, not as
     * a number.
     */
    public String isIncludeTime;
    public int isIncludeAuth;
    public int isSeckill;
    public String seckillPrice;
    public String goldPrice;
    /**
     * A String here, so it must be compared with equals, not ==.
     */
    public String objPid;
    public int proApprovalsType;
    public int isTry;
    public ArrayList<SupplierTag> supplierTags;
}
