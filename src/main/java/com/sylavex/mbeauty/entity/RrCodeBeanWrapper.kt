/*
 * Wraps one read-only, non-null RrCodeBean as data; the generated equals compares only data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class RrCodeBeanWrapper(val data: RrCodeBean) : BaseEntity()
