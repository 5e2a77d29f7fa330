/*
 * Runs the settings screen's two network calls through the base view model's doNetWork without the
 * error view and publishes successful results to LiveData. One binds or unbinds WeChat; the other
 * loads the member's customer-service data.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ResponseBean.SWResponse
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.bindOrRemoveWxDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findSylavexSalesmansByMemcardWithAppDefaults
import com.sylavex.mbeauty.network.RetrofitUtil

/**
 * 设置
 */
class SettingViewModel : BaseViewModel() {
    /**
     * Holds the bindFlag of the last successful bind or unbind call, so observers learn which
     * action succeeded.
     */
    val bindOrRemoveWxLiveData = MutableLiveData<Int>()
    val myKefuLiveData = MutableLiveData<SWResponse.DataBean>()


    /**
     * 绑定或解绑微信
     */
    fun bindOrRemoveWx(bindFlag: Int, unionid: String, nickname: String?) {
        doNetWork(needShowErrorView = false) {
            val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
            val requestBody = service.bindOrRemoveWxDefaults(
                bindFlag,
                unionid,
                encode(nickname)
            )

            // Only the exact code "200" counts as success; any other code shows the server message
            // and leaves the LiveData unchanged.
            if (requestBody.code == "200") {
                bindOrRemoveWxLiveData.value = bindFlag
                // On success, the response data is cast to a nullable String and shown as the
                // message.
                showMessage(requestBody.data as String?)
            } else {
                showMessage(requestBody.message)
            }
        }
    }



    /**
     * 我的-我的客服
     */
    fun findSylavexSalesmansByMemcardWithApp() {
        doNetWork(needShowErrorView = false) {
            val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
            val requestBody = service.findSylavexSalesmansByMemcardWithAppDefaults()

            if (requestBody.code == "200") {
                // The data is posted as it comes, so a null data field with code "200" still
                // reaches observers.
                myKefuLiveData.value = requestBody.data
            } else {
                showMessage(requestBody.message)
            }

        }
    }
}
