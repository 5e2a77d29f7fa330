package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.business.SylavexGood

import java.util.ArrayList

/**
 * 金币兑换实体
 */
data class GoldExchangeBeanWrapper(
    var data: ArrayList<SylavexGood>?,
    var swriperRecommends: SwriperRecommends?,
    var bylbGoldCount: Int = 0
) : BaseEntity()
