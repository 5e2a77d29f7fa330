/*
 * Configures the push SDK at startup: enables debug mode, sets the vendor channel IDs and keys,
 * enables those channels, registers the device and installs a notification callback. A successful
 * registration hands its token to saveToken, which writes it under "pushtoken" only when it
 * differs from the stored value. Neither create nor waiting is requested on the main thread.
 */
package com.sylavex.mbeauty.startup_task

import android.content.Context
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.startup.AndroidStartup
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

/**
 * <pre>
 *     desc   : 信鸽推送初始化
 * </pre>
 */
class PushTask : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        //开启信鸽调试模式
        XGPushConfig.enableDebug(context, true)
        //oppo 推送
        XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID")
        XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY")
        //小米推送
        XGPushConfig.setMiPushAppId(context, "YOUR_MI_PUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(context, "YOUR_MI_PUSH_APP_KEY")

        // Vendor IDs and keys are set above, before this switch and before registration.
        XGPushConfig.enableOtherPush(context, true)

        XGPushManager.registerPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                // A payload that is not a String becomes null through as?, and that null is
                // compared and may be stored.
                saveToken(context, data as? String)
                LogUtil.d("TPush", "注册成功，设备token为：$data")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                LogUtil.d("TPush", "注册失败，错误码：$errCode,错误信息：$msg")
            }
        })

        // Each incoming notification is shown as is by calling doNotify on it.
        XGPushManager.setNotifactionCallback { notifaction ->
            notifaction.doNotify()
        }
        return null
    }

    private fun saveToken(context: Context, token: String?) {
        val storeToken = SPUtils.get(context, "pushtoken", "") as String
        // A null token never equals the stored String, so it reaches put.
        if (token != storeToken) {//如果token有变化，保存新的token
            SPUtils.put(context, "pushtoken", token)
        }
    }
}
