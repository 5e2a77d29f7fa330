package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

//下半屏问题筛选列表数据包裹
data class HundredDoctorAlertCommentListDataWrapper(
    val data: java.util.ArrayList<QuestionFaq>?, //问题对象
) : BaseEntity()
