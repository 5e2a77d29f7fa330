/*
 * Collects startups through Builder. start() sorts them, sets a latch counting the worker startups
 * and dispatches each one in sorted order. Each startup is wrapped in a StartupRunnable that
 * receives the dispatcher. notifyChildren releases a finished startup's dependents by calling
 * their toNotify, and for a worker startup it also counts the latch down.
 */
package com.sylavex.mbeauty.startup

import android.content.Context
import com.sylavex.mbeauty.startup.bean.StartupSortStore
import com.sylavex.mbeauty.startup.dispatcher.ManagerDispatcher
import com.sylavex.mbeauty.startup.extensions.uniqueKey
import com.sylavex.mbeauty.startup.run.StartupRunnable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Runs the added startups in dependency order (added order where none is given): the worker ones
 * first on a pool, then the main-thread ones on the caller's thread. [await] blocks until the
 * worker ones have finished too, and throws what a worker startup threw.
 */
class StartupManager private constructor(
    private val context: Context,
    private val startupList: List<Startup<*>>
) {
    /**
     * Counts the worker startups not yet finished. It is created in start, so an await before
     * start returns at once.
     */
    private var awaitCountDownLatch: CountDownLatch? = null
    /**
     * Written on a pool thread and read in await on the caller's thread.
     */
    @Volatile
    private var failure: Throwable? = null

    private val dispatcher = object : ManagerDispatcher {
        override fun dispatch(startup: Startup<*>, sortStore: StartupSortStore) {
            val runnable = StartupRunnable(context, startup, sortStore, this)
            // Main-thread startups run synchronously on the thread that called start. Because
            // workers are sorted first, they have all been submitted before any of these runs.
            if (startup.callCreateOnMainThread()) runnable.run() else executor.execute {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    // A failed worker startup fails the waiting caller, as a crash would.
                    failure = e
                    // Releasing the dependents on failure keeps them from blocking forever in
                    // toWait.
                    notifyChildren(startup, null, sortStore)
                    // Drains the rest of the latch so that await returns and rethrows the failure.
                    while ((awaitCountDownLatch?.count ?: 0) > 0) awaitCountDownLatch?.countDown()
                }
            }
        }

        override fun notifyChildren(dependencyParent: Startup<*>, result: Any?, sortStore: StartupSortStore) {
            sortStore.startupChildrenMap[dependencyParent::class.java.uniqueKey]?.forEach {
                sortStore.startupMap[it]?.toNotify()
            }
            // Main-thread startups were never counted in the latch, so only worker ones count it
            // down.
            if (!dependencyParent.callCreateOnMainThread()) awaitCountDownLatch?.countDown()
        }
    }

    fun start() = apply {
        val sortStore = sort(startupList)
        // Example: three startups, two of them on workers, give a count of 2.
        awaitCountDownLatch = CountDownLatch(startupList.count { !it.callCreateOnMainThread() })
        sortStore.result.forEach { dispatcher.dispatch(it, sortStore) }
    }

    fun await() {
        awaitCountDownLatch?.await()
        failure?.let { throw it }
    }

    class Builder {
        private val startupList = mutableListOf<Startup<*>>()

        fun addStartup(startup: Startup<*>) = apply { startupList.add(startup) }

        fun build(context: Context) = StartupManager(context.applicationContext ?: context, startupList)
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()

        /** Kahn's order over the dependencies; worker startups are put before main-thread ones. */
        fun sort(startupList: List<Startup<*>>): StartupSortStore {
            val startupMap = LinkedHashMap<String, Startup<*>>()
            val inDegree = HashMap<String, Int>()
            val childrenMap = HashMap<String, MutableList<String>>()
            // Startups sharing a uniqueKey keep only the later one here. sorted then ends shorter
            // than startupList, and the check below throws.
            startupList.forEach { startupMap[it::class.java.uniqueKey] = it }
            startupList.forEach { startup ->
                val key = startup::class.java.uniqueKey
                val dependencies = startup.dependencies().orEmpty()
                inDegree[key] = dependencies.size
                dependencies.forEach {
                    // Every dependency must itself have been added; otherwise this throws
                    // IllegalArgumentException naming both classes.
                    require(startupMap.containsKey(it.uniqueKey)) { "${it.name} is not added, but ${startup::class.java.name} depends on it" }
                    childrenMap.getOrPut(it.uniqueKey) { mutableListOf() }.add(key)
                }
            }
            // Seeded in added order, which LinkedHashMap keeps, with the startups that have no
            // dependencies.
            val queue = ArrayDeque(startupMap.keys.filter { inDegree[it] == 0 })
            val sorted = mutableListOf<Startup<*>>()
            while (queue.isNotEmpty()) {
                val key = queue.removeFirst()
                sorted.add(startupMap.getValue(key))
                childrenMap[key]?.forEach { child ->
                    inDegree[child] = inDegree.getValue(child) - 1
                    if (inDegree[child] == 0) queue.add(child)
                }
            }
            // Startups in a cycle never reach in-degree 0, so they never enter sorted.
            check(sorted.size == startupList.size) { "startup dependencies form a cycle" }
            // partition is stable, so each group keeps its dependency order.
            val (main, worker) = sorted.partition { it.callCreateOnMainThread() }
            return StartupSortStore(worker + main, startupMap, childrenMap)
        }
    }
}
