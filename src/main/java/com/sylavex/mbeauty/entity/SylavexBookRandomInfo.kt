/*
 * Extends BaseEntity with a required, mutable RandomBean held in data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class SylavexBookRandomInfo(
    var data: RandomBean
) : BaseEntity()
