/*
 * Holds the user center summary counts together with nested account, member and ad data.
 */
package com.sylavex.mbeauty.entity

/**
 * Only member and adData may be null.
 */
data class UserCenterIndexBean(
    var joinDay: Int,
    //用户累计学习的时长
    val totalTime: Int,
    //购买课程数量
    val tqCoursess : Int,
    var myMedalCount: Int, //我的勋章

    val memberReceivingRecords: Int,
    val memberMessage: Int,
    val myComments: Int,
    val account: PersonCenterCountInfo,
    val member: UserInfo?,

    var adData : SwriperRecommends?,

    var myLevel: Int
)
