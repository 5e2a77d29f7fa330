/*
 * Shows the privacy-policy dialog when the screen opens. Only after the user agrees does it
 * initialize the app, record the agreement, upload the download log and open login selection.
 * Declining shows a toast and keeps this screen open.
 */
package com.sylavex.mbeauty.mine

import android.content.Intent

import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.PricyLayoutBinding
import com.sylavex.mbeauty.login.LoginSelectModeActivity
import com.sylavex.mbeauty.mws.utils.AppStartInit
import com.sylavex.mbeauty.network.CommonRequestUtils

class PricyActivity : BaseViewBindActivity<PricyLayoutBinding, BaseViewModel>() {
  override fun initView() {
    super.initView()
    val dialog = PrivacyPolicyDialog()
    dialog.setAgreeListener {
      if (it) {
        // App initialization runs here, inside the agreement callback, so it happens only after
        // consent.
        AppStartInit.initApp(context.applicationContext)
        SPUtils.setAgreen(context)
        CommonRequestUtils.upLoadAppDownLog()
        startActivity(
            Intent(
                context,
                LoginSelectModeActivity::class.java
            )
        )
        // Finishing removes this screen from the back stack, so pressing back from login does not
        // return to the policy prompt.
        finish()
      } else {
        ToastUtil.show(
            this,
            "若您不同意本隐私政策\n很遗憾我们无法为您提供服务"
        )
      }
    }
    dialog.show(supportFragmentManager, "agree")
  }
}
