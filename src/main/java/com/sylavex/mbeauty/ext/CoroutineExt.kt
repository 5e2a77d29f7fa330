/*
 * Starts a coroutine on the IO dispatcher in a fresh scope, and logs the message of any uncaught
 * exception with the caller's prefix instead of letting it crash.
 */
package com.sylavex.mbeauty.ext

import com.evlelor.commonframe.base.util.LogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineExt

fun launchIo(errorLogStr: String? = "", block: suspend CoroutineScope.() -> Unit) {
    val handler = CoroutineExceptionHandler { _, exception ->
        LogUtil.e("launchIo", "$errorLogStr=${exception.message}")
    }
    CoroutineScope(Dispatchers.IO).launch(handler) {
        block()
    }
}
