/*
 * Passes uncaught coroutine failures to a view model: because it is registered under the
 * CoroutineExceptionHandler key, an instance added to a coroutine context receives those failures
 * in handleException, which logs each one twice under different tags.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LiveDetailErrorHandler (private val needShowErrorView: Boolean,model: BaseViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler){

    private val model : BaseViewModel

    init {
        this.model = model
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // needShowErrorView is fixed at construction; when it is false, the failure is only logged
        // and the view model keeps its current state.
        if (needShowErrorView){
            model.showNetWorkError()
        }
        LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name+"----"+exception.message)
        LogUtil.e("livedata-->", exception.message)

    }

}
