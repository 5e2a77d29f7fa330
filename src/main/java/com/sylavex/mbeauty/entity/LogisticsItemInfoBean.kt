/*
 * Pairs a context string with a time string, both nullable and mutable.
 */
package com.sylavex.mbeauty.entity

data class LogisticsItemInfoBean(
    var context: String?,
    var time: String?
)
