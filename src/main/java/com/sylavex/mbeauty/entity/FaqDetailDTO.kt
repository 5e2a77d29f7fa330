/*
 * Pairs one question with its answer list and a commons count.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class FaqDetailDTO(
    var answerFaq: ArrayList<AnswerFaq>?,
    var questionFaq: QuestionFaq?,
    var commons: Int
)
