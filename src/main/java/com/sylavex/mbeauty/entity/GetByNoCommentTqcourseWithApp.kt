/*
 * Holds one course's audit status, an optional rebutDesc, its title and its cover picture.
 */
package com.sylavex.mbeauty.entity

data class GetByNoCommentTqcourseWithApp(
    var auditingStatus: Int,
    var rebutDesc: String?,
    var tqcourseId: Int,
    var tqTitle: String,
    var tqCoverPic: String,
    var duration: String?,
    var content: String?
)
