/*
 * Describes one course entry with its prices, pay fields, counts and an optional nested list; data
 * class equality compares every field, including the mutable ones.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class SylavexTqcourseDTOS(
    var id: Int,
    var payStatus: Int,
    var tqcourseId: Int,
    var title: String?,
    var coverImg: String?,
    var originalPrice: String?,
    var discountPrice: String,
    var goldPrice: String?,
    var totalClassHours: Int,
    var purchasedMembers: Int,
    var zq: Int,
    var payType: Int,
    var list: ArrayList<sylavexTqcourseDTOSListBean>?,
    var isBuy: Int
)
