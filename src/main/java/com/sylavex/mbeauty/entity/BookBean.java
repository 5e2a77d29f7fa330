/*
 * Holds one book for a multi-type list: itemType starts at 100 and getItemType returns it, and
 * authors, press info and a seckill record are nested as objects.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class BookBean implements MultiItemEntity {
    public int itemType = 100;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String bookDiscountsPrice;
    public String bookName;
    public String bookIntro;
    public String bookPageImg;
    public String bookOriginalPrice;
    public int discountsType;
    public int hasAudio;
    public ArrayList<AutherBean> authorList;
    public PressInfo pressInfo;
    public SylavexSeckill sylavexSeckill;
    public String url;
    public int bookId;
    /**
     * A separate String alongside the int bookId; nothing here keeps id and bookId in step.
     */
    public String id;
    public String name;

}
