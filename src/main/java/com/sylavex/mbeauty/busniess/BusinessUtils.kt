/*
 * Creates orders and reads the cart count through the business Retrofit service, and sends a
 * purchase either to the settlement screen or to a gold-coin dialog. The two network methods
 * launch coroutines in GlobalScope on the main dispatcher and return results only through
 * callbacks. A thrown exception in either one is only logged, so no callback runs.
 */
package com.sylavex.mbeauty.busniess

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.busniess.dialog.GoldCoinBuyDialog
import com.sylavex.mbeauty.entity.OrderInfoBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getCartTotalCountWithAppDefaults
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BusinessUtils {
    //正常支付
    val PAY_NORMAL = 1

    //金币支付
    val PAY_GOLD_ICON = 2
    fun createOrder(
        payType: Int,//支付方式
        packDetailsId: Int,
        orderType: Int,//订单类型
        objId: String,//对象编号
        memAccount: String,
        ispackage: Int,
        goldPrice: String,//购买所需金币
        objCount: Int,//订单数量
        buyType: Int,
        adreId: String,
        success: (OrderInfoBean) -> Unit,
        fail: (String) -> Unit
    ) {
        // Because the handler only logs, a thrown request error reaches neither success nor fail.
        val handler = CoroutineExceptionHandler { _, error ->
            LogUtil.e("xyz-->", "报错了-->" + error.message)
        }
        GlobalScope.launch(handler) {
            // The whole body, including the suspending service call, runs on the main dispatcher,
            // so success and fail can update UI directly.
            withContext(Dispatchers.Main) {
                val service = RetrofitUtil.instance.getService(BusinessService::class.java)
                // The token comes from stored user info and is null when no user is stored; it is
                // passed on as is.
                val token = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
                val wrapper = service.createOrder(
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
                    adreId
                )
                // The response code is compared as the string "200"; any other code sends the
                // server message to fail.
                if (wrapper.code == "200") {
                    success.invoke(wrapper.data)
                } else {
                    fail.invoke(wrapper.message)
                }
            }
        }
    }

    //购物车的接口
    fun getShopCarSize(block: (String) -> Unit) {
        // As in createOrder, the exception handler only logs, so a failed request skips block.
        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, error ->
            LogUtil.e("购物车数量接口异常信息-->", error.message.toString())
        }) {
            val service = RetrofitUtil.instance.getService(
                BusinessService::class.java
            )
            val data = service.getCartTotalCountWithAppDefaults()
            if (data.code == "200") {
                // Null data becomes "0", so block gets a count string whenever the request returns
                // without throwing.
                block.invoke(data.data ?: "0")
            } else {
                LogUtil.e("购物车数量接口异常信息-->", data.message.toString())
                block.invoke("0")
            }
        }
    }


    //支付，可以采用正常支付和金币支付
    fun payWay(
        context: Context,
        payType: Int,
        id: String,//商品id
        objType: String = SettlementDeskActivity.OBJ_TYPE_COUSRSE,
        goldPrice: String? = "",
        orderType: Int,
        payTypeInterface: Int,
        objNum: Int,
    ) {
        // payType values other than PAY_NORMAL and PAY_GOLD_ICON match no branch, so nothing
        // happens.
        when (payType) {
            PAY_NORMAL -> {
                SettlementDeskActivity.launchActivity(
                    context,
                    id,
                    objType,
                    orderType,
                    payTypeInterface,
                    objNum
                )
            }

            PAY_GOLD_ICON -> {
                val goldIconBuyDialog =
                    GoldCoinBuyDialog(id, goldPrice, objType, orderType, payType, objNum)
                // The dialog needs a FragmentActivity's supportFragmentManager to show; with any
                // other Context it is built but never shown.
                if (context is FragmentActivity) {
                    goldIconBuyDialog.show(context.supportFragmentManager)
                }
            }
        }
    }
}
