/*
 * Fetches one page of the user's messages from the person-center service, tags each message with a
 * view type and publishes the list through messageLiveData, reporting state through the
 * BaseViewModel show helpers. Each call starts its own coroutine in viewModelScope, and its
 * exception handler turns any thrown failure into the network-error state plus a log entry.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.MessageBean
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.myMessageListDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MyMessageViewModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)

    val messageLiveData = MutableLiveData<ArrayList<MessageBean>>()

    /**
     * 获取我的消息
     */
    fun getMyMessageList(start: Int, msgType: Int) {
        // Set before the request is sent, so it stays true even when the call throws.
        hasRequestData = true
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            val result = service.myMessageListDefaults(start, msgType)
            if (result.code == "200") {
                showSuccess()
                result.data.forEach {
                    // msgType 1 gives viewType 2 and any other type gives 1, for example msgType 3
                    // gives viewType 1.
                    it.viewType = if (msgType == 1) 2 else 1
                }
                messageLiveData.value = result.data
            } else {
                // Only a failure on the first page shows the network-error state; later pages just
                // show the server's message.
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(result.message)
                }
            }
        }
    }
}
