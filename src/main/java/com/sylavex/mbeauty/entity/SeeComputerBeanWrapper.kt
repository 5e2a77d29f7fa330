/*
 * Wraps one string payload in the shared BaseEntity response form.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class SeeComputerBeanWrapper(var data: String) : BaseEntity()
