/*
 * Holds one log entry: a card string, a count, two integer codes, and optional time and content
 * text.
 */
package com.sylavex.mbeauty.entity

data class MyGoldCoinLogBean(
    var memCard: String,
    var keyCount: Int,
    var changeType: Int,
    var oprType: Int,
    var createTime: String?,
    var oprContent: String?
)
