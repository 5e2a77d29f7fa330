package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/** 任务
 */
data class MyGoldCoinTaskBeanWrapper(var data: ArrayList<TaskTypeBean>) : BaseEntity()
