/*
 * Wraps a reassignable MyGoldCoinLogBean list that may be null, so readers must null-check data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class MyGoldCoinLogBeanWrapper(var data: ArrayList<MyGoldCoinLogBean>?) : BaseEntity()
