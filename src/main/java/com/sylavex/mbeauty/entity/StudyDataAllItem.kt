/*
 * Holds one statistic: nullable count, required description, and a unit that defaults to null.
 */
package com.sylavex.mbeauty.entity

data class StudyDataAllItem (
    //总数
    var count: String?,
    // 描述
    var desc: String,
    //单位
    var unit: String? = null
)
