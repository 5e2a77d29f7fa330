/*
 * Places one non-null CourseDetailBean under a data field, on top of BaseEntity's members.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class CourseDetailBeanWrapper(
    var data: CourseDetailBean

):BaseEntity()
