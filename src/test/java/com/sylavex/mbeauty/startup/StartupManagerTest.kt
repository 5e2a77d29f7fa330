/*
 * Checks that StartupManager runs startup tasks in dependency order across threads. A runs first,
 * then B on the main thread because it needs A, then C on a worker because it needs B, and each
 * task appends its name to a shared list.
 */
package com.sylavex.mbeauty.startup

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class StartupManagerTest {

    /**
     * Synchronized because create runs on both the main thread and worker threads.
     */
    private val order: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private open inner class Task(
        private val name: String,
        private val onMain: Boolean,
        private val deps: List<Class<out Startup<*>>>? = null
    ) : AndroidStartup<String>() {
        override fun create(context: Context): String {
            // The 30 ms pause makes a task that started before its dependency finished likely to
            // append out of order.
            Thread.sleep(30)
            order.add(name)
            return name
        }
        override fun callCreateOnMainThread() = onMain
        override fun waitOnMainThread() = false
        override fun dependencies() = deps
    }

    private inner class A : Task("A", false)
    private inner class B : Task("B", true, listOf(A::class.java))
    private inner class C : Task("C", false, listOf(B::class.java))

    @Test
    fun dependentsRunAfterTheirDependenciesAndAwaitWaitsForTheWorkers() {
        // Added in reverse order; C runs on a worker and depends on the main-thread B.
        StartupManager.Builder().addStartup(C()).addStartup(B()).addStartup(A())
            .build(RuntimeEnvironment.getApplication()).start().await()
        /**
         * await must return only after worker C has appended its name, or this list would be
         * short.
         */
        assertEquals(listOf("A", "B", "C"), order)
    }
}
