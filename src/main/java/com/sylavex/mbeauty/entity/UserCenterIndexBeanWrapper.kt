/*
 * Wraps one read-only, non-null UserCenterIndexBean as data; the generated copy and equals cover
 * only data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class UserCenterIndexBeanWrapper(val data: UserCenterIndexBean) : BaseEntity()
