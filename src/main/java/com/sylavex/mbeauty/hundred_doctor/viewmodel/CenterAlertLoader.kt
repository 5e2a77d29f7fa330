/*
 * Requests the personal-center alert and pushes its payload into the view model's alert LiveData
 * only when the code is "200" and data is non-null; otherwise nothing changes.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.centerAlert

internal class CenterAlertLoader(private val viewModel: HundredDoctorViewModel) {

    suspend fun load() {
        val centerServiceApi =
            RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
        val centerAlertResponse = centerServiceApi.centerAlert(4)
        if (centerAlertResponse.code == "200" && centerAlertResponse.data != null) {
            (viewModel.alertLiveData as MutableLiveData<Any?>).value = centerAlertResponse.data
        }
    }
}
