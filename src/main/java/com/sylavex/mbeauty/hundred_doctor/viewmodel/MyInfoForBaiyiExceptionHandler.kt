/*
 * Supplies a coroutine exception handler that, when a failure escapes a coroutine, optionally
 * switches the view model to its network-error view, then logs the thread name and exception
 * message.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key must be CoroutineExceptionHandler.Key so the context finds this handler.
 */
internal class MyInfoForBaiyiExceptionHandler(key: CoroutineExceptionHandler.Key, private val needShowErrorView: Boolean, private val viewModel: BaseViewModel)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView) viewModel.showNetWorkError()
        LogUtil.e(
            "BaseViewModel-request error->",
            "${Thread.currentThread().name}----${exception.message}"
        )
    }
}
