/*
 * Fetches the current member's info for a live room and publishes it through memberLiveData for
 * observers to read. getInfoByMember runs the request in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
package com.sylavex.mbeauty.live


import com.sylavex.mbeauty.ext.getMemToken
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.live.bean.LiveMemberInfoBean
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class Live2ViewModel : BaseViewModel() {
    val service = RetrofitUtil.getInstance().getService(RequestService::class.java)
    val memberLiveData = MutableLiveData<LiveMemberInfoBean>()

    fun getInfoByMember(liveId: String?) {
        // Request failures are only logged, no error view is shown
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
            }
        }
        // Installing the handler on the launch means an exception thrown by the request is passed
        // to it rather than crashing the app.
        viewModelScope.launch(handler) {
            val model = service.infoByMember(liveId, getMemToken())
            // Only the exact code "200" counts as success. Any other code shows the server's
            // message and leaves memberLiveData unchanged.
            if (model.code == "200") {
                memberLiveData.value = model.data
            } else {
                showMessage(model.message)
            }
        }
    }
}
