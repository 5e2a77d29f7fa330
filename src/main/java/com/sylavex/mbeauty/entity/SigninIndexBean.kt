package com.sylavex.mbeauty.entity

/**
 * 签到页数据实体类
 */
data class SigninIndexBean(
    var continuitySignDay: Int, //	连续签到天数
    var todaySignGold: Int,     //	今日签到获得金币数
    val cashbackJoinCount: Int,    //	参与人数
    var todaySignStatus: Int,   //	今日是否签到
    var signUserCount: Int,     //	已签到用户数
    val myGoldCount: Int,       //	金币数
    var swriperRecommends: SwriperRecommends?,   //	轮播图
    var dayInfos: ArrayList<SignInDayBean>, //	签到日信息
    var cashbackAppIndexpds: String?,   //	规则说明
    var goldCoinExchangeCourseTab: Int    = 0//首页兑换课程入口
)
