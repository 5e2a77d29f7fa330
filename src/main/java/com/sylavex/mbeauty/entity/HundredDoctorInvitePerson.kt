package com.sylavex.mbeauty.entity

/**
 * @Description: 百名医生邀请好友界面
 */
data class HundredDoctorInvitePerson(
    //申请状态
    var auditingStatus: Int,
    var headImg: String?,
    var name: String?
)
