/*
 * Fetches one page of a catalog's list through the view model's service and turns the response
 * into view model state. On success the data goes to listLiveData; on failure the report depends
 * on the page.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.network.HundredDoctorServiceDefaults

class TqListWithAppRequest(
    private val viewModel: HundredDoctorViewModel,
    private val catalogId: String,
    private val start: Int
) {

    suspend operator fun invoke() {
        val tBaiyiListWithAppForResp = HundredDoctorServiceDefaults.tqListWithAppDefaults(
            viewModel.service,
            catalogId,
            start
        )
        if (tBaiyiListWithAppForResp.code == "200") {
            viewModel.showSuccess()
            // The exposed live data is backed by a mutable instance
            (viewModel.listLiveData as MutableLiveData<Any?>).setValue(tBaiyiListWithAppForResp.data)
        } else {
            // A failure with start 1 switches to the network error state, while start 2 only shows
            // the response message.
            if (start == 1) {
                viewModel.showNetWorkError()
            } else {
                viewModel.showMessage(tBaiyiListWithAppForResp.message)
            }
        }
    }
}
