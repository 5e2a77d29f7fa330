package com.sylavex.mbeauty.entity

import com.google.gson.m_2
import com.evlelor.commonframe.base.BaseEntity

/**
 * Wraps a single nullable m_2 value, not a list; callers must check for null.
 */
data class AllManufacturerBeanWrapper(val data: m_2?) : BaseEntity()
