package com.sylavex.mbeauty.entity

/**
 * Course data holder; many fields default to null, 0 or an empty string when absent. isBuy and
 * payStatus both use 0 for not bought and 1 for bought, while isPurchased uses 1 studying, 2
 * finished, 3 not started, and payType defaults to 1, member-only.
 */
data class SylavexTqcourseDTO(
    val id: Int,
    /**
     * 课程名称
     */
    var title: String,
    /**
     * 封面图
     */
    var coverImg: String?,
    /**
     * 课程特色
     */
    var feature: String? = null,
    /**
     *  现价
     */
    var discountPrice: String? = null,

    /**
     * 是否购买
     */
    var isBuy: Int = 0, // 0 否 1是

    var isPurchased: Int = 0,//1 正在学习 2已经学完 3未学习

    /**
     * 购买人数
     */
    var purchasedMembers: String? = null,

    /**
     * 课时
     */
    var totalClassHours: String? = null,
    var courseId: Int = 0, // 兑换课程时使用

    var lastEndPlayTime: String? = null,  // 正在学习视频上次结束时间
    var tqcourseId: Int = 0,//正在学习课程id
    var details: String? = null,//课程简介
    var type: Int = 0,//课程分类 1普通课程 2组合课程 3专属课程  4中医传承 5特色学习  6美博会直播课 0无类型
    var studyPercent: String = "",  // 学习进度
    var studyNum: Int = 0,// 学习视频个数
    var vodinfo: VodinfoBean? = null,//特色学习视频
    var autherList: ArrayList<AutherBean>? = null,// 讲师列表
    var payType: Int = 1,//购买方式  1会员专属 2金币兑换 3普通购买 4积分兑换

    /**
     * 金币价格
     */
    var goldPrice: String? = "", // 比如 88金币

    /**
     * 截至时间
     */
    var endTime: String? = "",



    var objId: String? = "",// 当前系列对应的课程id


    var payStatus: Int = 0, // 1 已购 0 未购
    var zq: Int = 0,

    var sylavexAppIndexpd: SylavexTqcourse? = null  // 商品信息 课程类型
)
