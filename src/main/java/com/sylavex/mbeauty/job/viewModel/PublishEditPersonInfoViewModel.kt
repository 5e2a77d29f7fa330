/*
 * Submits edited member profile fields to the backend and reports the outcome through
 * submitLiveData. saveInfo launches one request in viewModelScope. A "200" reply posts the
 * returned data, while any other code shows the server message and posts -1. A thrown exception is
 * logged and also posts -1, so observers treat -1 as failure.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.network.saveMemberInfoService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PublishEditPersonInfoViewModel : BaseJobViewModel() {

    /**
     * Holds res.data on success or -1 on any failure, so -1 is the only failure signal observers
     * get.
     */
    val submitLiveData = MutableLiveData<Int>()

    fun saveInfo(
        headerImg: String, userName: String, userSex: String, workTimeStr: String,
        brithdayTimeStr: String, phone: String, eamil: String, field: String
    ) {
        // A failed request is logged and reported to observers as -1, without showing the error view
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
                submitLiveData.value = -1
            }
        }
        viewModelScope.launch(exceptionHandler) {
            var res = service.saveMemberInfoService(
                headerImg, userName, userSex, workTimeStr, brithdayTimeStr, phone, eamil, field
            )
            // The code is compared as a string, so only exactly "200" counts as success.
            if (res.code == "200") {
                submitLiveData.value = res.data
            } else {
                showMessage(res.message)
                submitLiveData.value = -1
            }
        }
    }
}
