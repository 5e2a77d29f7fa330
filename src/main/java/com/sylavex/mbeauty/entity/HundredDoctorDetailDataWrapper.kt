/*
 * Wraps one HundredDoctorDetailData as its data field and extends BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HundredDoctorDetailDataWrapper(val data: HundredDoctorDetailData):BaseEntity() {
}
