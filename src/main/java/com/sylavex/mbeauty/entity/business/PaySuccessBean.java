/*
 * Groups a list of mixed MultiItemEntity items with one SwriperRecommends; both fields are null
 * until set.
 */
package com.sylavex.mbeauty.entity.business;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sylavex.mbeauty.entity.SwriperRecommends;

import java.util.ArrayList;

//商品支付成功赠送的课程
public class PaySuccessBean {

    public ArrayList<MultiItemEntity> list;
    public SwriperRecommends swriperRecommends;
}
