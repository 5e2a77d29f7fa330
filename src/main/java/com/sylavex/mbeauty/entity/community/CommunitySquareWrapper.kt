package com.sylavex.mbeauty.entity.community

import com.evlelor.commonframe.base.BaseEntity

/**
 * @Description: 广场列表
 */
data class CommunitySquareWrapper(
    val data: ArrayList<BaiyiTrendsCollection>
): BaseEntity()
