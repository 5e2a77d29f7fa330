/*
 * Coroutine exception handler kept in the context under the given key; for an uncaught failure it
 * first shows the view model's network error if needShowErrorView is set, then logs the thread
 * name with the exception message.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LiveModelFindMemberSignInfoErrorHandler (
    exceptionKey: CoroutineExceptionHandler.Key,
    private val needShowErrorView: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(exceptionKey), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView) {
            model.showNetWorkError()
        }
        LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        // Logs the same message a second time under its own tag, without the thread name.
        LogUtil.e("xyz--->", exception.message)

    }
}
