/*
 * Builds lookup keys as a fixed prefix, a colon, then a class's name or a plain string, so both
 * forms give equal keys.
 */
package com.sylavex.mbeauty.startup.extensions

import com.sylavex.mbeauty.startup.Startup

/**
 * <pre>
 *     desc   : 扩展函数
 * </pre>
 */
private const val DEFAULT_KEY = "com.sylavex.mbeauty.startup.defaultKey"

val Class<out Startup<*>>.uniqueKey: String
    get() = "$DEFAULT_KEY:${this.name}"

val String.uniqueKey: String
    get() = "$DEFAULT_KEY:$this"
