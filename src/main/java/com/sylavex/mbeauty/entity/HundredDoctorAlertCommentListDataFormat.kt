/*
 * Groups newest questions and unanswered questions as two separate nullable lists.
 */
package com.sylavex.mbeauty.entity

data class HundredDoctorAlertCommentListDataFormat(
    val newQuestionList: java.util.ArrayList<QuestionFaq>?, //最新问题
    val noAnswerList: java.util.ArrayList<QuestionFaq>?, //未回答
)
