/*
 * Wraps a nullable, reassignable list of AnswerFaq, so check data for null before iterating it.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HundredDoctorDiscussDetailAnswerDataWrapper(
    var data: ArrayList<AnswerFaq>?
): BaseEntity()
