/*
 * List item whose view type is the public itemViewType field, defaulting to 0.
 */
package com.sylavex.mbeauty.entity.job;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FilterJobBean implements MultiItemEntity {

    public int itemViewType = 0;

    @Override
    public int getItemType() {
        return itemViewType;
    }
}
