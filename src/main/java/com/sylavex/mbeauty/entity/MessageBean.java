/*
 * Message row for a multi-type adapter. getItemType returns viewType.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBean implements MultiItemEntity {

    public UserInfo fromMemberBaseDTO;
    public String fromMemCard;
    public String toMemCard;
    /**
     * Boxed Integer fields can be null. Unboxing a null one, as in int t = msgType, throws
     * NullPointerException. dyId and collectionId are primitives and read 0.
     */
    public Integer id;
    public int dyId;
    public String msgTitle;
    public Integer msgType;
    public String objId;
    public String objPid;
    public Integer objType;
    public Integer readStatus;
    public Integer contentType;
    public String pmsgContent;
    public String msgContent;
    public String time;

    public int collectionId;
    public String collectionTitle;

    /**
     * Defaults to 1, so rows report type 1 unless changed.
     */
    public int viewType = 1;

    @Override
    public int getItemType() {
        return viewType;
    }

}
