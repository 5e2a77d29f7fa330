/*
 * Content block for multi-type lists; getItemType returns the itemType field, which defaults to 0
 * and is independent of trendsType.
 */
package com.sylavex.mbeauty.entity.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文章内容
 */

public class CommunityDetailContentBean implements MultiItemEntity {

    //    trendsType：1标题，2文本，3小标题
    public int trendsType;
    public int del;
    public String trendsContent;
    public String trendsContentLabel;
    public int sort;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
