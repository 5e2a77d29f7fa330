package com.sylavex.mbeauty.startup

import java.util.concurrent.CountDownLatch

/**
 * A [Startup] that waits on a latch counting its unfinished dependencies.
 */
abstract class AndroidStartup<T> : Startup<T> {

    private val waitCountDown by lazy { CountDownLatch(dependencies()?.size ?: 0) }

    override fun toWait() {
        waitCountDown.await()
    }

    override fun toNotify() {
        waitCountDown.countDown()
    }
}
