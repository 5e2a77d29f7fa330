/*
 * Flat record for one list item, with an id, title, cover, duration, counts and purchase and study
 * progress.
 */
package com.sylavex.mbeauty.entity

/**
 * totalComments and studyNum are Strings, while studyPercent is a Double and tqIsPurchased an Int.
 */
data class HundredDoctorFragmentListBean(var tqcourseId: Int,
                                         var tqTitle: String,
                                         var tqCoverPic: String,
                                         var duration: String,
                                         var totalComments: String,
                                         var tqIsPurchased :Int,
                                         var studyNum: String,
                                         var studyPercent: Double) {

}
