/*
 * Holds a mutable type string, a numeric status and a subId.
 */
package com.sylavex.mbeauty.course.cache

data class DownloadStatusBean(
    var type: String,
    var status: Int,
    var subId: Int,
)
