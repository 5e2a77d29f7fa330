/*
 * Loads the book screen's data through BookService inside viewModelScope and publishes it to three
 * LiveData fields: topLiveData for the classification header, adLiveData for the ad slot and
 * liveData for the book list. The three loaders are independent and can be called in any order.
 * Each one publishes only when the response code string equals "200".
 */
package com.sylavex.mbeauty.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ALlBookClassification
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.entity.SwriperRecommends
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.bookClassificationDefaults
import com.sylavex.mbeauty.network.bookListWithAppDefaults
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AllBookViewModel : BaseViewModel() {
    val service: BookService by lazy { RetrofitUtil.getInstance().getService(BookService::class.java) }
    val liveData = MutableLiveData<ArrayList<BookBean>>()
    val adLiveData = MutableLiveData<SwriperRecommends>()

    val topLiveData = MutableLiveData<ALlBookClassification>()

    fun bookClassification() {
        // Any exception thrown by the request, such as a network failure, lands here instead of
        // crashing the app. It shows the error view and logs the thread name and message.
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }

        viewModelScope.launch(exceptionHandler) {
            val response = service.bookClassificationDefaults()
            if (response.code == "200") {
                // Banner image paths are rewritten in place before posting, so observers only ever
                // see formatted rcmdImgpath values. A null swriperRecommends or rcmdData skips the
                // rewrite.
                response.data.swriperRecommends?.rcmdData?.forEach {
                    it.rcmdImgpath = DataUtils.formatImageUrl(it.rcmdImgpath)
                }
                // Setting value directly is allowed because viewModelScope runs on the main
                // dispatcher.
                topLiveData.value = response.data
            } else {
                showMessage(response.message)
            }
        }
    }

    fun getAd() {
        // Ad loading failures are only logged, no error view is shown
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }

        viewModelScope.launch(exceptionHandler) {
            val response = service.getAdvertisingSpaceDefaults("all")
            // A 200 reply with null data is ignored, so the previous ad value stays in place.
            if (response.code == "200" && response.data != null) {
                adLiveData.value = response.data
            }
        }
    }

    /**
     * All filter arguments are passed through unchanged. The defaults are -1 for the three flags
     * and kind, and 1 for seckillFlag.
     */
    fun getData(start: Int, kindId: Int = -1, volumeFlag: Int = -1, newFlag: Int = -1, seckillFlag: Int = 1) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                "${Thread.currentThread().name}----${throwable.message}"
            )
        }
        viewModelScope.launch(exceptionHandler) {
            val response = service.bookListWithAppDefaults(start, kindId, volumeFlag, newFlag, seckillFlag)
            if (response.code == "200") {
                showSuccess()
                // Each page replaces the previous value rather than being appended to it.
                liveData.value = response.data
            } else {
                // Only a failure on start == 1 shows the error view. A failing later page, such as
                // start == 2, leaves the list that is already shown untouched.
                if (start==1) showNetWorkError()
            }
        }
    }
}
