package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.hundred_doctor.HundredDoctorAlertCommentAnswerMyQuestionBean

/** A Q&A question: the same record as the 百医 "asked me" question. */
typealias QuestionFaq = HundredDoctorAlertCommentAnswerMyQuestionBean
