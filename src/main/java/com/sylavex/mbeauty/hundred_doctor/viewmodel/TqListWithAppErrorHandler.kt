/*
 * Handles uncaught coroutine exceptions for a view model request by optionally switching the model
 * to its network error view, then logging the failure.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TqListWithAppErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val needShowErrorView: Boolean,
    private val model: BaseViewModel,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView) {
            model.showNetWorkError()
        }
        // This runs whether or not the error view is shown, and the thread name records where the
        // coroutine failed.
        LogUtil.e(
            "BaseViewModel-request error->",
            "${Thread.currentThread().name}----${exception.message}"
        )
    }
}
