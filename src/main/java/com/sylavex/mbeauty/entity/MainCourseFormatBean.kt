/*
 * Bundles an integer type code with optional, mutable sections (top info, course, question, book
 * and recommendation lists, introduction), each null unless set.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class MainCourseFormatBean(
    val type: Int, //数据类型
    var topBean: MainCourseTopBean? = null,
    var zyCourseList: ArrayList<SylavexTqcourse>? = null,
    var questionList: ArrayList<FaqDetailDTO>? = null,
    var libraries: ArrayList<BookBean>? = null,
    var sysRecommends: ArrayList<AdBean>? = null,
    var introduction: IntroductionInfoBean? = null
)
