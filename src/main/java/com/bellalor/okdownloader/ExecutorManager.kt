/*
 * Keeps one shared set of executors: a bounded CPU pool, an unbounded cached IO pool and a
 * main-thread executor, all created once through the lazy instance.
 */
package com.bellalor.okdownloader

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 线程管理工具类，提供了CPU线程池，IO线程池，以及主线程执行器
 *
 */
class ExecutorManager {

    private val handler = RejectedExecutionHandler { _, _ ->
        Executors.newCachedThreadPool(Executors.defaultThreadFactory())
    }

    companion object {
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        /**
         * Core size is CPU_COUNT - 1 clamped to 2..5: 8 cores give 5 and 2 cores give 2. Because
         * the queue is unbounded, the pool never grows past this size, so the max equals it.
         */
        private val CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 5))
        private val MAX_POOL_SIZE = CORE_POOL_SIZE
        private const val KEEP_ALIVE_TIME = 5L

        @JvmStatic
        val instance: ExecutorManager by lazy {
            ExecutorManager()
        }
    }


    /**
     * CPU线程池
     */
    val cpuExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
        TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(),
        Executors.defaultThreadFactory(), handler
    ).apply {
        // Lets even core threads end after KEEP_ALIVE_TIME seconds idle.
        allowCoreThreadTimeOut(true)
    }

    /**
     * IO线程池
     */
    val ioExecutor: ExecutorService = Executors.newCachedThreadPool(
        Executors.defaultThreadFactory()
    )

    /**
     * 主线程执行器
     */
    val mainExecutor: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posts to the main looper, so the command runs later on the main thread even when
            // called from it.
            handler.post(command)
        }

    }
}
