/*
 * Exposes the view model's service call that fetches HundredDoctorDataBean info as a suspend
 * function invoked on the instance.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.HundredDoctorDataBean
import com.sylavex.mbeauty.network.myInfoForBaiyiWithAppDefaults

class MyInfoForBaiyiWithAppEntity(private val viewModel: HundredDoctorViewModel) {

    suspend operator fun invoke(): BaseEntityGeneric<HundredDoctorDataBean> {
        // Returns the wrapped response unchanged.
        return viewModel.service.myInfoForBaiyiWithAppDefaults()
    }

}
