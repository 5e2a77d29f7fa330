/*
 * Extends BaseEntity with a single nullable String payload in data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class ComputePriceBeanWrapper(
    var data: String?,
) : BaseEntity()
