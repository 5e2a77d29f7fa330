/*
 * Loads logistics info for one order and publishes it to liveData, showing a network error for any
 * non-"200" code.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.LogisticsInfoBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findOrderLogisticsInfoWithAppDefaults

class SeeLogisticsViewModel  : BaseViewModel() {
    val service = RetrofitUtil.getInstance().getService(BusinessService::class.java)

    val liveData = MutableLiveData<LogisticsInfoBean>()

    fun getData(orderId: String) {
        doNetWork {
            var result = service.findOrderLogisticsInfoWithAppDefaults(orderId)
            // On failure liveData keeps whatever value it held before this call.
            if (result.code == "200") {
                liveData.value = result.data
                showSuccess()
            } else {
                showNetWorkError()
            }
        }
    }
}
