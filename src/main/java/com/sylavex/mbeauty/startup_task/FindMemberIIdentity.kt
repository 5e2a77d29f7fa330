/*
 * Startup task that only fires CommonRequestUtils' user identity request; it declines both
 * main-thread creation and main-thread waiting, and always yields null.
 */
package com.sylavex.mbeauty.startup_task

import android.content.Context
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.startup.AndroidStartup

/**
 * <pre>
 *     desc   : 请求用户身份
 * </pre>
 */
class FindMemberIIdentity : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        CommonRequestUtils.findUserIdentity()
        return null
    }
}
