package com.sylavex.mbeauty.event

/** A comment was published on community dynamic [dynamicId]; [parentCommentId] > 0 for a reply. */
class AddCommentEvent {
    var dynamicId: String? = null
    var content: String? = null
    var commentId = 0
    var parentCommentId = 0
    var targetMemCard: String? = null
}
