/*
 * Handles uncaught coroutine failures for the award list request. It optionally shows the view
 * model's network error view and always logs the current thread name with the exception message.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LiveModelFindAwardListExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    needShowErrorView: Boolean,
    model: BaseViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    private val needShowErrorView = needShowErrorView
    private val model = model

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView) {
            model.showNetWorkError()
        }
        LogUtil.e(
            "BaseViewModel-request error->",
            Thread.currentThread().name + "----" + exception.message
        )
    }

}
