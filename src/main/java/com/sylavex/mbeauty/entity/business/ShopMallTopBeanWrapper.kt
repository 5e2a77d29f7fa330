/*
 * Wraps a ShopMallTopBean in a non-null data field on BaseEntity.
 */
package com.sylavex.mbeauty.entity.business

import com.evlelor.commonframe.base.BaseEntity

data class ShopMallTopBeanWrapper(
    var data: ShopMallTopBean
) : BaseEntity()
