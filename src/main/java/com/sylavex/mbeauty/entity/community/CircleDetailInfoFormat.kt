package com.sylavex.mbeauty.entity.community

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description: 圈子详情及动态列表
 */
data class CircleDetailInfoFormat(
    val circleDetail: CircleDetailInfo?,
    val dynamicList: ArrayList<MultiItemEntity>?
)
