/*
 * Submits a job posting's fields to the backend in one coroutine and reports the result on
 * submitLiveData. Success posts true, while a non-"200" response (after showing its message) or an
 * exception posts null, so observers compare with true rather than false.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.network.savePositionInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EditJobDetailViewModel : BaseJobViewModel() {
    /**
     * Typed Any so it can carry both true and null.
     */
    val submitLiveData = MutableLiveData<Any>()

    /**
     * Starts at -1; submit neither reads nor changes it.
     */
    var operationType = -1

    fun submit(
        positionName: String,
        positionDetails: String,
        positionPrice: String,
        education: String,
        workExperience: String,
        territoryId: String,
        cataId: String,
        jobId: String
    ) {
        // A failed request is logged and reported as null
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            submitLiveData.value = null
        }) {
            // All eight strings pass through in parameter order, unvalidated.
            val body = service.savePositionInfo(
                positionName,
                positionDetails,
                positionPrice,
                education,
                workExperience,
                territoryId,
                cataId,
                jobId
            )
            if (body.code == "200") {
                submitLiveData.value = true
            } else {
                showMessage(body.message)
                submitLiveData.value = null
            }
        }
    }
}
