package com.sylavex.mbeauty.startup.bean

import com.sylavex.mbeauty.startup.Startup

/**
 * The startups in the order they are dispatched, by key, and the keys of the startups that
 * depend on each one.
 */
data class StartupSortStore(
    val result: List<Startup<*>>,
    val startupMap: Map<String, Startup<*>>,
    val startupChildrenMap: Map<String, List<String>>
)
