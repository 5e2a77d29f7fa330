/*
 * Pairs a non-null id with a count; neither field has a default.
 */
package com.sylavex.mbeauty.live.bean

data class LIveVoteResultItemBean(
    var count: Int,
    var id: Int
)
