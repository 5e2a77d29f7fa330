/*
 * Requests creation of an order through a Retrofit-created BusinessService inside doNetWork, with
 * needShowErrorView set to false. The stored user's token is attached to the request, and on
 * success the returned order is published to createOrderLiveData. Any failure is reported only as
 * a toast of the server message.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.OrderInfoBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

open class BusinessBaseViewModel : BaseViewModel() {

    val createOrderLiveData = MutableLiveData<OrderInfoBean>()


    fun createOrder(
        payType: Int,
        packDetailsId: Int,
        orderType: Int,
        objId: String?,
        memAccount: String,
        ispackage: Int,
        goldPrice: String,
        objCount: Int,
        buyType: Int,
        adreId: String?
    ) {

        // A null or empty address id is sent as "0", so both null and "" become "0".
        var newAdreId = adreId
        if (newAdreId.isNullOrEmpty()) {
            newAdreId = "0"
        }
        doNetWork(needShowErrorView = false) {
            val service = RetrofitUtil.getInstance().retrofit.create(BusinessService::class.java)
            val user = UserDataSource.getUserInfo(AppUtils.applicationContext())
            // If no user info is stored, the token is null and is passed on as null.
            val token = user?.memToken
            val entityWrapper = service.createOrder(
                payType,
                packDetailsId,
                orderType,
                objId,
                memAccount,
                token,
                ispackage,
                goldPrice,
                objCount,
                buyType,
                newAdreId
            )
            // Only the string code "200" counts as success; any other code leaves
            // createOrderLiveData unchanged.
            if (entityWrapper.code == "200") {
                createOrderLiveData.value = entityWrapper.data
            } else {
                ToastUtil.show(AppUtils.applicationContext(), entityWrapper.message)
            }
        }
    }
}
