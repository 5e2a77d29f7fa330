/*
 * Wraps one read-only, non-null SigninIndexBean as data, on top of BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class SigninIndexBeanWrapper(val data: SigninIndexBean) : BaseEntity()
