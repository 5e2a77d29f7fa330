/*
 * Holds course play progress as mutable String fields, so callers must parse any numbers
 * themselves.
 */
package com.sylavex.mbeauty.entity

/**
 * The learn, tq and gap durations each come split into separate hour, minute and second fields.
 */
data class HundredDoctorCoursePlayBean(
    var studyPercent: String,
    var learnHour: String,
    var tqMinute: String,
    var tqSecond: String,
    var tqHour: String,
    var learnSecond: String,
    var gapHour: String,
    var gapSecond: String,
    var learnMinute: String,
    var gapMinute: String
)
