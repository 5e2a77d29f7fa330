/*
 * Acts as the coroutine exception handler for the new-case dialog request: an uncaught failure can
 * move the view model into its network-error state and is logged with the thread name and message.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class NewInsertCaseDialogExceptionHandler(key: CoroutineExceptionHandler.Key, private val needShowErrorView: Boolean, private val viewModel: BaseViewModel)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * With needShowErrorView false the failure is only logged, so the screen keeps its current
     * state.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView) viewModel.showNetWorkError()
        LogUtil.e(
            "BaseViewModel-request error->",
            "${Thread.currentThread().name}----${exception.message}"
        )
    }
}
