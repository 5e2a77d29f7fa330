/*
 * Wraps one PersonInfoBean as the read-only data payload of a BaseEntity.
 */
package com.sylavex.mbeauty.entity.community

import com.evlelor.commonframe.base.BaseEntity

data class PersonInfoDataBeanWrapper (val data:PersonInfoBean):BaseEntity()
