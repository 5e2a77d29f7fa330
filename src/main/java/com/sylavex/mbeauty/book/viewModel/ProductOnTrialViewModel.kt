/*
 * Runs two independent requests against the shopping-mall service on viewModelScope: loading one
 * product trial's details and submitting a trial enrollment. Loading drives the page state
 * (success, empty or network error) and publishes to detailLiveData. Enrolling reports through
 * messages and publishes to baomingLiveData. Each request's exceptions are caught by its own
 * handler.
 */
package com.sylavex.mbeauty.book.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.business.ProductTestUseBean
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.ShoppingMallService
import com.sylavex.mbeauty.network.findMallProductInfo
import com.sylavex.mbeauty.network.saveProductTryEnroll
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProductOnTrialViewModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().getService(ShoppingMallService::class.java)
    val detailLiveData=MutableLiveData<ProductTestUseBean>()
    /**
     * Only ever set to true, after a "200" enrollment response; a failed attempt leaves the
     * previous value.
     */
    val baomingLiveData=MutableLiveData<Boolean>()
    fun baoming(
        productId: String?,
        userName: String,
        userProfession: String,
        userInstitution: String,
        userAge: String,
        userPhone: String,
        province: String,
        city: String,
        area: String,
        address: String
    ){
        // Exceptions here are only logged, so no message or page state is shown.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            // Free-text fields go through encode; a null productId is sent as an empty string, and
            // userAge and userPhone are sent unencoded.
            service.saveProductTryEnroll(
                productId.orEmpty(),
                encode(userName),
                encode(userProfession),
                encode(userInstitution),
                userAge,
                userPhone,
                encode(province),
                encode(city),
                encode(area),
                encode(address)
            ).also {
                if (it.code == "200") {
                    baomingLiveData.value=true
                    showMessage("报名成功")
                } else {
                    showMessage(it.message)
                }
            }
        }
    }
    fun getData(tryId: String?) {
        // A thrown exception ends in the same network-error page as a non-"200" code.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }) {
            // A null tryId is sent as an empty string.
            service.findMallProductInfo(tryId.orEmpty()).also {
                if (it.code == "200") {
                    // A "200" response counts as content only if it carries sylavexProductTry.
                    // Without it, the screen shows the empty state, not an error.
                    if(it.data!=null&&it.data?.sylavexProductTry!=null){
                        showSuccess()
                        detailLiveData.value = it.data
                    }else{
                        showEmptyData()
                    }
                } else {
                    // Unlike baoming, a non-"200" code here shows the network-error page, not the
                    // server message.
                    showNetWorkError()
                }
            }
        }
    }
}
