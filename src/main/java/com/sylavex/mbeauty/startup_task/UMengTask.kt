/*
 * Startup task that initializes UMConfigure with an app key, the "umeng" channel, the phone device
 * type and an empty last argument, then turns its logging off; it declines main-thread creation
 * and waiting.
 */
package com.sylavex.mbeauty.startup_task

import android.content.Context
import com.sylavex.mbeauty.startup.AndroidStartup
import com.umeng.commonsdk.UMConfigure

/**
 * <pre>
 *     desc   : U盟初始化
 * </pre>
 */
class UMengTask : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            "umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // Runs after init, so logging is off from this point on.
        UMConfigure.setLogEnabled(false)
        return null
    }
}
