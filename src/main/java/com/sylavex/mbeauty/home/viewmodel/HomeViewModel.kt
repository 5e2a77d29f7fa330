/*
 * Requests the user's personal authentication status through HomeService when getUserGetFuli is
 * called.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.service.defaults.findPersonalAuthStatus
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    val service: HomeService = RetrofitUtil.instance.getService(HomeService::class.java)
    fun getUserGetFuli(){
        // Failures are only logged with the thread name and message, because the condition
        // guarding showNetWorkError is false.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> //异常回调
            if (false) { //根据接口情况自行限制页面状态
                showNetWorkError()
            }
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().run { name + "----" + throwable.message })
        }) {
            service.findPersonalAuthStatus().code == "200"
        }
    }
}
