/*
 * Groups four non-null Ints: joined members, reservation and purchase flags, and reservation
 * count.
 */
package com.sylavex.mbeauty.live.bean

data class LiveMemberInfoBean (
 var joinMembers: Int,
 var isRemind:Int, //是否预约
 var isPurchased: Int, //是否已购买
 var remindMemberNum: Int //预约人数
)
