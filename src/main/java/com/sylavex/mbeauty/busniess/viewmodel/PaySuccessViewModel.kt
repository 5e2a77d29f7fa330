/*
 * Loads the data for a payment-success screen: an optional gift-gold dialog for one order, and
 * pages of recommended products with a banner on the first page. Each public method launches a
 * coroutine in viewModelScope. The coroutine calls Retrofit services in sequence and publishes the
 * result to one of two LiveData fields that the screen observes. An exception from a request that
 * isn't wrapped goes to the launch handler, which shows the network error view.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AdvertisingSpaceWrapper
import com.sylavex.mbeauty.entity.PaySuccessDialogData
import com.sylavex.mbeauty.entity.business.PaySuccessBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findGoldTqCourseListForIndexServiceDefaults
import com.sylavex.mbeauty.network.findGoldListDefaults
import com.sylavex.mbeauty.network.findOrderInfoByOrderIdDefaults
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.network.mallRecommendToCartDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaySuccessViewModel : BaseViewModel() {
    /**
     * Created on first use from the shared Retrofit instance, then reused by both request paths.
     */
    private val service: BusinessService by lazy {
        RetrofitUtil.getInstance().retrofit.create(BusinessService::class.java)
    }

    val recommendListLiveData: MutableLiveData<PaySuccessBean> = MutableLiveData()

    val paySuccessDialogLiveData: MutableLiveData<PaySuccessDialogData> = MutableLiveData()

    fun getPaySuccessDialogData(orderId: String?) {
        // A null order id makes no request, and the dialog LiveData keeps its previous value.
        if(orderId == null) return
        // Failed requests show the network error view and are logged
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }) {
            val result = service.findOrderInfoByOrderIdDefaults(orderId)
            // The dialog is published only when the order request returns code "200" and the gift
            // gold price is neither "0", null nor empty. Otherwise the coroutine ends silently.
            if (result.code != "200") return@launch
            if (result.data.giveGoldPrice == "0") return@launch
            val giveGoldPrice = result.data.giveGoldPrice
            if (giveGoldPrice.isNullOrEmpty()) return@launch
            // runCatching turns a failed list request into a null field in the dialog data instead
            // of reaching the error handler. The dialog still shows the gold price.
            val mallEntity = runCatching {
                withContext(coroutineContext + SupervisorJob()) {
                    RetrofitUtil.getInstance().getService(BusinessService::class.java)
                        .findGoldListDefaults(1)
                }
            }
            // Runs only after the first list request has finished, so the two optional requests
            // are sequential.
            val goldCoinEntity = runCatching {
                withContext(coroutineContext + SupervisorJob()) {
                    RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
                        .findGoldTqCourseListForIndexServiceDefaults()
                }
            }
            // viewModelScope dispatches on the main thread, so setting value directly is allowed
            // here.
            paySuccessDialogLiveData.value =
                PaySuccessDialogData(
                    result.data.giveGoldPrice,
                    mallEntity.getOrNull()?.data,
                    goldCoinEntity.getOrNull()?.data
                )
        }
    }

    /**
     * A start of 1 is treated as the first page. Only that page fetches the banner and may replace
     * the screen with the error view.
     */
    fun recommendProduct(start: Int) {
        // Failed requests show the network error view and are logged
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }) {
            val result = withContext(coroutineContext) {
                service.mallRecommendToCartDefaults(start)
            }
            var resultSuccess: AdvertisingSpaceWrapper? = null
            // For example, start = 2 skips this request, leaves resultSuccess null, and the bean
            // is published without banner data. A banner request that throws is not wrapped and
            // goes to the launch handler.
            if (start == 1) {
                resultSuccess = withContext(coroutineContext) {
                    RetrofitUtil.getInstance().getService(
                        BookService::class.java
                    ).getAdvertisingSpaceDefaults("success")
                }
            }
            if (result.code == "200") {
                showSuccess()
                val paySuccessBean = PaySuccessBean()
                val mutableList = ArrayList<MultiItemEntity>()
                // Copies the items into a MultiItemEntity list so the bean's list field can hold
                // them.
                result.data.forEach {
                    mutableList.add(it)
                }
                paySuccessBean.list = mutableList
                // A banner response with a non-"200" code is dropped, but the recommendation list
                // is still published.
                if (resultSuccess != null) {
                    if (resultSuccess.code == "200") {
                        paySuccessBean.swriperRecommends = resultSuccess.data
                    }
                }
                recommendListLiveData.value = paySuccessBean
            } else {
                // A failed first page replaces the screen with the error view, while a failed
                // later page keeps loaded items, shows the server message and ends the load-more.
                if (start <= 1) {
                    showNetWorkError()
                } else {
                    showMessage(result.message)
                    refreshLayoutLoadMoreStatusLiveData.value = refreshLayoutLoadMoreStatusNormal
                }
            }
        }
    }
}
