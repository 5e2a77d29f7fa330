/*
 * Handles uncaught coroutine exceptions. When built with needShowErrorView set, it calls
 * showNetWorkError on the given BaseViewModel, then logs the failing thread and the exception
 * message.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CenterAlertErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val needShowErrorView: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The context argument is not read, so every coroutine this handler is installed on is handled
     * the same way.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView)
            model.showNetWorkError()
        LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${exception.message}")
    }
}
