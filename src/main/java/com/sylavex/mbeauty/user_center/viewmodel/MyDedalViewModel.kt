/*
 * Fetches the user's medal list, one medal's detail and one special medal's detail through
 * PersonCenterService, each in its own viewModelScope coroutine. Every method calls the service
 * and checks the response code. On success it calls showSuccess and publishes the data to its own
 * LiveData. Otherwise it calls showNetWorkError. Thrown exceptions go to a handler that reports
 * the error and logs it, leaving the LiveData unchanged. No call order is required.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.DedalDetailBean
import com.sylavex.mbeauty.entity.DedalSpecialDetailBean
import com.sylavex.mbeauty.entity.MyDedalPageListBean
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMedalInfoByIdDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMedalSpecialInfoByIdDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.myMedalListDefaults
import com.sylavex.mbeauty.network.RetrofitUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MyDedalViewModel: BaseViewModel() {

    /**
     * Obtained once per ViewModel from the RetrofitUtil singleton and shared by all three
     * requests.
     */
    private val service: PersonCenterService =
        RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
    val liveData = MutableLiveData<MyDedalPageListBean>()
    val detailLiveData = MutableLiveData<DedalDetailBean>()
    val detailSpecalLiveData = MutableLiveData<DedalSpecialDetailBean>()
    fun getData(){
        // Catches exceptions thrown by the request; a null message is logged as the text null.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            var response =  service.myMedalListDefaults()
            // The code is compared as a string, so only exactly "200" succeeds; "201" takes the
            // error branch and leaves liveData unchanged.
            if(response.code=="200"){
                showSuccess()
                // viewModelScope runs on the main dispatcher, so value may be set directly;
                // repeated calls launch separate requests and the last to finish wins.
                liveData.value = response.data
            }else{
                showNetWorkError()
            }
        }
    }

    fun getDedalDetail(id:Int){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            // The id is passed on unchanged; no range check happens here.
            var response =  service.findMedalInfoByIdDefaults(id)
            if(response.code=="200"){
                showSuccess()
                detailLiveData.value = response.data
            }else{
                showNetWorkError()
            }
        }
    }

    fun getDedalSpecialData(id:Int){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + throwable.message
            )
        }) {
            var response =  service.findMedalSpecialInfoByIdDefaults(id)
            if(response.code=="200"){
                showSuccess()
                detailSpecalLiveData.value = response.data
            }else{
                showNetWorkError()
            }
        }
    }


}
