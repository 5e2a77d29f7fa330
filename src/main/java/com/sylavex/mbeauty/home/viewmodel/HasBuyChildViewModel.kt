/*
 * Loads a member's purchased items page by page into hasBuyLiveData. If a page comes back empty,
 * or the server answers 10005 on the first page, it loads recommendations into
 * recommendHasBuyLiveData instead.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.HasBuyBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findMyPurchasedTjWithAppDefaults
import com.sylavex.mbeauty.network.findMyPurchasedWithAppDefaults

class HasBuyChildViewModel : BaseViewModel() {
    /**
     * Becomes true when a 200 response for purchases carries a null or empty list, just before the
     * recommendation request starts.
     */
    var noHasBuyData = false
    private val service = RetrofitUtil.getInstance().getService(BusinessService::class.java)
    val hasBuyLiveData = MutableLiveData<ArrayList<HasBuyBean>>()
    val recommendHasBuyLiveData = MutableLiveData<ArrayList<HasBuyBean>>()

    fun findMyPurchasedTjWithApp(tqType: Int) {
        doNetWork {
            // 网络请求
            val wrapper = service.findMyPurchasedTjWithAppDefaults(tqType)
            if (wrapper.code == "200") {
                showSuccess()
                // A null list is replaced with an empty one, so observers receive a list rather
                // than null.
                if (wrapper.data == null) {
                    wrapper.data = ArrayList()
                }
                recommendHasBuyLiveData.value = wrapper.data
            } else {
                showNetWorkError()
            }
        }
    }

    fun findMyPurchasedWithAp(tqType: Int, start: Int) {
        doNetWork {
            // 网络请求
            val wrapper = service.findMyPurchasedWithAppDefaults(tqType, start)
            // Only code "200" counts as success; the code is compared as a string.
            if (wrapper.code == "200") {
                // An empty purchase list is not posted, and showSuccess is left to the
                // recommendation request started here.
                if (wrapper.data.isNullOrEmpty()) {
                    noHasBuyData = true
                    findMyPurchasedTjWithApp(tqType)
                } else {
                    showSuccess()
                    if (wrapper.data == null) {
                        wrapper.data = ArrayList()
                    }
                    hasBuyLiveData.value = wrapper.data
                }
            } else {
                // Errors are handled by page. Code 10005 with start 1 falls back to
                // recommendations, while 10005 with start 2 only shows the server message and
                // leaves hasBuyLiveData unchanged.
                if (wrapper.code == "10005") {
                    if (start == 1) {
                        findMyPurchasedTjWithApp(tqType)
                    } else {
                        showMessage(wrapper.message)
                    }
                } else {
                    // Any other failing code shows the network error state only on the first page;
                    // later pages show just the message.
                    if (start == 1) {
                        showNetWorkError()
                    } else {
                        showMessage(wrapper.message)
                    }
                }
            }
        }
    }
}
