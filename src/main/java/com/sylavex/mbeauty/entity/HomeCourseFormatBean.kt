/*
 * Describes one home-course entry as an Int type plus optional payloads of several kinds, all
 * nullable and null by default.
 */
package com.sylavex.mbeauty.entity

/**
 * Nothing here ties type to which payload is set; callers pass only the fields they fill.
 */
data class HomeCourseFormatBean(var type: Int,
                                var courseCarousea: CourseCarousea? = null,
                                var pdList: ArrayList<PdBean>?=null,
                                var courseAdvertisement: CourseAdvertisement? = null,
                                var sylavexTqcourseDTOS: SylavexTqcourseDTOSS? = null,
                                var byDataBean: ByDataBean?=null,
                                var courseSeriesItem: CourseSeriesItem? =null,
                                var videoData: AdBean? = null,
                                var goldTqcourseList: ArrayList<SylavexTqcourseDTO>? = null)
