/*
 * Loads a list of PostBean entries for a given type and switches the base view state to match.
 * getData launches one request in viewModelScope. A "200" reply shows success and publishes the
 * list, and "10005" shows success but leaves the list untouched. Any other code, or a thrown
 * exception, shows the network error view.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.network.findSalutationListService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SayHelloViewModel : BaseJobViewModel() {

    private val listLiveData = MutableLiveData<ArrayList<PostBean>>()

    /**
     * Exposes the mutable holder itself, so callers can write to it as well as observe it.
     */
    fun getListLiveData(): MutableLiveData<ArrayList<PostBean>> = listLiveData

    fun getData(type: Int) {
        // A failed request shows the error view and is logged
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
            }
        }
        viewModelScope.launch(exceptionHandler) {
            var res = service.findSalutationListService(type)
            if (res.code == "200") {
                showSuccess()
                listLiveData.value = res.data
            } else if (res.code == "10005") {
                showSuccess()
            } else {
                showNetWorkError()
                showMessage(res.message)
            }
        }
    }

}
