/*
 * Extends BaseEntity with a nullable TqCourseListBean in data, so readers must handle null.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class TqCourseListBeanWrapper (var data: TqCourseListBean?):BaseEntity()
