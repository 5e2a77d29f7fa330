package com.sylavex.mbeauty.startup.dispatcher

import com.sylavex.mbeauty.startup.Startup
import com.sylavex.mbeauty.startup.bean.StartupSortStore

interface ManagerDispatcher {

    /** Runs [startup] on its thread. */
    fun dispatch(startup: Startup<*>, sortStore: StartupSortStore)

    /** [dependencyParent] has finished with [result]: the startups that wait on it are released. */
    fun notifyChildren(dependencyParent: Startup<*>, result: Any?, sortStore: StartupSortStore)
}
