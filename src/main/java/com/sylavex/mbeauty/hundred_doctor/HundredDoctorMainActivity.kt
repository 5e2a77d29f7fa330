/*
 * Runs a screen that shows one detail payload from HundredDoctorViewModel as a banner, counters, a
 * tabbed list of course fragments and a bottom button area. initData starts the network request
 * and boots a Flutter engine. The engine is cached so a later reply dialog can reuse it. Each
 * LiveData observer turns a server result into a dialog and offers it to the shared
 * DialogQueueManager rather than showing it directly. The detail observer also applies the
 * certification checks, which can end the activity once their dialog is dismissed. EventBus events
 * finish the screen, dismiss open dialogs or patch the cached detail in place.
 */
package com.sylavex.mbeauty.hundred_doctor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business.BannerHolderViewGlide
import com.sylavex.mbeauty.databinding.ActivityHundredDoctorMainBinding
import com.sylavex.mbeauty.entity.EventBusBean.ShareEvent
import com.sylavex.mbeauty.entity.HundredDoctorDataBean
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.hundred_doctor.dialog.HundredDoctorAnswerYourQuestionFragmentDialog
import com.sylavex.mbeauty.hundred_doctor.dialog.HundredDoctorDiscussSeekHelpFragmentDialog
import com.sylavex.mbeauty.hundred_doctor.viewmodel.HundredDoctorViewModel
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.DialogQueueManager
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.SignInActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.utils.DisplayAdapter
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.CallKfFragmentDialog
import com.sylavex.mbeauty.view.dialog.CaseNewReplyDialog
import com.sylavex.mbeauty.view.dialog.CertificationStatusFragmentDialog
import com.sylavex.mbeauty.view.dialog.DoctorIdentificationSuccessDialogFragment
import com.sylavex.mbeauty.view.dialog.HundredDoctorAddKfFragmentDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorGetCourseRuleFragmentDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorInvitationRewardDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorMainAdFragmentDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorVideoDetailTipsFragmentDialog
import com.sylavex.mbeauty.view.dialog.KeyExchangeGoldCoinDialogFragment
import com.sylavex.mbeauty.view.dialog.NewCaseInsertDialog
import com.sylavex.mbeauty.view.dialog.TitleAndDescTipsFragmentDialog
import com.sylavex.mbeauty.event.CertificationEvent
import com.sylavex.mbeauty.event.UserInfoRefreshEvent
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.FlutterInjector
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binding and view model come from the generic base activity, which calls the overridden init,
 * listener and subscribe hooks.
 */
class HundredDoctorMainActivity :
    BaseViewBindActivity<ActivityHundredDoctorMainBinding, HundredDoctorViewModel>() {
    /**
     * Only assigned inside the detail observer, so it must not be read before the first detail
     * result arrives.
     */
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    companion object {
        /**
         * Takes no extras; the screen loads all of its data itself.
         */
        fun launchActivity(context: Context) {
            val intent = Intent(context, HundredDoctorMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Customer-service dialog whose dismissal also closes this activity, whatever button the user
     * pressed.
     */
    fun callKfDialog() {
        val callKfFragmentDialog = CallKfFragmentDialog()
        callKfFragmentDialog.setOnDismissListener {
            finish()
        }
        callKfFragmentDialog.show(supportFragmentManager)
    }

    /**
     * Every queued dialog gets this activity as its target before entering the singleton queue,
     * which is cleared in onDestroy.
     */
    private fun addDialogToQueue(baseDialog: BaseDialog) {
        baseDialog.targetContent = this@HundredDoctorMainActivity
        DialogQueueManager.getInstance().offer(baseDialog)
    }

    /**
     * Adapted pixel size for 40 computed once; the NONE lazy mode relies on the value being read
     * only from the main thread.
     */
    private val d40: Int by lazy(LazyThreadSafetyMode.NONE) {
        val d40 = DisplayAdapter.getInstance().getAdapterSize(40f)
        d40
    }

    /*
    底部按钮 显示部分 逻辑
     */
    private fun bottomViewStyle(detail: HundredDoctorDataBean) {
        // 是否可领取 免费得金币
        if (detail.practiceCertificateStatus == 1 && detail.zsGzqyhFlag == 0) {
            // The free-coin button is shown only for certificate status 1 together with
            // zsGzqyhFlag 0; every other combination takes the else branch.
            binding.freeGetGoldCoin.visibility = View.VISIBLE
        } else {
            binding.freeGetGoldCoin.visibility = View.GONE
            val layoutParams =
                binding.bottomBtn.layoutParams as ConstraintLayout.LayoutParams
            // -1 and 0 are ConstraintLayout's UNSET and PARENT_ID, so the bottom button stops
            // sitting before the hidden coin button and stretches to the parent's end.
            layoutParams.endToStart = -1
            layoutParams.endToEnd = 0
            layoutParams.setMargins(
                d40,
                layoutParams.topMargin,
                d40,
                layoutParams.bottomMargin
            )
        }
    }


    /**
     * Filled in parallel with mTitleList by the detail observer, so index i of each list describes
     * the same tab.
     */
    private val mFragmentList: ArrayList<HundredDoctorListFragment> by lazy {
        return@lazy ArrayList<HundredDoctorListFragment>()
    }
    private val mTitleList: ArrayList<String> by lazy {
        return@lazy ArrayList<String>()
    }


    /**
     * The request is started before the engine is set up, but any reply dialog reads the engine
     * from the cache, so it must be cached before getAlertAnswerMyQuestionLiveData emits.
     */
    override fun initData() {
        super.initData()
        requestWithNetwork()
        // Runs the Dart function "showCell" from the app bundle, so the engine is already warmed
        // up when the dialog attaches to it.
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(), "showCell"
            )
        )
        // This key must match the one read in the reply observer and removed in onDestroy.
        FlutterEngineCache.getInstance().put("HundredDoctorAnswerYourQuestionFragmentDialog",
            flutterEngine)
    }

    /**
     * Lazy, so the first touch in initData creates it even though the declaration comes later in
     * the class.
     */
    private val flutterEngine: FlutterEngine by lazy(LazyThreadSafetyMode.NONE) {
        FlutterEngine(this)
    }


    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("百医手术公益联播")
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogQueueManager.getInstance().clear()
        // The engine is removed from the cache before it is destroyed, so no later lookup can get
        // a destroyed engine.
        FlutterEngineCache.getInstance().remove("HundredDoctorAnswerYourQuestionFragmentDialog")
        flutterEngine.destroy()
    }

    /**
     * A refresh of user info closes the screen instead of reloading it in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBean: UserInfoRefreshEvent) {
        finish()

    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Center alerts are requested only when the locally stored user has qcStatus 1; the detail
     * observer sets that flag when the certificate status passes all three blocking cases.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.myInfoForBaiyiWithApp()
        val userInfo = UserDataSource.getUserInfo(context)
        if (userInfo != null && userInfo.qcStatus == 1) {
            viewModel.getCenterAlert()
        }
    }

    /**
     * After a successful share, every attached fragment that is a BaseDialog is dismissed,
     * including queued dialogs already on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBean: ShareEvent) {
        showMessage("分享成功")
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseDialog) {
                fragment.dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBean: CertificationEvent) {
        // Mutates the current detail bean in place without posting a new value, so detail
        // observers do not run again.
        viewModel.detailLiveData.value?.detailBean?.run {
            this.personalAuthStatus = 1
        }
    }


    override fun onResume() {
        super.onResume()
        // Auto-scroll every 5000 ms resumes only when the banner has more than one page, which
        // matches the check used when the pages are first set.
        if ((binding.banner.viewPager.adapter?.count ?: 0) > 1) {
            binding.banner.startTurning(5000)
        }
        if (!binding.signIn.isAnimating()) {
            binding.signIn.resumeAnimation()
        }
    }

    /**
     * Banner turning and the sign-in animation are paused whenever the screen stops being visible,
     * and resumed in onResume.
     */
    override fun onStop() {
        super.onStop()
        binding.banner.stopTurning()
        if (binding.signIn.isAnimating()) {
            binding.signIn.pauseAnimation()
        }
    }

    override fun setListener() {
        super.setListener()
        // The title bar's left view works as the back button.
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.signIn.onClickAction("J10000005", "点击签到入口") {
            // 去签到
            SignInActivity.launchActivity(context)
        }

        // 分享按钮
        binding.titleBar.rightIv().visibility = View.INVISIBLE
        // The first right icon is made INVISIBLE, so its space stays reserved; the second one
        // becomes the share entry and launches ShareActivity with type "6".
        binding.titleBar.rightIv2().apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.icon_hundred_doctor_share)
            setOnClickListener {
                ShareActivity.launchActivity(
                    context,
                    "",
                    "6"
                )
            }
        }


        binding.getCourse.onClickAction("J10000006", "点击领课攻略按钮") {
            val hundredDoctorGetCourseRuleFragmentDialog =
                HundredDoctorGetCourseRuleFragmentDialog {
                    callKfDialog()
                }
            hundredDoctorGetCourseRuleFragmentDialog.show(supportFragmentManager)
        }
        binding.freeGetGoldCoin.onClickAction("J10000003", "点击免费领50金币按钮") {
            // With no QR image in the current detail, the click does nothing.
            val qrImg = viewModel.detailLiveData.value?.detailBean?.qrImg
            if (qrImg.isNullOrEmpty()) {
                return@onClickAction
            }
            val hundredDoctorAddKfFragmentDialog =
                HundredDoctorAddKfFragmentDialog(qrImg)
            hundredDoctorAddKfFragmentDialog.show(supportFragmentManager)
        }
        // Share type "8" carries up to five courses from the first tab's list as JSON plus the
        // total course count.
        binding.bottomBtn.onClickAction("J10000009", "点击邀请医生得金币按钮") {
            // 邀请医生
            val bundle = Bundle()
            // 发送给app的课程数据
            val value = mFragmentList.firstOrNull()?.viewModel?.listLiveData?.value
            // If the first tab has not loaded its list yet, the bundle is sent without
            // "courseListData".
            if (value != null) {
                val list = mutableListOf<HundredDoctorFragmentListBean>()
                // Takes at most the first five items, e.g. size 8 gives subList(0, 5) and size 3
                // gives subList(0, 3).
                list.addAll(value.subList(0, if (value.size > 5) 5 else value.size))

                val json = Gson().toJson(list)
                bundle.putString("courseListData", json)
            }
            // Falls back to an empty string when the detail has not arrived yet.
            val courseTotalCount =
                viewModel.detailLiveData.value?.detailBean?.courseTotalCount ?: ""
            bundle.putString("courseTotalCount", courseTotalCount)
            ShareActivity.launchActivity(context, "", "8", bundle)
        }
        // 设置页面滑动监听
        binding.viewPager.addOnPageChangeListener(viewPagerPageListener())
    }


    /**
     * Observers are bound to this activity's lifecycle, so queued dialogs are only produced while
     * it is active.
     */
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.caseReplyLiveData.observe(this) {
            // 显示 回复我的一个窗口
            val caseNewReplyDialog = CaseNewReplyDialog(it)
            addDialogToQueue(caseNewReplyDialog)
        }
        viewModel.caseNewInsertLiveData.observe(this) {
            val newCaseInsertDialog = NewCaseInsertDialog(it)
            addDialogToQueue(newCaseInsertDialog)
        }
        // Only toastType 4 (gold-coin exchange) and 5 (doctor verification success) create a
        // dialog; any other type is ignored.
        viewModel.alertLiveData.observe(this) {
            if (it.toastType == 4) {
                // 显示 金币兑换窗口
                val keyExchangeGoldCoinDialogFragment =
                    KeyExchangeGoldCoinDialogFragment(it)
                addDialogToQueue(keyExchangeGoldCoinDialogFragment)
            } else if (it.toastType == 5) {
                // 显示 医生认证成功窗口
                val doctorIdentificationSuccessDialogFragment = DoctorIdentificationSuccessDialogFragment(
                    identificationSuccessCallback(this@HundredDoctorMainActivity)
                )
                addDialogToQueue(doctorIdentificationSuccessDialogFragment)
            }
        }
        // Each detail emission rebuilds the banner, counters, tabs and bottom area, then decides
        // which blocking or promotional dialogs to queue.
        viewModel.detailLiveData.observe(this) { detail ->
            //  banner
            val adList = detail.adList
            val bannerHolderViewGlide =
                BannerHolderViewGlide()
            bannerHolderViewGlide.picCircle = 0
            // 无限轮播效果的实现
            binding.banner
                // 第一个参数：页面holder创建器；第二个参数：广告数据
                .setPages({
                    return@setPages (bannerHolderViewGlide)
                }, adList)
                .setPointViewVisible(adList.size > 1)
                // 页码指示器的位置，水平居中
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                // 设置圆点指示器显示的图片
                .setPageIndicator(intArrayOf(R.drawable.circle_white2, R.drawable.circle_translucence))
                // 是否可以手动切换
                .setManualPageable(adList.size > 1)
            // With a single ad the banner neither auto-turns nor accepts swipes, and its dots are
            // hidden.
            if (adList.size > 1) {
                binding.banner.startTurning(5000)
            }
            binding.goldCoinNum.text = detail.detailBean.bylbGoldCount.toString()
            // The span runs from index 3, just after the three-character prefix, to before the
            // final "套". For a formatted count "120" the text "已更新120套" has length 7, so span 3..6
            // colours exactly "120" white.
            binding.updateNum.text =
                ("已更新" + DataUtils.studyPersonNumberFormat(detail.detailBean.courseTotalCount) + "套").let {
                    val updateString =
                        SpannableString(it)
                    updateString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ffffff")),
                        3,
                        it.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    updateString
                }
            // Here the span colours everything except the three-character suffix. "120次讨论" has
            // length 6, so span 0..3 colours "120".
            binding.commentNum.text =
                (DataUtils.studyPersonNumberFormat(detail.detailBean.commentCount) + "次讨论").let {
                    val updateString =
                        SpannableString(it)
                    updateString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ffffff")),
                        0,
                        it.length - 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    updateString
                }
            // One list fragment per catalog entry, each told its catalog id through cataId.
            for (catalogListBean in detail.catalogList) {
                mTitleList.add(catalogListBean.name)
                val gioListFragment =
                    HundredDoctorListFragment()
                gioListFragment.cataId = catalogListBean.cataId
                mFragmentList.add(gioListFragment)
            }
            viewPagerAdapter = TitledFragmentPagerAdapter(
                supportFragmentManager,
                mFragmentList,
                mTitleList
            )
            binding.viewPager.adapter = viewPagerAdapter
            //设置缓存页面数
            binding.viewPager.offscreenPageLimit = mTitleList.size
            binding.indicator.setViewPager(binding.viewPager)
            bottomViewStyle(detail.detailBean)

            // 认证状态 提示
            // flag = -1 未认证
            // flag = 0 审核中
            // flag = 2 认证失败
            // 账号异常
            if (detail.detailBean.blacklistFlag == 1) {
                // An abnormal account gets a non-cancelable dialog shown directly, bypassing the
                // queue.
                val TitleAndDescTipsFragmentDialog = TitleAndDescTipsFragmentDialog(
                    "温馨提示",
                    "当前账号异常，暂不可继续进行操作\n有疑问请联系小李：13000000000", "去联系")
                // Non-cancelable, so the user must act through the contact or close listeners.
                TitleAndDescTipsFragmentDialog.setCancelable(false)
                TitleAndDescTipsFragmentDialog.setOnClickListener(contactListener(this@HundredDoctorMainActivity))
                TitleAndDescTipsFragmentDialog.setOnClickCloseListener(closeListener(this@HundredDoctorMainActivity))
                TitleAndDescTipsFragmentDialog.show(supportFragmentManager)
                // Returning here skips the ad popup and all certification dialogs for blacklisted
                // accounts.
                return@observe
            }
            val applicationContext = AppUtils.applicationContext()
            val userInfo = UserDataSource.getUserInfo(AppUtils.applicationContext())
            // The last popup date is stored per member card as "yyyy-MM-dd". The ad is queued when
            // the key is empty or its date is not today, so it appears at most once a day.
            val value = SPUtils.get(
                applicationContext,
                "has_show_dialog_hundred_doctor_main_ad_dialog_${userInfo?.memCard}",
                ""
            ) as String?
//             一天只弹一次
            if (detail.detailBean.popUpAds?.rcmdData.isNullOrEmpty().not() &&
                (value.isNullOrEmpty() || DateUtils.isToday(
                    DateUtils.parseDate(
                        value,
                        "yyyy-MM-dd"
                    )
                ).not())
            ) {
                // Only the first recommended item is shown, and only after the non-empty check
                // above has passed.
                val bean = detail.detailBean.popUpAds?.rcmdData?.get(0)
                val hundredDoctorMainAdFragmentDialog =
                    HundredDoctorMainAdFragmentDialog(bean!!)
                addDialogToQueue(hundredDoctorMainAdFragmentDialog)
            }
            // Status -1 means not certified, 0 means under review and 2 means rejected; each
            // queues a dialog whose dismissal finishes this screen.
            when (detail.detailBean.practiceCertificateStatus) {
                -1 -> {
                    val TitleAndDescTipsFragmentDialog = TitleAndDescTipsFragmentDialog(
                        "温馨提示",
                        "该模块仅对医师开放，请进行\n医师认证后再来解锁手术视频哦～", "去认证")
                    TitleAndDescTipsFragmentDialog.setOnClickListener(
                        identifyListener(
                            this@HundredDoctorMainActivity,
                            detail
                        )
                    )
                    // Any dismissal of this dialog closes the activity, so an uncertified user
                    // cannot stay on the screen.
                    TitleAndDescTipsFragmentDialog.setOnDismissListener {
                        finish()
                    }
                    addDialogToQueue(TitleAndDescTipsFragmentDialog)
                }
                0 -> {
                    val TitleAndDescTipsFragmentDialog = CertificationStatusFragmentDialog(
                        3,
                        "医师认证审核中",
                        "后台人员正在审核，请耐心等待。",
                        "邀请医生认证赚取金币")
                    TitleAndDescTipsFragmentDialog.setOnClickListener(certificationListener(this@HundredDoctorMainActivity))
                    TitleAndDescTipsFragmentDialog.setOnDismissListener {
                        finish()
                    }
                    addDialogToQueue(TitleAndDescTipsFragmentDialog)
                }
                2 -> {
                    val TitleAndDescTipsFragmentDialog = CertificationStatusFragmentDialog(
                        2,
                        "医师认证审核失败",
                        detail.detailBean.rebutDesc ?: "您的资料不符合要求，请重新提交",
                        "重新去认证")
                    TitleAndDescTipsFragmentDialog.setOnClickListener(
                        resubmitListener(
                            this@HundredDoctorMainActivity,
                            detail
                        )
                    )
                    TitleAndDescTipsFragmentDialog.setOnDismissListener {
                        finish()
                    }
                    addDialogToQueue(TitleAndDescTipsFragmentDialog)
                }
                else -> {
                    // 修改本地保存的用户信息
                    UserDataSource.getUserInfo(context)?.run {
                        // Any other status marks the stored user as qcStatus 1, which lets the
                        // next onRequestData call fetch center alerts.
                        this.qcStatus = 1
                        UserDataSource.setUserInfo(context, this)
                    }
                    return@observe
                }
            }

        }
        // An empty or null question list produces no floating help dialog.
        viewModel.seekHelpFloatLiveData.observe(this) { centerAlertData ->
            // 求助浮窗
            if (centerAlertData.newQuestionList.isNullOrEmpty()) {
                return@observe
            }
            val hundredDoctorDiscussSeekHelpFragmentDialog =
                HundredDoctorDiscussSeekHelpFragmentDialog(centerAlertData)
            addDialogToQueue(hundredDoctorDiscussSeekHelpFragmentDialog)
        }

        viewModel.getAlertAnswerMyQuestionLiveData.observe(this) { detailItemList ->
            // 您的提问有新回复
            val cacheEngine = FlutterEngineCache.getInstance().get("HundredDoctorAnswerYourQuestionFragmentDialog")!!
            // The dialog reuses the engine cached in initData instead of starting a new Flutter
            // engine; the lookup fails with an exception if the engine was never cached.
            val hundredDoctorAnswerYourQuestionFragmentDialog =
                HundredDoctorAnswerYourQuestionFragmentDialog(cacheEngine, detailItemList)
            addDialogToQueue(hundredDoctorAnswerYourQuestionFragmentDialog)
        }

        viewModel.findAPPAlertWithBaiyiLiveData.observe(this) {
            val hundredDoctorInvitationRewardDialog = HundredDoctorInvitationRewardDialog(it)
            addDialogToQueue(hundredDoctorInvitationRewardDialog)
        }

        viewModel.getByNoCommentTqcourseWithAppLiveData.observe(this) {
            val hundredDoctorVideoDetailTipsFragmentDialog =
                HundredDoctorVideoDetailTipsFragmentDialog(3, it)
            addDialogToQueue(hundredDoctorVideoDetailTipsFragmentDialog)
        }
    }

    /**
     * Each page selection sends the fixed event "J10000001" with its region and menu fields; the
     * page position itself is not included.
     */
    private fun viewPagerPageListener() =
        object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                allClick.onMClick(
                    "J10000001",
                    "百医首页左右滑动",
                    mapOf(
                        "region_id" to "J1",
                        "region_name" to AppUtils.applicationContext().getString(R.string.page_title),
                        "menu_id" to "J10000001",
                        "menu_name" to "百医首页左右滑动",
                        "menu_grid" to "文本",
                        "menu_grid_id" to "J10000001")
                )
            }
        }
}
