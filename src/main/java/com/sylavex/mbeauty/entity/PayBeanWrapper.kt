/*
 * Wraps a single non-null PayBean in a data field on top of BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class PayBeanWrapper(
    var data: PayBean
) : BaseEntity()
