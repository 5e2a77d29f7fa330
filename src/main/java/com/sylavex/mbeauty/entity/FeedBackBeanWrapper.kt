/*
 * Holds a single String payload in data, which is non-null and fixed once constructed.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class FeedBackBeanWrapper(
    val data: String,
)  : BaseEntity()
