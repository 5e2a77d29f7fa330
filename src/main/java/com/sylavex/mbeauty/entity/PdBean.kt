/*
 * Plain mutable data holder; its string fields are nullable, and isHasCatalogs is an Int, not a
 * Boolean.
 */
package com.sylavex.mbeauty.entity

data class PdBean(
    var id: Int,
    var pdtitle: String?,
    var pdimg: String?,
    var  pdtype: Int,
    var  type: Int,
    var isHasCatalogs: Int,
    var discountPrice: String?
)
