/*
 * Describes a course record as a data class whose fields mostly have defaults.
 */
package com.sylavex.mbeauty.entity

/**
 * Only title, purchasedMembers and vodinfo have no default and must be passed. courseId and
 * vodinfo are read-only; all other fields are mutable. Most string fields default to empty rather
 * than null, but feature and autherList default to null. type defaults to 1 and the other ints to
 * 0.
 */
data class SylavexTqcourse (
    var title: String?,

    var coverImg: String? = "",

    var studyNum: Int = 0,

    var purchasedMembers: Int,

    var studyPercent: String? = "",

    var discountPrice: String? = "",

    var totalClassHours: Int = 0,

    var zq: Int = 0,

    var isBuy: Int = 0,

    var tqcourseId: String? = "",

    var id: String? = "",

    val courseId: String? = "",

    var type: Int = 1,

    val vodinfo: VodinfoBean?,

    var isTrailer: Int = 0,

    var payType: Int = 0,

    var goldPrice: String? = "",

    var downloadType: Int = 0,

    var autherList: ArrayList<AutherBean>? = null,

    var details: String? = "",

    var payStatus: Int = 0,

    var feature : String? = null,
    var hasAudio: Int = 0,
    var tqId: Int = 0,
    var tqCourseId: Int = 0,
    var baiyiFlag: Int = 0
)
