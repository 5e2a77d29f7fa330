/*
 * Holds one work-experience entry: company, position, start and end time, details, plus record
 * ids.
 */
package com.sylavex.mbeauty.entity.job

data class WorkExperienceBean(
    //公司名称
    var companyName: String,
    //职位名称
    var positionName: String,
    //开始时间
    var startTime: String,
    //结束时间
    var endTime: String,
    //工作内容详细介绍
    var workDetails: String,
    var id: Int = 0,
    var memberInfoId: Int = 0
)
