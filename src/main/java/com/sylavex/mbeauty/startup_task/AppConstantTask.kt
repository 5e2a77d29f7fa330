/*
 * Startup task that fires the main top menus request from CommonRequestUtils, then saves the app's
 * integer version code under "appVersion" through SPUtils; it declines main-thread creation and
 * main-thread waiting.
 */
package com.sylavex.mbeauty.startup_task

import android.content.Context
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.startup.AndroidStartup

/**
 * <pre>
 *     desc   : APP 一些常量的初始化
 * </pre>
 */
class AppConstantTask : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        CommonRequestUtils.getMainTopMenus()

        context.let {
           SPUtils.put(it, "appVersion", CommonUtils.getVersionCodeInt(it))

        }
        // No value is produced for dependent tasks.
        return null
    }
}
