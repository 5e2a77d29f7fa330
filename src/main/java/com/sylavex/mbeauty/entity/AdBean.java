/*
 * Carries one recommendation entry for a list built on BaseRecyclerViewAdapterHelper's multi-type
 * support, where getItemType reports the view type used to pick a row layout.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdBean implements MultiItemEntity {
    /**
     * Defaults to 0 and is the only value getItemType returns, so every instance is type 0 until
     * code assigns another value.
     */
    public int itemType = 0;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String rcmdTitle;
    public String rcmdImgpath;
    public int sortNum;
    public String rcmdDesc;
    public int rcmdType;
    public String rcmdDetailImg;
    public String rcmdObjId;
    public int posWidth;
    public int posHight;
    public String rcmdUrl;
    public String shareImg;
    public int zqFlag;
    public SylavexSeckill sylavexSeckill;
    public String goldPrice;
    public int purchasedMembers;
    public int baiyiFlag;
    public int numOne;
    public int hasAudio;
    public int totalClassHours;
    public int recoId;
    public int payType;
    public int payStatus;
    public int discountsType;
    public String discountsPrice;
    public String rcmdImgpathSmall;

    public VodinfoBean vodinfo;
}
