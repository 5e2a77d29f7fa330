package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

import java.util.ArrayList

/**
 * 问答实体
 */
data class FaqDetailDTOWrapper(
    var data: ArrayList<FaqDetailDTO>?
) : BaseEntity()
