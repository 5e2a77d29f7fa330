package com.sylavex.mbeauty.entity

/**
 * 用户中心-用户认证状态
 */
data class UserCenterUserAuthStatusBean (
    //0:未认证；1:已认证；2：认证中；3:待修改
    // 5、认证被驳回
    //2、待审核
    //3、待修改（认证被驳回）
    //4.驳回修改中
    //5.被驳回（驳回3次）
    //1、已通过
    //6.信息已完善，前往认证
    //7.信息未完善
    var personalAuthStatus: Int,
    //个人会员领取记录是否存在 0无  1有
    var memberReceivingRecords: Int
 )
