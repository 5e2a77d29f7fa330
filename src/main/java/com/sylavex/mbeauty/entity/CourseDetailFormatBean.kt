/*
 * Describes one section of a course detail view: type is fixed, and every list and the
 * introduction default to null, so a section can be built by passing only type and the fields it
 * sets.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.business.SylavexGood

data class CourseDetailFormatBean(
    val type: Int,
    var courseList: ArrayList<SylavexTqcourse>? = null,
    var sysRecommends: ArrayList<AdBean>? = null,
    var introduction: IntroductionInfoBean? = null,
    var questionList: ArrayList<FaqDetailDTO>? = null,
    var libraries: ArrayList<BookBean>? = null,
    var goods: ArrayList<SylavexGood>? = null
)
