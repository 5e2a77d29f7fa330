/*
 * Hosts the app's five-tab main screen and coordinates the popups that appear after launch.
 * initData starts a version check, and its VersionUpdateEvent either shows an update dialog or,
 * when there is no update, asks the view model for the new-user gift pack and sign-in data. The
 * LiveData observers then place a sign-in dialog and the main ad dialog into the shared
 * DialogQueueManager. A sticky MainIndexEvent switches tabs and closes other activities. Screen
 * on/off broadcasts are relayed over EventBus to pause or resume the current floating player, and
 * installApp and onActivityResult share tempPath across the round trip to the unknown-sources
 * settings.
 */
package com.sylavex.mbeauty.home

import com.sylavex.mbeauty.event.MainIndexEvent
import com.sylavex.mbeauty.event.ResumeDialogQueueEvent
import com.sylavex.mbeauty.event.VersionUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView

import com.evlelor.commonframe.base.BaseManager
import com.evlelor.commonframe.base.bean.UserLogoutEvent
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.evlelor.commonframe.base.view.CustomUpdateDialog
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.fragment.ShoppingMallFragment
import com.sylavex.mbeauty.databinding.ActivityMainV4Binding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.MainSignInBean
import com.sylavex.mbeauty.event.ScreenActionEvent
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.flutter.utils.FlutterEngineManager
import com.sylavex.mbeauty.home.fragment.CommunityFragment
import com.sylavex.mbeauty.home.fragment.HasBuyFragment
import com.sylavex.mbeauty.home.fragment.HomeFragment
import com.sylavex.mbeauty.home.fragment.UserCenterFragment
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.float_play.FloatPlayerManager
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AppUpdateManager
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.DialogQueueManager
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorMainAdFragmentDialog
import com.sylavex.mbeauty.view.dialog.SignInMainFragmentDialog
import com.sylavex.mbeauty.welfare.VerificationWelfareActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.event.StartPlayEvent
import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.ThreadMode

/**
 * 应用首页 - V4版本
 */
class MainActivityV4 : BaseViewBindActivity<ActivityMainV4Binding, MainViewModel>(),
    AppUpdateManager.UpdateCallback {

    /**
     * Holds a MainIndexEvent whose tabIndex was not below the tab count when it arrived, so
     * restoreSplashEvent can replay it later; it is cleared whenever an event is applied.
     */
    private var interceptEvent: MainIndexEvent? = null
    /**
     * Milliseconds of the last back press that showed the exit toast; it starts at 0, so the first
     * press always gives a difference far above 2000 and shows the toast.
     */
    private var exitTime: Long = 0//退出时间
    /**
     * Kept so onDestroy can unregister it; it stays null if the try block in initData throws
     * before the assignment.
     */
    private var screenReceiver: ScreenBroadcastReceiver? = null

    /**
     * 是否拦截广告弹窗
     */
    private var needInterceptAdDialogShow = false

    /**
     * Turns the system screen on/off broadcasts into ScreenActionEvent posts, so the player
     * handling runs in the EventBus subscriber on the main thread; any other action is ignored.
     */
    inner class ScreenBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (null == intent) {
                return
            }

            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> EventBus.getDefault().post(ScreenActionEvent(Intent.ACTION_SCREEN_ON))
                Intent.ACTION_SCREEN_OFF -> EventBus.getDefault().post(ScreenActionEvent(Intent.ACTION_SCREEN_OFF))
                else -> {}
            }
        }
    }

    /**
     * Last sign-in dialog built by the signInIndexLiveData observer; the signInLiveData observer
     * checks that it still exists and is visible before refreshing it.
     */
    private var signInDialog: SignInMainFragmentDialog? = null

    /**
     * Binds the dialog to this activity before handing it to the shared queue, which decides when
     * the dialog is shown.
     */
    private fun addDialogToQueue(dialog: BaseDialog) {
        dialog.setTargetContent(this)
        DialogQueueManager.get().add(dialog)
    }


    /**
     * 创建tab
     * @param bgResId Int
     * @param tabTextResId Int
     * @return TabHost.TabSpec
     */
    private fun createTabSpace(bgResId: Int, tabTextResId: Int): TabHost.TabSpec {
        // The tab tag is the localized title string, and the tab-change listener compares tabId
        // against the same getString values, so the tags and those comparisons must stay in step.
        val tabSpec = binding.tabHost.newTabSpec(getString(tabTextResId))
        val view = LayoutInflater.from(this).inflate(R.layout.main_tab_item, null)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)!!
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        val tvRedDot = view.findViewById<TextView>(R.id.tv_red_dot)
        ivIcon.setImageResource(bgResId)
        tvTitle.text = getString(tabTextResId)
        tabSpec.setIndicator(view)
        return tabSpec

    }

    /**
     * 初始化fragment
     */
    private fun initTabView() {
        // setup must run before addTab. The order of the addTab calls fixes the indices used by
        // MainIndexEvent.tabIndex: home 0, mall 1, community 2, my course 3, user center 4.
        binding.tabHost.setup(this, supportFragmentManager, R.id.fragment_home)
        //首页
        binding.tabHost.addTab(createTabSpace(R.drawable.selector_tab_index_index, R.string.text_home), HomeFragment::class.java, null)
        //商城
        binding.tabHost.addTab(createTabSpace(R.drawable.selector_tab_index_mall, R.string.text_mall), ShoppingMallFragment::class.java, null)
        //社区
        binding.tabHost.addTab(createTabSpace(R.drawable.selector_tab_index_community, R.string.text_community), CommunityFragment::class.java, null)
        //我的课程
        binding.tabHost.addTab(createTabSpace(R.drawable.selector_tab_index_class, R.string.text_my_course), HasBuyFragment::class.java, null)
        //个人中心
        binding.tabHost.addTab(createTabSpace(R.drawable.selector_tab_index_user, R.string.text_user_center), UserCenterFragment::class.java, null)
        // Logs a click statistic only for the mall, user center and community tabs; switching to
        // home or my course logs nothing.
        binding.tabHost.setOnTabChangedListener { tabId ->
            when (tabId) {
                getString(R.string.text_mall) -> {
                    DataStatisticsHelper.userClickActionLog("B000001", "点击导航栏商城入口")
                }
                getString(R.string.text_user_center) -> {
                    //个人中心
                    DataStatisticsHelper.userClickActionLog("E1000001", "点击底部导航进入我的页面")
                }
                getString(R.string.text_community) -> {
                    //社区
                    userClickActionLog("C100001", "点击导航栏底部社区入口")
                }
                else -> {}
            }
        }
    }


    override fun initData() {
        super.initData()

        // Runs once when the main message queue goes idle, because returning false removes the
        // handler. Missing user info shows nothing, and any isBindWxid value other than 1 shows
        // the WeChat-binding reminder.
        Looper.myQueue().addIdleHandler {
            UserDataSource.getUserInfo(context)?.let {
                if (1 != it.isBindWxid) {
                    showMessage("您还未绑定微信，请绑定微信账号～")
                }
            }
            false
        }

        // The activity passes itself as UpdateCallback, so installApp is called from here. The
        // check's result arrives as a VersionUpdateEvent in checkVersionEvent, which controls
        // whether the gift pack and sign-in flow starts.
        checkVersionManager = AppUpdateManager(this, this)
        checkVersionManager.check(false)
        // The push intent is parsed on creation here and again in onNewIntent for later intents.
        viewModel.parsePushIntentData(context, intent)

        // Exceptions from creating the player view or registering the receiver are swallowed, so
        // the rest of initData still runs.
        try {
            //预先创建播放器视图
            WeakReference(FeedPlayerView(context))

            screenReceiver = ScreenBroadcastReceiver()
            val intent = IntentFilter()
            intent.addAction(Intent.ACTION_SCREEN_ON)
            intent.addAction(Intent.ACTION_SCREEN_OFF)
            context.registerReceiver(screenReceiver, intent)
        } catch (e: Exception) {
        }
        viewModel.giveCourseActivity()
        FlutterEngineManager.addEngineCache("publishCasePageEngine", "showPublishCasePageApp")
    }

    override fun initView() {
        super.initView()
        initTabView()
    }

    override fun setListener() {
        super.setListener()
        // When every queued dialog has been dismissed, the listener removes itself. For any
        // non-null dialog, interceptNextDialog returns whatever needInterceptAdDialogShow holds,
        // which becomes true once the user taps sign-in.
        DialogQueueManager.get().setOnDialogQueueListener(object : DialogQueueManager.OnDialogQueueListener {
            override fun allDismiss() {
                DialogQueueManager.get().setOnDialogQueueListener(null)
            }

            override fun interceptNextDialog(dialogFragment: BaseDialog?): Boolean {
                if (dialogFragment == null) {
                    return false
                }
                return needInterceptAdDialogShow
            }
        })
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Expects a non-empty ArrayList and places only its first ad into the queue.
        viewModel.mainAdLiveData.observe(this) {
            val adList = it as ArrayList<AdBean>
            val ad = adList[0]
            val hundredDoctorMainAdFragmentDialog = HundredDoctorMainAdFragmentDialog(ad, 2)
            addDialogToQueue(hundredDoctorMainAdFragmentDialog)
        }
        viewModel.newUserGiftPackLiveData.observe(this) {
            // Stores the current date under a key that includes the member card, then opens the
            // welfare page flagged as a new-user gift.
            SPUtils.put(context, "has_show_new_user_gift_pack_${UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard}", DateUtils.getCurrentDateTime())
            val intent = Intent(context, VerificationWelfareActivity::class.java)
            intent.putExtra("pageFrom", "home_recommend")
            intent.putExtra("isNewUserGift", true)
            startActivity(intent)
        }
        viewModel.signInIndexLiveData.observe(this) {
            val signInData = it as MainSignInBean?
            viewModel.getMainAdData()
            signInData ?: return@observe
            // Taps are ignored while canClickSignInView is false. Otherwise the tap sets the
            // intercept flag, so the queue's interceptNextDialog now returns true, and then
            // submits the sign-in.
            signInDialog = SignInMainFragmentDialog(signInData) {
                if (!viewModel.canClickSignInView) {
                    return@SignInMainFragmentDialog
                }
                needInterceptAdDialogShow = true

                viewModel.toSignIn()
            }
            addDialogToQueue(signInDialog!!)
        }
        // A successful result refreshes the dialog and opens the share page only if the sign-in
        // dialog exists and is visible; a false result does nothing.
        viewModel.signInLiveData.observe(this) { ok ->
            if (ok as Boolean) {
                //签到成功通知签到弹窗签到成功
                if (null != signInDialog && signInDialog!!.isVisible) {
                    signInDialog!!.notifySignInData()
                    ShareActivity.launchActivity(context, "", "5")
                }
            }
        }
    }

    /**
     * Replays the event that changeMainIndex stored because its index was out of range; it does
     * nothing when no event is stored.
     */
    fun restoreSplashEvent() {
        interceptEvent?.let { changeMainIndex(it) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.parsePushIntentData(context, intent)
    }

    /**
     * Sticky, so an event posted before this activity registered is delivered on registration.
     * With five tabs, tabIndex 4 finishes every other tracked activity, selects the user center
     * tab and clears interceptEvent, while tabIndex 5 is only stored in interceptEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun changeMainIndex(event: MainIndexEvent) {

        // 边界检查
        when {
            event.tabIndex < binding.tabHost.tabSize -> {
                interceptEvent = null
                // 关闭除主界面外的其他活动
                BaseManager.getInstance().activityList.forEach {
                    if (it !is MainActivityV4) {
                        it.finish()
                    }
                }
                binding.tabHost.currentTab = event.tabIndex

                // 检查fragment是否存在
                val fragment = binding.tabHost.getFragment(event.tabIndex) ?: return
                if (fragment is HomeFragment) {
                    fragment.setCurrentItem(event.subTabIndex, false)
                }
            }

            else -> {
                // tabIndex超出范围时暂存事件，等待恢复
                interceptEvent = event
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitLogout(event: UserLogoutEvent) {
        // Logs out on the server, clears the stored user and login preferences, then starts the
        // relogin action with CLEAR_TASK and NEW_TASK, which clears the current task including
        // this activity.
        CommonRequestUtils.logout()
        UserDataSource.clearUserInfo(context)
        SPUtils.otherLoginOut(context)
        val i = Intent("sylavex.action.relogin")
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    /**
     * Assigned in initData before check is called, and the download callbacks in checkVersionEvent
     * use it.
     */
    private lateinit var checkVersionManager: AppUpdateManager

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkVersionEvent(event: VersionUpdateEvent?) {
        // A null event or response means there is no update, so the startup chain continues with
        // the gift pack and sign-in requests and no update dialog is shown.
        val response = event?.response
        if (response == null) {
            //没有更新，开始领取新人礼包
            viewModel.newUserGiftPack()
            showSignInDialog()
            return
        }
        val updateDialog = CustomUpdateDialog(context, response)
        // A forceUpdate of 1 makes cancel close every activity through finishAll; any other value
        // only dismisses the dialog.
        val forceUpdate = response.forceUpdate == 1
        updateDialog.setCancelBtnListener { _, dialog ->
            if (forceUpdate) {
                BaseManager.getInstance().finishAll()
            } else {
                dialog.dismiss()
            }
        }
        updateDialog.setBtnListener { _, dialog ->
            PermissionUtils.checkReadPermission(this, true) {
                if (it) {
                    dialog?.dismiss()
                    checkVersionManager.startDownload(response.getDownUrl())
                } else {
                    checkVersionManager.pendingUrl = response.getDownUrl()
                }
            }
        }
        // Skipped while the activity is finishing, because a dialog cannot be attached to a window
        // that is going away.
        if (!isFinishing) updateDialog.show()
    }


    /**
     * The result reaches the signInIndexLiveData observer, which queues the sign-in dialog and
     * requests the ad data.
     */
    private fun showSignInDialog() {
        viewModel.getSignInData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearFloatPlayViewEvent(event: StartPlayEvent) {
        // Starting a new playback clears any floating player.
        FloatPlayerHelper.clearFloatPlayer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ScreenActionEvent) {
        // Finds the SuperPlayerView inside the current floating player's content; with no floating
        // player or no content view, neither branch acts. Screen off pauses only a PLAYING player
        // and sets needToPause to true, and screen on resumes only a PAUSE player and clears the
        // flag.
        val floatPlayer = FloatPlayerManager.getCurrent()
        val contentView = floatPlayer?.getContentView()
        val superPlayerView: SuperPlayerView? = when {
            floatPlayer != null && contentView != null -> contentView.findViewById<SuperPlayerView?>(com.tencent.liteav.demo.superplayer.R.id.superVodPlayerView)
            else -> null
        }
        val action = event.action
        when (action) {
            Intent.ACTION_SCREEN_ON -> {
                if (superPlayerView != null) {
                    val state = superPlayerView.playerState
                    if (state == SuperPlayerDef.PlayerState.PAUSE) {
                        superPlayerView.onResume()
                        superPlayerView.setNeedToPause(false)
                    }
                }
            }
            Intent.ACTION_SCREEN_OFF -> {
                if (superPlayerView != null) {
                    val state = superPlayerView.playerState
                    if (state == SuperPlayerDef.PlayerState.PLAYING) {
                        superPlayerView.onPause()
                        superPlayerView.setNeedToPause(true)
                    }
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ResumeDialogQueueEvent) {
        // Lets the dialog queue continue showing its dialogs.
        DialogQueueManager.get().resume()
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit the app. For example, presses at 10,000 and 11,500 give
        // 1,500, so the second press reports activity from app entry to now and finishes all
        // activities; a second press at 13,000 would only show the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(this, "再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            //用户活跃度上报
            DataStatisticsHelper.userActionLog(10, "", AppConstant.appEnterTime, System.currentTimeMillis())
            BaseManager.getInstance().finishAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when a receiver was created.
        screenReceiver?.let {
            context.unregisterReceiver(screenReceiver)
        }
    }

    /**
     * On API 26 and above, installs directly if this app may request package installs. If not, it
     * keeps the path in tempPath and opens the unknown-sources settings for this package with
     * request code 10086. Below API 26 it installs directly.
     */
    override fun installApp(path: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            //兼容android8.0
            val haveInstallPermission = packageManager.canRequestPackageInstalls()
            if (haveInstallPermission) {
                CommonUtils.installApk(context, path)
            } else {
                //8.0以上手机
                tempPath = path
                //此方法需要API>=26才能使用
                val packageURI = Uri.parse("package:${packageName}")
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI).apply {
                }
                startActivityForResult(intent, 10086)
            }
        } else {
            //8.0以下手机
            CommonUtils.installApk(context, path)
        }
    }

    private var tempPath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_OK installs the file at tempPath, RESULT_CANCELED shows a toast suggesting
            // the user enable the install permission, and any other result code is ignored.
            10086 -> {
                //从安装未知应用权限开启页面返回时回调
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        CommonUtils.installApk(context, tempPath)
                    }
                    Activity.RESULT_CANCELED -> {
                        ToastUtil.show("建议您打开安装权限，方可体验最新版本!")
                    }
                }
            }
        }
    }
}
