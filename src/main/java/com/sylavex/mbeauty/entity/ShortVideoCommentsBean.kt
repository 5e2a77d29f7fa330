/*
 * Pairs an Int count with a list of short video comment entries.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.short_video.ShortVideoCommentBean

data class ShortVideoCommentsBean(
    val count: Int,
    val info: ArrayList<ShortVideoCommentBean>
)
