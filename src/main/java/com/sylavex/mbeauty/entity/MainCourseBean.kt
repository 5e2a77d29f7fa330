/*
 * Combines a required SylavexTqcourseDTO and viewList with nullable libraries and sysRecommends
 * lists, plus two non-null Int fields.
 */
package com.sylavex.mbeauty.entity

data class MainCourseBean(
    var sylavexTqcourseDTO: SylavexTqcourseDTO,
    var viewList: ArrayList<MainCourseFormatBean>,
    var libraries: ArrayList<BookBean>?,
    var sysRecommends: ArrayList<AdBean>?,
    var totalCount: Int,
    var commons: Int,
)
