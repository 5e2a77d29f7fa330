/*
 * Manufacturer row for a multi-type adapter, holding label entries and a product count.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ManufacturerBean implements MultiItemEntity {

    public String acronym;
    public String groupName;
    public int id;
    public String logoImg;
    public String name;
    public List<LabelBean> list;
    public int productCount;
    /**
     * Starts at 1, so getItemType reports type 1 unless a caller changes it.
     */
    public int itemType = 1;


    @Override
    public int getItemType() {
        return itemType;
    }
}
