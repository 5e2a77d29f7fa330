/*
 * Wraps a single QuestionFaq as data on a BaseEntity, without any answer list.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HundredDoctorDiscussDetailDataWrapper(var data:QuestionFaq):BaseEntity() {
}
