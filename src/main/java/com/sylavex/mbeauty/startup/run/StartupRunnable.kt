/*
 * Runs one startup task as a Runnable: it calls the task's toWait, then create with the context,
 * then passes the task, its result and the sort store to the dispatcher's notifyChildren.
 */
package com.sylavex.mbeauty.startup.run

import android.content.Context
import com.sylavex.mbeauty.startup.Startup
import com.sylavex.mbeauty.startup.bean.StartupSortStore
import com.sylavex.mbeauty.startup.dispatcher.ManagerDispatcher

class StartupRunnable(
    private val context: Context,
    private val startup: Startup<*>,
    private val sortStore: StartupSortStore,
    private val dispatcher: ManagerDispatcher
) : Runnable {

    override fun run() {
            // create must follow toWait, and notifyChildren gets only the finished result.
            startup.toWait()
            startup.create(context).apply {
                dispatcher.notifyChildren(startup, this, sortStore)
            }
    }

}
