/*
 * Wraps a single nullable content string, which has no default value.
 */
package com.sylavex.mbeauty.live.bean

data class LiveLuckLyBagBean(
    var content:String?
)
