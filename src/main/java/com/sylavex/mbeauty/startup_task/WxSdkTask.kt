/*
 * Startup task that gives PlatformConfig the WeChat app ID, secret and file provider authority,
 * starts X5 pre-initialization only when QbSdk reports the core is not yet initialized, then
 * creates the WeChat API object, stores it in GlobalApplication.wxApi and registers the app ID on
 * it.
 */
package com.sylavex.mbeauty.startup_task

import android.content.Context
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.startup.AndroidStartup
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.umeng.socialize.PlatformConfig

/**
 * <pre>
 *     desc   : 友盟android端初始化
 * </pre>
 */
class WxSdkTask : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.sylavex.mbeauty.fileprovider")
        // preInit is handed this callback, which is always null here.
        val preInitCallback: QbSdk.PreInitCallback?
        preInitCallback = null
        val isTbsCoreInited = QbSdk.isTbsCoreInited()
        if (!isTbsCoreInited) {
            QbSdk.preInit(context, preInitCallback)//设置X5初始化完成的回调接口
        }
        // Kept on GlobalApplication so other code reaches this same instance; registerApp runs on
        // it next.
        GlobalApplication.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false)
        GlobalApplication.wxApi.registerApp("YOUR_WX_APP_ID")
        return null
    }
}
