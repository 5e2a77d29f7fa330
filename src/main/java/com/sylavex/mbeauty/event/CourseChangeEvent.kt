package com.sylavex.mbeauty.event

import com.sylavex.mbeauty.entity.SylavexTqcourse

/** The lesson now playing elsewhere; null when nothing plays on. */
class CourseChangeEvent {
    var course: SylavexTqcourse? = null
}
