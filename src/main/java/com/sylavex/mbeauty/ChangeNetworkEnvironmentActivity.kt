/*
 * Lets the user switch a stored environment value between 1 and 2, then closes the app so the
 * change is picked up on the next start. initView reads the value from SPUtils, with 1 as the
 * default, and highlights the matching option. Each click handler writes the other value and calls
 * relaunch. relaunch clears user and login data, then finishes all activities and exits the
 * process.
 */
package com.sylavex.mbeauty

import androidx.core.content.ContextCompat
import com.evlelor.commonframe.base.BaseManager
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActChangeNetworkEnvironmentBinding
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.SpKeyUtils
import kotlinx.coroutines.delay
import kotlin.system.exitProcess

class ChangeNetworkEnvironmentActivity : BaseViewBindActivity<ActChangeNetworkEnvironmentBinding, BaseViewModel>() {

    /**
     * Holds the value read in initView, and the click handlers compare against it.
     */
    private var networkEnvironment = 1
    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        // The cast assumes the value is stored as an Int, and the writes below store Int literals.
        networkEnvironment = SPUtils.get(context, SpKeyUtils.NETWOKR_ENVIRONMENT, 1) as Int
        binding.titleBar.setTitle("配置测试环境")
        // Any stored value other than 1 or 2 leaves both options unhighlighted.
        when (networkEnvironment) {
            1 -> {
                binding.xianshang.setTextColor(ContextCompat.getColor(context, R.color.lightTextColor))
            }
            2 -> {
                binding.ceshi.setTextColor(ContextCompat.getColor(context, R.color.lightTextColor))
            }
        }
    }


    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().onClick {
            finish()
        }

        binding.xianshang.onClick {
            // Tapping the option that is already active does nothing, so the user is not logged
            // out for no change.
            if (networkEnvironment == 1) {
                return@onClick
            }
            SPUtils.put(context, SpKeyUtils.NETWOKR_ENVIRONMENT, 1)
            relaunch()
        }

        binding.ceshi.onClick {
            if (networkEnvironment == 2) {
                return@onClick
            }
            SPUtils.put(context, SpKeyUtils.NETWOKR_ENVIRONMENT, 2)
            relaunch()
        }
    }


    // 清除用户信息后关闭所有页面并退出应用
    private fun relaunch() {
        // User data and login state are cleared before exiting, so the next start does not find
        // the old session.
        UserDataSource.clearUserInfo(context)
        SPUtils.otherLoginOut(context)
        // Runs 300 ms after the new value has already been written. It closes every activity
        // through BaseManager and then ends the process with status 0.
        launchIo {
            delay(300 )
            LogUtil.e("jyj-->",SPUtils.get(context, SpKeyUtils.NETWOKR_ENVIRONMENT, 0).toString())
            BaseManager.getInstance().finishAll()
            exitProcess(0)
        }
    }
}
