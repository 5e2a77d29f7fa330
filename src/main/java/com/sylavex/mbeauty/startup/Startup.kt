package com.sylavex.mbeauty.startup

import android.content.Context

/**
 * One piece of app start-up work. It runs after every startup that [dependencies] names, on the
 * main thread or on a worker as [callCreateOnMainThread] says.
 */
interface Startup<T> {

    fun create(context: Context): T?

    fun callCreateOnMainThread(): Boolean

    fun waitOnMainThread(): Boolean

    fun dependencies(): List<Class<out Startup<*>>>? = null

    /** Blocks until every dependency has finished. */
    fun toWait()

    /** Called once by each dependency when it finishes. */
    fun toNotify()
}
