/*
 * Holds the course sections of one home payload, plus two non-null Int counts.
 */
package com.sylavex.mbeauty.entity

/**
 * Fields with a null default can be left out when constructing; all other fields, nullable ones
 * included, must be passed.
 */
data class HomeCourseBean(
    var courseCarousea: CourseCarousea?,//banner
    var pdList: ArrayList<PdBean>?,//banner中的titleList
    var courseAdvertisement: CourseAdvertisement? = null,//广告
    var sylavexTqcourseDTOS: SylavexTqcourseDTOSS?,//最新课程
    var byysCount: Int,//已练习人数
    var bycourseTotalCount: Int,//已发布的课程[单课程，专栏课程]
    var byrecordList: ArrayList<ByrecordListItemBean>? = null,//学习记录
    var courseSeries: CourseSeries? = null,//系列课
    var goldTqcourseList: ArrayList<SylavexTqcourseDTO>? = null,//免费课程
)
