/*
 * Wraps a non-null list of HundredDoctorFragmentListBean, where only the list reference is fixed
 * and its contents can still change.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HundredDoctorFragmentListBeanWrapper(
    val data:ArrayList<HundredDoctorFragmentListBean>,
) :BaseEntity()
