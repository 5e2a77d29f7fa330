/*
 * One user-center row with a type, title, resource id and red-dot flag.
 */
package com.sylavex.mbeauty.entity.user_center

data class UserCenterContentItemBean(
    val itemType: Int,
    var contentTitle: String,
    var contentRes: Int,
    var showRedDot: Boolean = false
)
