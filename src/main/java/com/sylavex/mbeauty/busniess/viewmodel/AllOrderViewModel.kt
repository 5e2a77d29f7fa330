/*
 * Loads a paged order list and single order details, and confirms receipt through BusinessService,
 * publishing the results to LiveData for observers. Each call runs inside doNetWork. A "200" code
 * publishes the data, while any other code shows either an error view or the server's message.
 * Confirming receipt refetches the order, so orderLiveData shows its state after the change.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.OrderInfoBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.confirmReceiptDefaults
import com.sylavex.mbeauty.network.findOrderInfoByOrderIdDefaults
import com.sylavex.mbeauty.network.findOrderListDefaults

class AllOrderViewModel : BaseViewModel() {

    private val service = RetrofitUtil.getInstance().getService(BusinessService::class.java)

    val orderListLiveData = MutableLiveData<ArrayList<OrderInfoBean>>()

    val orderLiveData = MutableLiveData<OrderInfoBean>()

    fun confirmReceipt(orderId: String) {
        doNetWork(needShowErrorView = false) {
            val result = service.confirmReceiptDefaults(orderId)
            if (result.code == "200") {
                // The order is reloaded rather than edited locally, so observers receive the
                // server's updated order.
                getOrderDetail(orderId)
            } else {
                showMessage(result.message)
            }
        }
    }

    fun getOrderDetail(orderId: String) {
        doNetWork {
            val result = service.findOrderInfoByOrderIdDefaults(orderId)
            if (result.code == "200") {
                orderLiveData.value = result.data
                showSuccess()
            } else {
                showNetWorkError()
            }
        }
    }

    fun getOrderList(start: Int, queryType: Int) {
        doNetWork {
            val result = service.findOrderListDefaults(start, queryType)
            // This is set before the code check, so it is true even when the request fails.
            hasRequestData = true
            if (result.code == "200") {
                showSuccess()
                // an empty page is published as an empty list rather than null
                if (result.data == null) {
                    result.data = ArrayList()
                }
                orderListLiveData.value = result.data
            } else if (start == 1) {
                showNetWorkError()
            } else {
                showMessage(result.message)
            }
        }
    }
}
