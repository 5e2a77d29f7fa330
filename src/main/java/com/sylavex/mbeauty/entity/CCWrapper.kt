/*
 * Carries one non-null CCItemBean in data, with BaseEntity as its parent.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class CCWrapper(var data: CCItemBean) : BaseEntity()
