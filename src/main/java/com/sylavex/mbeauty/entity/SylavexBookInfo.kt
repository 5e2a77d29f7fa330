/*
 * Extends BaseEntity with a single mutable integer held in data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class SylavexBookInfo(
    var data: Int
) : BaseEntity()
