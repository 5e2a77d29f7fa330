/*
 * Pairs an optional position name with the recommended books listed under it.
 */
package com.sylavex.mbeauty.entity

data class SeriesRecommendsChildrenItemBean(
    var posName: String?,
    var rcmdData: ArrayList<RecommendBookBean>
)
