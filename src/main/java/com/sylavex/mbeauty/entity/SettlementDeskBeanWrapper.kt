/*
 * Wraps exactly one settlement payload as a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * The data field is non-null, so a payload must always be supplied.
 */
data class SettlementDeskBeanWrapper(
    var data: SettlementDeskBean
) : BaseEntity()
