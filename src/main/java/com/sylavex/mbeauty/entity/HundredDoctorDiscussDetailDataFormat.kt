/*
 * Pairs one QuestionFaq with a non-null list of AnswerFaq entries, and does not extend BaseEntity.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class HundredDoctorDiscussDetailDataFormat(var data:QuestionFaq,var answerList :ArrayList<AnswerFaq>) {
}
