/*
 * Member record with card, username, image, title, Int counts including isFollow, and an optional
 * TagBean list.
 */
package com.sylavex.mbeauty.entity

data class HomeIndexZhuanjiaBean(
    var id: Int,
    var memCard: String?,
    var memUsername: String?,
    var memRealImg: String?,
    var memTitle: String?,
    var purchasedMembers: Int,
    var period:Int,
    var isFollow: Int,
    var list:ArrayList<TagBean>?,
)
