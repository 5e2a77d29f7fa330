package com.sylavex.mbeauty.entity.community

import com.evlelor.commonframe.base.BaseEntity

/**
 * @Description: 圈子详情
 */
data class CircleDetailInfoWrapper(
    val data: CircleDetailInfo
): BaseEntity()
