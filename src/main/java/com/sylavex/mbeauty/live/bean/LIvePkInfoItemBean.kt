/*
 * Carries one voting option's name, counts, percentage and ids; every field is nullable.
 */
package com.sylavex.mbeauty.live.bean

data class LIvePkInfoItemBean(
    var voteId: Int?,
    var vcount: Int?,
    var percentage: Float?,
    var optionName: String?,
    var liveId: Int?,
    var id: Int?,
    var count: Int?,
)
