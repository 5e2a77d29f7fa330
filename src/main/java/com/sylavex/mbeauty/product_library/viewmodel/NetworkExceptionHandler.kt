/*
 * Coroutine exception handler for view model requests: on an uncaught failure it can switch the
 * given view model to its network error view, and it always logs the thread name and exception
 * message.
 */
package com.sylavex.mbeauty.product_library.viewmodel

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkExceptionHandler(
    private val needShowErrorView: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView) {
            model.showNetWorkError()
        }
        LogUtil.e("BaseViewModel-request error->",
            Thread.currentThread().name + "----" + exception.message
        )

    }
}
