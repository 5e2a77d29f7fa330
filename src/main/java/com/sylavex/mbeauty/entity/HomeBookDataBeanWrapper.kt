/*
 * Wraps one HomeBookDataBean in a BaseEntity subclass; data is declared non-null.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HomeBookDataBeanWrapper(var data: HomeBookDataBean) : BaseEntity()
