package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * <pre>
 * desc   : 订单
 * </pre>
 */
data class AOrderListWrapper(var data: ArrayList<AOrderItemBean>) :BaseEntity()
