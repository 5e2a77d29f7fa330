/*
 * Extends BaseEntity and carries a nullable PersonCenterCountInfo in data, so readers must
 * null-check it.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class PersonCenterCountInfoWrapper(
    var data: PersonCenterCountInfo?
) : BaseEntity()
