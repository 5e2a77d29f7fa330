/*
 * Loads the settlement-desk order summary, requests payment data, and submits invoice details, all
 * through one shared service. Each request runs inside doNetWork and treats a response code of
 * "200" as success. Order info and pay data reach observers through LiveData; a failed order load
 * calls showNetWorkError, while the other two requests toast the server message.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.entity.InvoiceBean
import com.sylavex.mbeauty.entity.PayBean
import com.sylavex.mbeauty.entity.SettlementDeskBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.addInvoiceInfoDefaults
import com.sylavex.mbeauty.network.findOrderInfoDefaults
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils

class SettlementDeskViewModel : BusinessBaseViewModel() {
    /**
     * Created on first use and then reused by all three requests in this class.
     */
    private val service by lazy { RetrofitUtil.instance.retrofit.create(BusinessService::class.java) }
    val orderInfoLiveData = MutableLiveData<SettlementDeskBean>()
    val payLiveData = MutableLiveData<PayBean>()

    val invoiceData = MutableLiveData<InvoiceBean>()
    /**
     * A null orderId is sent as an empty string; a successful submission updates no LiveData.
     */
    fun addInvoiceInfo(
        invoiceTitleType: String,
        invoiceLinkname: String,
        orderId: String?,
        invoiceTitle: String,
        invoiceCode: String,
        invoiceEmail: String
    ) {
        // On failure the server message is shown as a toast.
        doNetWork(false) {
            val bean = service.addInvoiceInfoDefaults(
                invoiceTitleType,
                invoiceLinkname,
                orderId.orEmpty(),
                invoiceTitle,
                invoiceCode,
                invoiceEmail
            )
            if (bean.code != "200") {
                ToastUtil.show(AppUtils.applicationContext(), bean.message)
            }
        }
    }

    /**
     * Image paths are rewritten before the data is published, so observers receive formatted URLs;
     * a non-"200" code leaves orderInfoLiveData unchanged.
     */
    fun getData(objId: String, objType:String, orderType: Int, payType: Int, objNum:Int) {
        doNetWork {
            val bean = service.findOrderInfoDefaults(objId,objType,orderType, payType,objNum)
            if (bean.code == "200"){
                showSuccess()
                // Either list may be null; the ?. call skips formatting instead of throwing.
                bean.data.list?.forEach {
                    it.coverImg = DataUtils.formatImageUrl(it.coverImg)
                }
                bean.data.sysPositionsDTO?.rcmdData?.forEach {
                    it.rcmdImgpath = DataUtils.formatImageUrl(it.rcmdImgpath)
                }
                // This is set only after both lists are formatted, so observers never receive raw
                // image paths.
                orderInfoLiveData.value = bean.data
            }else{
                showNetWorkError()
            }
        }
    }


    /**
     * The payType string is passed to appPay as given; only a "200" response updates payLiveData.
     */
    fun wxPay(orderId: String, payType: String) {
        doNetWork(false) {
            val bean = service.appPay(orderId, payType)
            if (bean.code == "200") {
                payLiveData.value = bean.data
            } else {
                ToastUtil.show(AppUtils.applicationContext(), bean.message)
            }
        }
    }
}
