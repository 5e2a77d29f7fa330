/*
 * Wraps a single non-null XyInfoDto as data inside a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class XyInfoDtoWrapper (
    var data: XyInfoDto

) : BaseEntity()
