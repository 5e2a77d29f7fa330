/*
 * Wraps one UserDataBean as the data payload of a BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class UserDataBeanWrapper (
    var data: UserDataBean
) : BaseEntity()
