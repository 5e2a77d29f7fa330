/*
 * Holds an integer purchase flag plus an optional end-time string, null by default.
 */
package com.sylavex.mbeauty.entity

data class MainCourseIsBuyBean(
    var isBuy: Int,
    var endTime: String? = null
)
