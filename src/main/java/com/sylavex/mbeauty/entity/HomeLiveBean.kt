/*
 * Pairs an optional CourseAdvertisement with an optional list of HomeLiveItemBean entries.
 */
package com.sylavex.mbeauty.entity

data class HomeLiveBean(
    var sysPositions:CourseAdvertisement?,
    var list:ArrayList<HomeLiveItemBean>?
)
