/*
 * Wraps a single string payload in the shared BaseEntity response shape.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class ReplyDataBeanWrapper(var data: String) : BaseEntity()
