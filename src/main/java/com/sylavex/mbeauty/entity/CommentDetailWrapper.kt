package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * name 评论详情实体类
 */
data class CommentDetailWrapper(var data: FaqDetailDTO) : BaseEntity()
