/*
 * Groups recommendation sections under one optional position name.
 */
package com.sylavex.mbeauty.entity

data class SeriesRecommends(
    var posName: String?,
    var children: ArrayList<SeriesRecommendsChildrenItemBean>
)
