/*
 * Wraps a single non-null OrderInfoBean in a data field on top of BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class OrderInfoWrapper(
    var data: OrderInfoBean
) : BaseEntity()
