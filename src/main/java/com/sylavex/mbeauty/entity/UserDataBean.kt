package com.sylavex.mbeauty.entity

import java.io.Serializable

/**
 * Serializable so the whole bean can be passed between components. The defaulted fields
 * (personalAuthStatus 0, identity 1, identityId 0, memberInfoId -1, companyId -1) take those
 * values when a caller leaves them out.
 */
data class UserDataBean(
    //用户ID
    var id: Int,
    //token
    var memToken: String,
    var memCard: String, //个人会员卡 0无  1有
    //昵称
    var memNickname: String?,
    var memMobile: String?,
    //头像地址,需要拼接前缀地址
    var memHeadimg: String?,
    //个性签名
    var memo: String?,
    //1.是 2.否 是否有权限发布趋势
    var whetherCanPublishTrends: Int?,
    //专栏作者标识 0非专栏作家，1专栏作家
    var columnistFlag: Int,
    //0：未订阅，1：已订阅 2订阅过期
    var subscribe: Int, // 是否订阅过会员卡  1 已订阅过  0 没有订阅
    //企业认证状态，1 待审核 2 审核未通过 3 审核已通过；
    var qcStatus: Int,
    var isUserProfile: Int,
    //是否绑定微信标识（0：未绑定，1：已绑定）
    var isBindWxid: Int, //是否绑定过
    var wxId: String,  //当前用户微信id前两位****  ******* 后两位

    var personalAuthStatus:Int? = 0,//个人认证状态 0-未认证(新引导) 1.未认证 2 待审核 3待完善 4开始修改(待审核) 5驳回已通过 6驳回未通过 7信息已完善
    var identity: Int = 1, //摄影角色对应 1用户 2摄影  3化妆 4形象 6造型
    var identityId: Int = 0, //身份id
    var memberInfoId:Int = -1,//会员认证表id -1没有
    var companyId:Int = -1,
    var level:Int
) : Serializable
