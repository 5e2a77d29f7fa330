package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

import java.util.ArrayList

/**
 * 专家页面详情实体
 */
data class ExpertProfileInfoBeanWrapper(
    val data: ArrayList<SylavexTqcourseDTO>
) : BaseEntity()
