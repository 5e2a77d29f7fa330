/*
 * Receives uncaught exceptions from a coroutine that carries it in its context, optionally tells
 * the view model to show its network error, and logs the thread name with the message.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PkInfoErrorHandler (private val needShowErrorView: Boolean,model: BaseViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler){

    private val model : BaseViewModel

    init {
        this.model = model
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (needShowErrorView){
            model.showNetWorkError()
        }
        // For example, a failure with message "timeout" on thread "main" is logged as
        // "main----timeout".
        LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name+"----"+exception.message)

    }

}
