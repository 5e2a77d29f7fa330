/*
 * Loads the user's level list through PersonCenterService in a viewModelScope coroutine. When the
 * response code is "200" it publishes the list to liveData; otherwise it calls showNetWorkError.
 * Thrown exceptions are reported and logged by the handler.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.MyLevelListBean
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMyLevelListDefaults
import com.sylavex.mbeauty.network.RetrofitUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MyLevelViewModel : BaseViewModel(){

    private val service: PersonCenterService =
        RetrofitUtil.getInstance().getService(PersonCenterService::class.java)

    val liveData = MutableLiveData<MyLevelListBean>()

    fun findMyLevelList() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            val response = service.findMyLevelListDefaults()
            if (response.code == "200") {
                // Unlike the medal requests, the data is set before showSuccess is called, so
                // liveData observers receive the list first.
                liveData.value = response.data
                showSuccess()
            } else {
                showNetWorkError()
            }
        }
    }

}
