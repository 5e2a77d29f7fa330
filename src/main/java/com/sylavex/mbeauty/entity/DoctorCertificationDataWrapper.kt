/*
 * Wraps one non-null DoctorCertificationData payload in a data property that is fixed after
 * construction.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class DoctorCertificationDataWrapper(
    val data: DoctorCertificationData,
) :BaseEntity()
