/*
 * Wraps an optional ProductTestUseBean in a data field on BaseEntity.
 */
package com.sylavex.mbeauty.entity.business

import com.evlelor.commonframe.base.BaseEntity

data class findMallProductInfoWrapper(
    var data: ProductTestUseBean?
) : BaseEntity()
