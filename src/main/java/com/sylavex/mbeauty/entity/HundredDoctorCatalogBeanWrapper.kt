/*
 * Wraps a non-null list of HundredDoctorCatalogBean entries, which can still be empty.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HundredDoctorCatalogBeanWrapper(
    val data:ArrayList<HundredDoctorCatalogBean>,
) :BaseEntity()
