/*
 * Pairs a list of StudyDataYesterdayBean chart entries with one StudyDataYesterdayDetailBean
 * summary.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class StudyDataYesterdayFormatBean (
    //集合
    var chartList: ArrayList<StudyDataYesterdayBean>,
    //总表
    var yesterdayDetail: StudyDataYesterdayDetailBean
)
