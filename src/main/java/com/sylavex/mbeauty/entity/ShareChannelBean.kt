package com.sylavex.mbeauty.entity

/**
 * 分享渠道数据实体
 */
data class ShareChannelBean(
    val shareChannel: Int,          //	分享渠道
    val shareChannelTitle: String,  //	分享渠道标题
    var shareChannelIcon: Int = 0   //	icon
)
