package com.sylavex.mbeauty.entity

/**
 * name 意向课程实体类
 */
data class ChooseCourseItemBean(
    var count: Int?, //数量
    var choosed: Int? //是否被选
)
