/*
 * Holds one HomeCourseBean under the field data, typed as a BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HomeCourseBeanWrapper(var data: HomeCourseBean):BaseEntity()
