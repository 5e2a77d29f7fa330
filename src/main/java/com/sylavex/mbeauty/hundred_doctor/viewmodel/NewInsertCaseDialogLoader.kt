/*
 * Requests the case-library index toast and, when the code is "200" and the data is neither null
 * nor empty, posts it to the view model's new-case LiveData; other responses leave it untouched.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findBaiyiIndexToast

internal class NewInsertCaseDialogLoader(private val viewModel: HundredDoctorViewModel) {

    suspend fun load() {
        val caseLibraryService =
            RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)
        val findBaiyiIndexToastResponse = caseLibraryService.findBaiyiIndexToast()
        if (findBaiyiIndexToastResponse.code == "200") {
            // An empty value is skipped just like null, so this path never posts an empty payload
            // to observers.
            if (findBaiyiIndexToastResponse.data.isNullOrEmpty().not()) {
                (viewModel.caseNewInsertLiveData as MutableLiveData<Any?>).value = findBaiyiIndexToastResponse.data
            }
        }
    }
}
