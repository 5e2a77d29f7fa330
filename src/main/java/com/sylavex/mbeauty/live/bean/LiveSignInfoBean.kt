/*
 * Carries nullable Int fields; isSendGold is the only read-only one, the rest are var.
 */
package com.sylavex.mbeauty.live.bean

data class LiveSignInfoBean(
    var isOpenShowTime: Int?,
    var showTime: Int?,
    var watchTime: Int?,
    var sendGold: Int?,
    var isSign: Int?,
    val isSendGold: Int?
)
