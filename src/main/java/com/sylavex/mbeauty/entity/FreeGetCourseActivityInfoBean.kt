/*
 * Links an activity id to a list of courses that is never null.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class FreeGetCourseActivityInfoBean(
    var id: Int,
    var courseDTOS: ArrayList<ActivityInfoCourseDTOS>
)
