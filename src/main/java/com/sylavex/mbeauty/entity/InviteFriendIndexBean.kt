package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * Every field but posterBases is non-null, so the source must supply all of them; posterBases may
 * be absent.
 */
data class InviteFriendIndexBean(
    //注册天数
    var registerDay: Int,
    //金币（总共）
    var totalGoldCount: Int,
    //当前月和年
    var monthYear: String,
    //邀请会员
    var inviteMemberCount: Int,
    //头像
    var memHeadimg: String,
    //当前日期
    var day: Int,
    //昵称
    var memNickname: String,
    //分享地址
    var sharePathH5: String,
    //分享图
    var posterBases: ArrayList<String>?
)
