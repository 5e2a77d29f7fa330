/*
 * Runs app-wide setup through three entry points that share state via AppConstant. initApp
 * registers seven startup tasks with a StartupManager, builds it with the context, starts it and
 * calls await() before returning. configNetworkEnvironment turns a stored preference into the
 * release flag. initAppPublicKey fills the cached public key from the server in the background.
 * The shown code sets no required order between these three calls.
 */
package com.sylavex.mbeauty.mws.utils

import android.content.Context
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.startup.StartupManager
import com.sylavex.mbeauty.startup_task.AppConstantTask
import com.sylavex.mbeauty.startup_task.FindMemberIIdentity
import com.sylavex.mbeauty.startup_task.GreenDaoTask
import com.sylavex.mbeauty.startup_task.InitDokitTask
import com.sylavex.mbeauty.startup_task.PushTask
import com.sylavex.mbeauty.startup_task.UMengTask
import com.sylavex.mbeauty.startup_task.WxSdkTask
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.SpKeyUtils

object AppStartInit {
    fun initApp(context: Context) {
        StartupManager.Builder()
            .addStartup(WxSdkTask())//微信登录
            .addStartup(FindMemberIIdentity())//获取用户身份信息
            .addStartup(AppConstantTask())
            .addStartup(GreenDaoTask())
            .addStartup(PushTask())//添加推送 服务器
            .addStartup(InitDokitTask()) //DoKit 是一款便于测试问题、提升研发效率的产品。
            .addStartup(UMengTask())//添加统计
            .build(context)
            .start()
            .await()
    }
    /**
     * The environment chosen in ChangeNetworkEnvironmentActivity: 1 (or none chosen) the release
     * host, 2 the test host.
     */
    fun configNetworkEnvironment(context: Context) {
        // Only a stored 2 clears the release flag, so any other stored number also keeps the
        // release host. The cast expects the preference to hold an Int.
        AppConstant.NETWORK_INTERFACE_ENVIRONMENT_RELEASE =
            SPUtils.get(context, SpKeyUtils.NETWOKR_ENVIRONMENT, 1) as Int != 2
    }
    /**
     * 获取app 公共key
     */
    fun initAppPublicKey(){
        // A key that is already cached skips the request. The fetch runs in the background, so the
        // key stays empty until it finishes. A non-200 code leaves it empty, and a later call
        // tries again.
        if (AppConstant.APP_PUBLIC_KEY.isNotEmpty()) return
        launchIo(""){
            val service =
                RetrofitUtil.getInstance().retrofit.create(RequestService::class.java)
            val result =
                service.getPublicKey()
            if (result.getIntValue("code") == 200) {
                AppConstant.APP_PUBLIC_KEY =
                    result.getString("data")
            }
        }
    }
}
