/*
 * Loads coupon and red-packet lists from the business service and publishes them through LiveData,
 * reporting screen state through the base view model's show methods. Each fetch runs in
 * viewModelScope with a handler that turns any thrown exception into the network-error state and
 * logs it. Code "200" means success, "10005" means no data, and any other code is a failure. For
 * the paged calls, start == 1 gets full-screen states, while later pages only show the server
 * message. getCoupon and getHongbaoList both write to liveData, so an observer sees whichever
 * response arrived last.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CouponInfoBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findMemberCenterRedListDefaults
import com.sylavex.mbeauty.network.findMemberCenterUseRedListDefaults
import com.sylavex.mbeauty.network.findTqCourseCouponListWithMemberDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PayCouponViewModel : BaseViewModel() {
    /**
     * Created on first use and then reused for every request from this view model.
     */
    private val service: BusinessService by lazy {
        RetrofitUtil.instance.retrofit.create(BusinessService::class.java)
    }
    val liveData = MutableLiveData<ArrayList<CouponInfoBean>>()
    /**
     * Only getHongbaoRecordList writes here, so record pages stay separate from the lists in
     * liveData.
     */
    val hongbaoRecordLiveData = MutableLiveData<ArrayList<CouponInfoBean>>()

    fun getCoupon(objId: String?, objType: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + e.message)
        }) {
            // A null objId is sent as an empty string.
            service.findTqCourseCouponListWithMemberDefaults(objId.orEmpty(), objType).apply {
                if (code == "200") {
                    showSuccess()
                    // No null check is made here, so observers can receive null data.
                    liveData.value = data
                } else if (code == "10005") {
                    // no coupons: the current view is left as it is
                } else {
                    showNetWorkError()
                }
            }
        }
    }

    fun getHongbaoList(start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + e.message)
        }) {
            service.findMemberCenterRedListDefaults(start).apply {
                if (code == "200") {
                    // Swapping null for an empty list means observers always get a list from this
                    // call.
                    if (this.data == null) {
                        this.data = ArrayList()
                    }
                    showSuccess()
                    liveData.value = data
                } else if (code == "10005") {
                    // Page 1 with no data shows the empty state; a later page only shows the
                    // server message.
                    if (start == 1) {
                        showEmptyData()
                    } else {
                        showMessage(message)
                    }
                } else {
                    // A failed first page shows the network error, but a failed later page keeps
                    // the loaded items.
                    if (start == 1) {
                        showNetWorkError()
                    } else {
                        showMessage(message)
                    }
                }
            }
        }
    }

    fun getHongbaoRecordList(start: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + e.message)
        }) {
            service.findMemberCenterUseRedListDefaults(start).apply {
                if (code == "200") {
                    showSuccess()
                    hongbaoRecordLiveData.value = data
                } else if (code == "10005") {
                    if (start == 1) {
                        showEmptyData()
                    } else {
                        showMessage(message)
                    }
                } else {
                    if (start == 1) {
                        showNetWorkError()
                    } else {
                        showMessage(message)
                    }
                }
            }
        }
    }
}
