/*
 * Wraps one read-only, non-null MyGoldCoinBean as data, on top of BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class MyGoldCoinBeanWrapper(val data: MyGoldCoinBean) : BaseEntity()
