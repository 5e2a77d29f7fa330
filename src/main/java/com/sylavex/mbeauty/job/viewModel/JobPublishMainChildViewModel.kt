/*
 * Loads one page of job postings for a type and start offset, publishes the list through liveData,
 * and switches the screen state kept by the base view model (success, empty, error). getData runs
 * the request in viewModelScope with its own exception handler, so a thrown failure shows the
 * network-error state and is logged instead of escaping.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.network.findPositionWithCompanyService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class JobPublishMainChildViewModel : BaseJobViewModel() {

    val liveData = MutableLiveData<ArrayList<PostBean>>()

    fun getData(type: Int, start: Int) {

        // Any exception from the request or the response handling ends here rather than in the
        // coroutine scope.
        viewModelScope.launch(object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
            }
        }) {

            val generic = service.findPositionWithCompanyService(type, start)
            if (generic.code == "200") {

                // A start of 1 or less counts as the first page, so only that page can show the
                // empty state; a later page that comes back empty still shows success.
                if (start <= 1) {
                    if (generic.data == null || generic.data!!.isEmpty()) {
                        showEmptyData()
                    } else {
                        showSuccess()
                    }
                } else {
                    showSuccess()
                }
                // Posted after the state change, and also on an empty first page, where the value
                // may be null.
                liveData.value = generic.data
            } else {
                // A non-"200" code shows the server's message and then the network-error state.
                showMessage(generic.message)
                showNetWorkError()
            }


        }
    }
}
