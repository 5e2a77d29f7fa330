/*
 * Wraps one non-null HundredDoctorDataBean payload in a data property that is fixed after
 * construction.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HundredDoctorDataBeanWrapper(
    val data: HundredDoctorDataBean,
) :BaseEntity()
