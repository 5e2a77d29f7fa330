/*
 * Requests an ad entity for the current screen and hands it to observers through LiveData. getAd
 * starts a coroutine that calls getAppFlashAd with the lazily built service and the activity's
 * screen width and height, then publishes the data only when the response code is "200".
 */
package com.sylavex.mbeauty

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.RequestServiceDefaults
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    /**
     * Built on the first getAd call and reused after that.
     */
    private val service by lazy { RetrofitUtil.getInstance().getService(RequestService::class.java) }

    /**
     * Keeps its previous value when a request fails or returns another code.
     */
    val liveData = MutableLiveData<AdBean>()

    fun getAd(activity: Activity) {
        // Request failures are only logged; no error view is shown on the splash screen
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }) {
            val baseEntity =
                RequestServiceDefaults.getAppFlashAd(
                    service,
                    ScreenUtils.getScreenWidth(activity),
                    ScreenUtils.getScreenHeight(activity)
                )
            // The code is compared as a string, so any other value, such as "500", is silently
            // dropped.
            if (baseEntity.code == "200") {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                liveData.value = baseEntity.data
            }
        }
    }
}
