/*
 * Loads and submits custom-package data through two lazily built Retrofit services and publishes
 * each successful result into a matching LiveData field for the UI to observe. Each public method
 * wraps a single request in doNetWork(false) and passes the member token from getMemToken where
 * the request takes one. LiveData is written only when the code is "200", and for most methods
 * only when data is also non-null. On failure, most methods post nothing and leave the previous
 * value in place; only addInvoiceInfo reports the failure. The methods share no state, so they can
 * be called in any order.
 */
package com.sylavex.mbeauty.customPackage.viewModel

import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AOrderItemBean
import com.sylavex.mbeauty.entity.APItemBean
import com.sylavex.mbeauty.entity.CateItemBean
import com.sylavex.mbeauty.entity.ChooseCourseItemBean
import com.sylavex.mbeauty.entity.CourseItemBean
import com.sylavex.mbeauty.entity.IndexItemBean
import com.sylavex.mbeauty.entity.InvoiceBean
import com.sylavex.mbeauty.entity.InvoiceEditBean
import com.sylavex.mbeauty.entity.ProductItemBean
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.CustomPackageService
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findOrderInfoDefaults
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

class CustomPackageModel : BaseViewModel() {

    /**
     * Because it is lazy, this service is built on first use; service2 works the same way and is
     * used only by findOrderInfo.
     */
    private val service by lazy {
        RetrofitUtil.getInstance().getService(CustomPackageService::class.java)
    }

    private val service2 by lazy {
        RetrofitUtil.getInstance().getService(BusinessService::class.java)
    }

    /**
     * Each field below is written by exactly one method through setValue, which LiveData accepts
     * only on the main thread, so doNetWork's block must run there.
     */
    var allIndexs = MutableLiveData<ArrayList<IndexItemBean>>()
    var allCateItems = MutableLiveData<ArrayList<CateItemBean>>()
    var courseList = MutableLiveData<ArrayList<CourseItemBean>>()
    var searchCourseList = MutableLiveData<ArrayList<CourseItemBean>>()
    var productList = MutableLiveData<ArrayList<ProductItemBean>>()
    var chooseCourseBean = MutableLiveData<ChooseCourseItemBean>()
    var orderList = MutableLiveData<ArrayList<AOrderItemBean>>()
    /**
     * invoiceResult and commitResult are only ever set to true, so observers cannot tell a failed
     * request from one that never returned.
     */
    var invoiceResult = MutableLiveData<Boolean>()
    var cpInfo = MutableLiveData<APItemBean>()
    var commitResult = MutableLiveData<Boolean>()
    var orderInvoiceRes = MutableLiveData<InvoiceBean>()

    fun findAllIndexpdWithCourse(){
        doNetWork(false) {
            val result = service.findAllIndexpdWithCourse(getMemToken())
            if (result.code == "200" && result.data != null){
                allIndexs.value = result.data
            }
        }
    }

    fun findAllCateByPdId(pdId: String){
        doNetWork(false) {
            val result = service.findAllCateByPdId(pdId)
            if (result.code == "200" && result.data != null){
                allCateItems.value = result.data
            }
        }
    }

    /**
     * Each call replaces courseList with a single page, so any appending of pages is left to the
     * observer.
     */
    fun findCourseList(xyId: String,cateId: String,page: Int,size: Int){
        doNetWork(false) {
            val result = service.findCourseList(xyId,cateId,page,size)
            if (result.code == "200" && result.data != null){
                courseList.value = result.data
            }
        }
    }

    /**
     * The start value is sent as text and the page size is fixed at AppConstant.PAGE_SIZE; each
     * result replaces searchCourseList.
     */
    fun findCourseListBySearchKw(keyWord: String,start: String){
        doNetWork(false) {
            val result = service.findCourseListBySearchKw(memToken = getMemToken(), keyWord = keyWord, start = start,
                size = AppConstant.PAGE_SIZE.toString())
            if (result.code == "200" && result.data != null){
                searchCourseList.value = result.data
            }
        }
    }

    fun mpList(){
        doNetWork(false) {
            val result = service.mpList(getMemToken())
            if (result.code == "200" && result.data != null){
                // showSuccess is called in mpList, findActivityOrderList, findOrderInfo,
                // addInvoiceInfo and findActivityProduct, but not in the other loaders.
                showSuccess()
                productList.value = result.data
            }
        }
    }

    fun checkChooseCourseV2(){
        doNetWork(false) {
            val result = service.checkChooseCourseV2(getMemToken())
            if (result.code == "200" && result.data != null){
                chooseCourseBean.value = result.data
            }
        }
    }

    fun findActivityOrderList(start: Int){
        doNetWork(false) {
            val result = service.findActivityOrderList(memToken = getMemToken(), start = start, size = AppConstant.PAGE_SIZE)
            if (result.code == "200" && result.data != null){
                showSuccess()
                orderList.value = result.data
            }
        }
    }

    fun saveChooseCourse(orderId: String, objId: String, data: String){
        doNetWork(false) {
            // The from value is always "new", and success is judged by the code alone, without
            // looking at data.
            val result = service.saveChooseCourse(memToken = getMemToken(), orderId = orderId, objId = objId, from = "new", data = data)
            if (result.code == "200"){
                commitResult.value = true
            }
        }
    }

    fun findOrderInfo(orderId: String,isBook: Int){
        doNetWork(false) {
            // An isBook of 1 sends "4" and any other value sends "21"; the last three arguments
            // are fixed at 0, 0 and 1.
            val result = service2.findOrderInfoDefaults(orderId,if (isBook == 1) "4" else "21",0,0,1)
            if (result.code == "200" && result.data != null){
                showSuccess()
                // Only the invoice part of the order is published, so a null invoice inside
                // non-null data sets orderInvoiceRes to null.
                orderInvoiceRes.value = result.data?.invoice
            }
        }
    }

    fun addInvoiceInfo(editItem: InvoiceEditBean){
        doNetWork(false) {
            val result = service.addInvoiceInfo(memToken = getMemToken(), invoiceTitleType = editItem.invoiceTitleType,
                orderId = editItem.orderId, invoiceLinkname = editItem.invoiceLinkname,
                invoiceTitle = editItem.invoiceTitle, invoiceEmail = editItem.invoiceEmail,
                invoiceCode = editItem.invoiceCode)
            if (result.code == "200"){
                showSuccess()
                invoiceResult.value = true
            } else {
                // If the server sends no message, the toast falls back to a fixed text.
                showNetWorkError()
                ToastUtil.show(AppUtils.applicationContext(), result.message ?: "\u8bf7\u6c42\u5f02\u5e38\uff5e")
            }
        }
    }

    fun findActivityProduct(orderId: String,objId: String){
        doNetWork(false) {
            // orderId and objId are sent unchanged along with the token, and cpInfo updates only
            // when data is non-null.
            val result = service.findActivityProduct(memToken = getMemToken(), orderId = orderId, objId = objId)
            if (result.code == "200" && result.data != null){
                showSuccess()
                cpInfo.value = result.data
            }
        }
    }
}
