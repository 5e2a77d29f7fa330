/*
 * Holds nullable Int and String fields and an optional ArrayList of LIvePkInfoItemBean entries,
 * all mutable.
 */
package com.sylavex.mbeauty.live.bean

data class LivePkInfoBean (
    var id: Int?,
    var isHide: Int?,
    var liveId: Int?,
    var voteName: String?,
    var voteNum: Int?,
    var voteRule: Int?,
    var voteStatus: Int?,
    var list: ArrayList<LIvePkInfoItemBean>?
)
