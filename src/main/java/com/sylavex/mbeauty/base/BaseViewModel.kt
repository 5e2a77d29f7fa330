package com.sylavex.mbeauty.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.loadsir.PageStatusConstants
import com.sylavex.mbeauty.utils.AppUtils

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {

    companion object {
        val refreshLayoutLoadMoreStatusNormal = 0//加载更多状态正常
        val refreshLayoutLoadMoreStatusClose = 1//设置关闭加载更多
    }


    var hasRequestData: Boolean = false


    val pageStatusLiveData = MutableLiveData<Int>()

    val refreshLayoutLoadMoreStatusLiveData = MutableLiveData<Int>()

    /**
     * @param needShowErrorView 是否显示错误页
     * @param errorBlock 请求出错时回调
     * @param onRequest 网络请求
     */
    internal fun doNetWork(
        needShowErrorView: Boolean = true,
        errorBlock: () -> Unit = {},
        onRequest: suspend CoroutineScope.() -> Unit
    ) {

        // Only this handler sees failures from onRequest, so the error page, the log line and
        // errorBlock all run once per failed request.
        val handler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Set needShowErrorView to false when a failure should be reported only through
                // errorBlock and the page status left unchanged.
                if (needShowErrorView) {
                    showNetWorkError()
                }
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
                errorBlock()
            }
        }




        // The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(handler) {
            onRequest()
        }
    }


    /**
     * The request [service] runs in the view model's scope; its answer shows the page and [success] gets it.
     */
    internal fun <T> doNetWork(
        service: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        needShowErrorView: Boolean = true,
        errorBlock: () -> Unit = {}
    ) = doNetWork(needShowErrorView, errorBlock) {
        val answer = service()
        showSuccess()
        success(answer)
    }

    /**
     * 设置URL参数防止乱码
     */
    fun encode(content: String?): String {
        if (content == null) {
            return ""
        }
        // An encoding failure yields an empty string instead of an exception, as null input does.
        return try {
            URLEncoder.encode(content, "utf-8")
        } catch (e: RuntimeException) {
            ""
        }
    }


    fun showEmptyData() {
        pageStatusLiveData.value = PageStatusConstants.EMPTY
    }

    /**
     * Sets LiveData.value directly, so these status setters must be called on the main thread.
     */
    protected fun showLoading() {
        pageStatusLiveData.value = PageStatusConstants.LOADING
    }


    fun showMessage(message: String?) {
        // Null or empty messages are skipped, so no blank toast is shown.
        if (message.isNullOrEmpty())
            return
        ToastUtil.show(AppUtils.applicationContext(), message)
    }

    fun showNetWorkError() {
        pageStatusLiveData.value = PageStatusConstants.NETWORK_ERROR
    }

    fun showSuccess() {
        pageStatusLiveData.value = PageStatusConstants.SUCCESS
    }


}
