package com.sylavex.mbeauty.entity

import com.google.gson.JsonObject
import com.evlelor.commonframe.base.BaseEntity

/**
 * Wraps a single nullable JsonObject value, not a list; callers must check for null.
 */
data class AllManufacturerBeanWrapper(val data: JsonObject?) : BaseEntity()
