/*
 * Wraps a non-null ArrayList of StudyDataYesterdayBean records in one data object.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class StudyDataAllWrapper (
    var list: ArrayList<StudyDataYesterdayBean>
)
