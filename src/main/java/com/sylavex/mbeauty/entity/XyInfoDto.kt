/*
 * Data holder for purchase state, price, class hours, end time, title, status, catalog items and
 * recommended AdBean entries.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * Constructors may leave out cashbackFlag, which then defaults to 0.
 */
data class XyInfoDto(
    var endTime: String?,
    var isPurchased: Int,
    var xyPrice: String?,
    var totalClassHours: Int,
    var sylavexXyCatalogs: ArrayList<SylavexXyCatalogsItem>?,
    var sysRecommends: ArrayList<AdBean>?,
    var xyTitle: String?,
    var cashbackFlag: Int= 0,
    var status: Int?
)
