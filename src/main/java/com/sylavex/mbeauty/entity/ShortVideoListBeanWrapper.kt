package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean

/**
 * 短视频列表数据实体类
 */
data class ShortVideoListBeanWrapper(
    val data: ArrayList<ShortVideoListBean>
): BaseEntity()
