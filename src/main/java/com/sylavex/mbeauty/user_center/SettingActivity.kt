/*
 * Drives the account settings screen. On creation it shows the cache size and app version, and on
 * each resume it refreshes the phone and WeChat binding rows from stored user info. The WeChat
 * binding flow works in steps. A bind click registers this activity as the WeChat login target and
 * starts login. onNewIntent then reads the unionid and name extras into fields and asks the view
 * model to bind with mode 1, while an unbind click sends mode 2. The view model's LiveData result
 * is handled in subscribeToViewModel, which rewrites the stored user info and redraws the binding
 * row.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.view.View
import cache.CacheManager
import androidx.collection.ArrayMap
import com.evlelor.commonframe.base.bean.UserLogoutEvent
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.StorageUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.evlelor.commonframe.base.view.CustomBottomDialog
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.address.AddressManageActivity
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivitySettingBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.user_center.viewmodel.SettingViewModel
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.view.dialog.AccountCancellationDialog
import com.sylavex.mbeauty.web.BaseWebViewActivity
import com.sylavex.mbeauty.wxapi.WXEntryActivity
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseViewBindActivity<ActivitySettingBinding, SettingViewModel>() {
    /**
     * Last flag passed to bindWxStatus. Value 1 makes the WeChat row click unbind, and any other
     * value starts authorization instead.
     */
    private var mIsBindWxid = 0
    /**
     * These two fields keep the extras from the latest onNewIntent so the LiveData observer can
     * save them after a bind result. They stay empty until such an intent arrives.
     */
    private var unionid = ""
    private var nickName = ""
    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我的设置")
        val cacheFile = StorageUtils.getCacheDirectory(context)
        // If measuring the cache folder throws, the exception is only printed and the size label
        // keeps its layout text.
        try {
            val size = CommonUtils.getFileFolderSize(cacheFile)
            binding.cacheSize.text = CommonUtils.formetFileSize(size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.versionName.text = "版本号 V" + CommonUtils.getVersionName(context)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Missing extras become empty strings, and a mode 1 request is still sent with them.
        unionid = intent?.getStringExtra("unionid") ?: ""
        nickName = intent?.getStringExtra("name") ?: ""
        viewModel.bindOrRemoveWx(1, unionid, nickName)
    }

    override fun onResume() {
        super.onResume()
        // Reading on every resume picks up changes made on other screens, such as the phone change
        // page. If no user info is stored, the labels keep their previous text.
        val userInfo = UserDataSource.getUserInfo(context)
        if (userInfo != null) {
            // A null nickname or mobile is shown as a single space.
            bindWxStatus(userInfo.isBindWxid, userInfo.memNickname ?: " ")
            binding.bindPhone.text = userInfo.memMobile ?: " "
        }
    }

    /**
     * Only the value 1 counts as bound and shows the nickname. Any other value, including 0, hides
     * the nickname view.
     */
    private fun bindWxStatus(isBindWxid: Int, memNickname: String) {
        mIsBindWxid = isBindWxid
        if (isBindWxid == 1) {
            binding.bindWxName.visibility = View.VISIBLE
            binding.bindWxName.text = memNickname
            binding.wxBindStatus.text = "解绑"
        } else {
            binding.bindWxName.visibility = View.GONE
            binding.wxBindStatus.text = "未绑定"
        }
    }

    override fun setListener() {
        super.setListener()
        binding.cancellationAccountLayout.onClickAction("E17000005", "点击注销账号") {
            AccountCancellationDialog()
                .show(supportFragmentManager)
        }
        binding.addressManageLayout.setOnClickListener {
            AddressManageActivity.launchActivity(context, -1, AddressManageActivity.PAGE_FROM_SETTING)
        }
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.privacyAgreementLayout.setOnClickListener {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra(
                "url",
                "https://cloud.service.example/static/app/privacy-agreement.html"
            )
            intent.putExtra("title", "隐私协议")
            startActivity(intent)
        }
        binding.aboutMeLayout.setOnClickListener {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra(
                "url",
                "https://apiv2.service.example/web/common/officialWebsite"
            )
            intent.putExtra("title", "关于我们")
            startActivity(intent)
        }
        binding.clearCacheLayout.setOnClickListener { showDialogue() }
        binding.logout.onClickAction("E17000006", "点击退出登录"){
            showLogoutDialog()
        }
        binding.bindWxLayout.onClick {
            if (mIsBindWxid == 1) {
                userClickActionLog(
                    "E17000001",
                    "点击微信解绑按钮"
                )
                // Unbinding sends the stored wxId, or an empty string when user info or wxId is
                // missing.
                viewModel.bindOrRemoveWx(2, UserDataSource.getUserInfo(context)?.wxId ?: "", "")
            } else {
                showMessage("获取微信授权中...")
                // The target class is set before login is started.
                WXEntryActivity.setTargetClass(SettingActivity::class.java)
                WXEntryActivity.loginWeixin(GlobalApplication.wxApi)
            }
        }
        binding.bindPhoneLayout.onClickAction("E17000002","点击手机号更换入口"){
            startActivity(Intent(context,ChangePhoneActivity::class.java))
        }
    }

    /**
     * 展示清除弹框
     */
    private fun showDialogue() {
        val dialog = CustomBottomDialog(this)
        val map = ArrayMap<Int, String>()
        map.put(0, "确认清除")
        dialog.addItemViews(map)
        // Only the item with id 0 clears the cache, and a click on any item dismisses the dialog.
        dialog.setOnBottomDialogClick { v ->
            if (v.id == 0) {
                // Deletion runs on a new thread. The toast and the "0M" label are set right away
                // without waiting for it to finish.
                Thread {
                    CacheManager.getInstance().clear(context)
                    CommonUtils.deleteDir(StorageUtils.getCacheDirectory(context))
                }.start()
                ToastUtil.show(context, "清除完成")
                binding.cacheSize.text = "0M"
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 退出登录
     */
    private fun showLogoutDialog() {
        val dialog = CustomBottomDialog(this)
        val map = ArrayMap<Int, String>()
        map.put(0, "退出登录")
        dialog.addItemViews(map)
        // This listener does not check which item was clicked. It posts the logout event,
        // dismisses the dialog and closes the screen.
        dialog.setOnBottomDialogClick {
            EventBus.getDefault().post(UserLogoutEvent())
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // A value of 2 is treated as an unbind: the flag and wxId are cleared and the nickname is
        // kept. Any other value, including null, is treated as a bind: it stores flag 1, the
        // unionid and the nickname from the last onNewIntent. For example, emitting 2 saves
        // isBindWxid 0, so bindWxStatus hides the name. The user info is saved before redrawing,
        // so the next onResume shows the same state. If no user info is stored, the result is
        // ignored.
        viewModel.bindOrRemoveWxLiveData.observe(this) { integer ->
            val userInfo = UserDataSource.getUserInfo(context)
            if (userInfo != null) {
                if (integer != null && integer == 2) {
                    userInfo.isBindWxid = 0
                    userInfo.wxId = ""
                } else {
                    userInfo.isBindWxid = 1
                    userInfo.wxId = unionid
                    userInfo.memNickname = nickName
                }
                UserDataSource.setUserInfo(context, userInfo)
                bindWxStatus(
                    userInfo.isBindWxid,
                    userInfo.memNickname ?: " "
                )
            }
        }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
