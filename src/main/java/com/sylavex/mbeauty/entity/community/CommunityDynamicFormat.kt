package com.sylavex.mbeauty.entity.community

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description: 星圈广场, 热门关注动态
 */
data class CommunityDynamicFormat(
    val circleList: ArrayList<ArrayList<BaiyiTrendsCollection>>?,
    var dynamicList: ArrayList<MultiItemEntity>?
)
