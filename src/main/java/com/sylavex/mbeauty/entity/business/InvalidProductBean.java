/*
 * Public-field data holder for a cart item, shown in the adapter library's multi-type lists
 * through MultiItemEntity.
 */
package com.sylavex.mbeauty.entity.business;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//shopping cart invalid product
public class InvalidProductBean implements MultiItemEntity {

    public String objName;
    public int objHasAudio;
    public String objCoverImg;
    public String objPrice;
    public int objId;
    public int objType;
    public int cartId;
    public int stock;
    public int objCount;
    public String memCard;
    public String createTime;
    public int selected;

    @Override
    public int getItemType() {
        // A fixed 2 sets it apart from NormalProductBean, which returns 1.
        return 2;
    }
}
