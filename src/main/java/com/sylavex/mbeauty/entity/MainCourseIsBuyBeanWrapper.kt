/*
 * Wraps a required MainCourseIsBuyBean as data, on top of the shared BaseEntity base.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class MainCourseIsBuyBeanWrapper(
    var data: MainCourseIsBuyBean
) : BaseEntity()
