package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/** 金币排名
 */
data class MyGoldCoinRankBeanWrapper(var data: MyGoldCoinRankBean) : BaseEntity()
