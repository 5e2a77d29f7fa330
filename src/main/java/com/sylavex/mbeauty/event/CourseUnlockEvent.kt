package com.sylavex.mbeauty.event

/** The 百医 course [courseId] was unlocked. */
class CourseUnlockEvent {
    var courseId = 0
}
