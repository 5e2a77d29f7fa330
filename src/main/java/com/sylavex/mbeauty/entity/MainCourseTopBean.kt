/*
 * Holds a required title with optional cover image and purchased-members strings.
 */
package com.sylavex.mbeauty.entity

data class MainCourseTopBean(
    var title: String,
    var coverImg: String?,
    var purchasedMembers: String?
)
