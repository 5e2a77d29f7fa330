/*
 * Holds an integer type plus four optional fields, each defaulting to null when not passed to the
 * constructor.
 */
package com.sylavex.mbeauty.entity

data class LiveZqItemFormatBean(
    val type: Int,
    var topInfo: HomeLiveItemBean?=null,
    var liveList: ArrayList<HomeLiveItemBean>?=null,
    var liveContent: String?=null,
    var recommends: ArrayList<AdBean>?=null
)
