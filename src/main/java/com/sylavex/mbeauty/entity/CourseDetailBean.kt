/*
 * Carries a course's detail data: the course DTO and viewList cannot be null, while books,
 * recommendations and goods may be null, alongside count, commons and collect values.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.business.SylavexGood

data class CourseDetailBean(
    var sylavexTqcourseDTO: SylavexTqcourseDTO,
    var viewList: ArrayList<CourseDetailFormatBean>,
    var libraries: ArrayList<BookBean>?,
    var totalCount: Int,
    var commons: Int,
    var isCollect: Int,
    var sysRecommends: ArrayList<AdBean>?,
    var goods: ArrayList<SylavexGood>?
)
