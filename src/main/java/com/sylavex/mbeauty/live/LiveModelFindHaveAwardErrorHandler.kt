/*
 * Coroutine exception handler registered under the key passed in; when an uncaught failure reaches
 * it, it asks the view model to show its network error only if needShowErrorView is set, then
 * always logs the failing thread's name with the exception message.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LiveModelFindHaveAwardErrorHandler (
    exceptionKey: CoroutineExceptionHandler.Key,
    private val needShowErrorView: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(exceptionKey), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView) {
            model.showNetWorkError()
        }
        LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
    }
}
