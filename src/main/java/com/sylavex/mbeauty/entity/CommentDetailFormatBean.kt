package com.sylavex.mbeauty.entity

/**
 * name 评论详情格式化
 */
data class CommentDetailFormatBean(
    var type: Int, //1 问题Faq 2 解答Faq
    var questionFaq: QuestionFaq? = null,
    var answerFaq: AnswerFaq? = null
)
