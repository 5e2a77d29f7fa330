/*
 * Holds two non-null Ints and a non-null ArrayList of LIveVoteResultItemBean entries, with no
 * BaseEntity parent.
 */
package com.sylavex.mbeauty.live.bean

data class LiveVoteResultBean (
    var allVote: Int,
    var liveId: Int,
    var data: ArrayList<LIveVoteResultItemBean>
)
