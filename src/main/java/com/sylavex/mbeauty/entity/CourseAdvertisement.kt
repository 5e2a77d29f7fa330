/*
 * Holds one ad position: a name, a type code and an optional list of AdBean entries.
 */
package com.sylavex.mbeauty.entity

data class CourseAdvertisement(
    var posName: String?,
    var posType: Int,
    var rcmdData: ArrayList<AdBean>?
)
