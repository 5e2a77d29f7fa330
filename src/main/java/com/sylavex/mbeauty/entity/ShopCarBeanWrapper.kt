/*
 * Carries a non-null ShopCarBean as its data field and extends BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class ShopCarBeanWrapper(
    var data: ShopCarBean
): BaseEntity()
