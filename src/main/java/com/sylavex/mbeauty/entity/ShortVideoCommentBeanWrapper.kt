package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * 短视频评论列表
 */
data class ShortVideoCommentBeanWrapper(
    val data: ShortVideoCommentsBean
): BaseEntity()
