package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * name 意向课程列表实体类
 */
data class ChooseCourseWrapper(var data: ChooseCourseItemBean) : BaseEntity()
