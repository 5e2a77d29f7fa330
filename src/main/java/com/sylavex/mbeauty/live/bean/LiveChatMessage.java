/*
 * Holds one chat message's values in public fields and reports viewType as its item type for a
 * multi-item list adapter. viewType starts at 1 and memLevel at 0 until changed.
 */
package com.sylavex.mbeauty.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveChatMessage implements MultiItemEntity {
    public String cid;
    public String content;
    public int contentType;
    public int isMySend;
    public String memHeadimg;
    public String memNickname;
    public String msg;
    public String oprTime;
    public String time;
    public int memLevel = 0;
    public int viewType = 1;

    @Override
    public int getItemType() {
        return viewType;
    }
}
