/*
 * Groups nu and name with a nullable list of LogisticsItemInfoBean entries, and every field may be
 * null.
 */
package com.sylavex.mbeauty.entity

data class LogisticsInfoBean(
    var nu: String?,
    var name: String?,
    var infos: ArrayList<LogisticsItemInfoBean>?
)
