package com.sylavex.mbeauty.entity

/**
 * One dated record carrying a count and a type code, with the duration kept as text rather than a
 * number.
 */
data class StudyDataYesterdayBean (
    //日期
    var date: String,
    //数量
    var count: Float,
    //类型
    var type: Int,
    //时长
    var time: String
)
