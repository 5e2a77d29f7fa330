/*
 * Pairs an integer type with a list of locally cached lessons.
 */
package com.sylavex.mbeauty.course.cache

import com.sylavex.mbeauty.LocalCach.LocalCacheLesson

data class CacheCourseDataBean(
    var type: Int,
    var lessonList: ArrayList<LocalCacheLesson>
)
