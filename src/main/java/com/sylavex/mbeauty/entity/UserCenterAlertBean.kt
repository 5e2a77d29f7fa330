package com.sylavex.mbeauty.entity

//提示消息
data class UserCenterAlertBean(
    var id: Int,
    var toastType: Int,
    var content: String?,
    var contentImg: String?,
    var toastTime: String?
)
