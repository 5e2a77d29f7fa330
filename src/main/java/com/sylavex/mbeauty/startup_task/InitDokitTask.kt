/*
 * Startup task that asks for create to run on the main thread but not to be waited on there;
 * create does nothing and returns null.
 */
package com.sylavex.mbeauty.startup_task

import android.content.Context
import com.sylavex.mbeauty.startup.AndroidStartup

/**
 * <pre>
 *     desc   : DoKit初始化
 * </pre>
 */
class InitDokitTask : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String? {
        return null
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}
