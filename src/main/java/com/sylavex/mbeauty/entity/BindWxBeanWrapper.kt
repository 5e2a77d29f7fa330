/*
 * Carries one non-null String payload in data, fixed after construction, on top of BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class BindWxBeanWrapper(
    val data: String,
) : BaseEntity()
