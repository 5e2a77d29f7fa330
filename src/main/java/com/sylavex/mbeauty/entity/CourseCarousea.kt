/*
 * Ad position shaped like CourseAdvertisement plus pposid; posType is a val, so it is fixed after
 * construction.
 */
package com.sylavex.mbeauty.entity

data class CourseCarousea(
    var posName: String?,
    val posType: Int,
    var pposid: String?,
    var rcmdData: ArrayList<AdBean>?
)
