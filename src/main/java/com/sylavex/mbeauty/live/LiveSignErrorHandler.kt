/*
 * Serves as the coroutine exception handler element for a request: added to a launch context, it
 * gets each uncaught exception, optionally shows the view model's network error, and writes two
 * log lines.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LiveSignErrorHandler (private val needShowErrorView: Boolean,model: BaseViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler){

    private val model : BaseViewModel

    init {
        this.model = model
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With needShowErrorView false, nothing visible changes and the exception only reaches the
        // log.
        if (needShowErrorView){
            model.showNetWorkError()
        }
        LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name+"----"+exception.message)
        LogUtil.e("qrw--->", exception.message)

    }

}
