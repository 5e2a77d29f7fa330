/*
 * BaseEntity subclass whose data field holds a non-null MainCourseBean.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class MainCourseBeanWrapper(
    var data: MainCourseBean
) : BaseEntity()
