/*
 * Shows a case library screen with three tabs (all cases, discussed, my published), an ad banner,
 * and a button that opens a publish page on a cached Flutter engine. Before entry, the companion
 * gate checks stored user info and shows a certification dialog instead of allowing entry.
 * initData builds the tabs and picks the starting one. onRequestData asks the view model for ads,
 * a toast text and publish tags. subscribeToViewModel then sends tags to Flutter, fills the banner
 * and re-checks access, and turns the toast into a dialog that jumps to the published tab.
 */
package com.sylavex.mbeauty.business_module.case_library

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business_module.case_library.fragment.AllCaseFragment
import com.sylavex.mbeauty.business_module.case_library.fragment.MyPublishCaseFragment
import com.sylavex.mbeauty.business_module.case_library.viewmodel.CaseLibraryMainViewModel
import com.sylavex.mbeauty.databinding.ActCaseLibraryMainBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.TagBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.flutter.SylavexFlutterActivity
import com.sylavex.mbeauty.mine.DoctorCertificationActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.CertificationStatusFragmentDialog
import com.sylavex.mbeauty.view.dialog.RejectCaseReViewDialog
import com.sylavex.mbeauty.view.dialog.TitleAndDescTipsFragmentDialog
import com.sylavex.mbeauty.web.BaseWebViewActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel

class CaseLibraryMainActivity : BaseViewBindActivity<ActCaseLibraryMainBinding, CaseLibraryMainViewModel>() {
    companion object {
        const val TAB_NAME_1 = "全部病例"
        const val TAB_NAME_2 = "我参与讨论的"
        const val TAB_NAME_3 = "我发布的病例"
        /**
         * position is stored as the "position" extra that initData reads; values outside 0..2 fall
         * back to the first tab there.
         */
        fun launchActivity(context: Context, position: Int = 0) {
            val intent = Intent(context, CaseLibraryMainActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }

        /**
         * Returns true at once when columnistFlag is 1. Otherwise it returns false with a dialog
         * when qcStatus is -1, 0 or 2, or when personalAuthStatus is not 1. Example: columnistFlag
         * 0, qcStatus 1, personalAuthStatus 1 gives true. With no stored user info every field
         * defaults to 0, so personalAuthStatus != 1 blocks entry.
         */
        fun checkCanEntryCaseLibrary(context: Context): Boolean {
            val personalAuthStatus = UserDataSource.getUserInfo(context)?.personalAuthStatus ?: 0
            val qcStatus = UserDataSource.getUserInfo(context)?.qcStatus ?: 0
            val columnistFlag = UserDataSource.getUserInfo(context)?.columnistFlag ?: 0
            if (columnistFlag != 1) {
                // This is tested before qcStatus 0 and 2, so a user without real-name status sees
                // the certification tip even while a review is pending.
                if (qcStatus == -1 || personalAuthStatus != 1) {
                    val titleAndDescFragmentDialog = TitleAndDescTipsFragmentDialog(
                        "温馨提示",
                        "该模块仅对医师开放,且实名认证",
                        "去认证"
                    )
                    titleAndDescFragmentDialog.setOnClickListener(object :
                        TitleAndDescTipsFragmentDialog.OnClickListener {
                        override fun onClick(dialog: BaseDialog) {
                            dialog.dismiss()
                            // The status is read again when the button is clicked, not captured
                            // when the dialog was built.
                            val userAuthStatus =
                                UserDataSource.getUserInfo(context)?.personalAuthStatus ?: 0
                            DoctorCertificationActivity.launchActivity(context, userAuthStatus)
                        }
                    })
                    // Dialogs only appear for a FragmentActivity context; any other context still
                    // gets false, but no dialog is shown.
                    if (context is FragmentActivity) {
                        titleAndDescFragmentDialog.show(context.supportFragmentManager)
                    }
                    return false
                }
                if (qcStatus == 0) {
                    val certificationStatusFragmentDialog =
                        CertificationStatusFragmentDialog(
                            3,
                            "医师认证审核中",
                            "后台人员正在审核，请耐心等待。",
                            "邀请医生认证赚取金币",
                            false
                        )
                    if (context is FragmentActivity) {
                        certificationStatusFragmentDialog.show(context.supportFragmentManager)
                    }
                    return false
                } else if (qcStatus == 2) {
                    val certificationStatusFragmentDialog =
                        CertificationStatusFragmentDialog(
                            2,
                            "医师认证审核失败",
                            "请重新提交",
                            "重新去认证"
                        )
                    certificationStatusFragmentDialog.setOnClickListener(object :
                        CertificationStatusFragmentDialog.OnClickListener {
                        override fun onClick(dialog: BaseDialog) {
                            // Like the first dialog, the status passed on is read at click time.
                            val userAuthStatus =
                                UserDataSource.getUserInfo(context)?.personalAuthStatus ?: 0
                            DoctorCertificationActivity.launchActivity(context, userAuthStatus)
                        }
                    })
                    if (context is FragmentActivity) {
                        certificationStatusFragmentDialog.show(context.supportFragmentManager)
                    }
                    return false
                }
            }
            return true
        }
    }

    /**
     * Starting tab index from the intent, clamped in initData before use.
     */
    private var mPosition = 0

    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter
    /**
     * Kept in step with mTitleList by index; the last entry is the MyPublishCaseFragment that the
     * toast observer casts to.
     */
    private val mFragmentList by lazy { ArrayList<Fragment>() }
    private val mTitleList = ArrayList<String>()

    /**
     * Serializes the tags to JSON with Gson and sends them as "tagData" on the network channel of
     * the cached "publishCasePageEngine". If that engine is not in the cache, nothing is sent.
     */
    private fun setTagDataToFlutter(publishTagLiveData: ArrayList<TagBean>) {
        val flutterEngine = FlutterEngineCache.getInstance().get("publishCasePageEngine")
        flutterEngine?.dartExecutor?.let {
            MethodChannel(
                it,
                "com.sylavex.mbeauty.flutter/network"
            ).invokeMethod("tagData", Gson().toJson(publishTagLiveData))
        }
    }

    override fun initData() {
        super.initData()
        mPosition = intent.getIntExtra("position", 0)
        requestWithNetwork()
        mTitleList.add(TAB_NAME_1)
        mTitleList.add(TAB_NAME_2)
        mTitleList.add(TAB_NAME_3)
        // Index 0 gets AllCaseFragment(TAB_NAME_1), index 1 gets AllCaseFragment(TAB_NAME_2), and
        // index 2 gets MyPublishCaseFragment; the tab name is what tells the two AllCaseFragment
        // pages apart.
        for (i in 0 until mTitleList.size) {
            if (i == 2) {
                mFragmentList.add(MyPublishCaseFragment())
            } else {
                mFragmentList.add(AllCaseFragment(if (i == 1) TAB_NAME_2 else TAB_NAME_1))
            }
        }
        viewPagerAdapter =
            TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
        binding.viewPager.adapter = viewPagerAdapter
        // A limit equal to the tab count (3) keeps every page alive, so switching tabs does not
        // recreate the fragments.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.indicator.setViewPager(binding.viewPager)
        // Example: an extra of 5 or -1 becomes 0 before the pager is moved.
        if (mPosition < 0 || mPosition >= mTitleList.size) {
            mPosition = 0
        }
        binding.viewPager.currentItem = mPosition
    }

    override fun initView() {
        super.initView()
        binding.titleBar.titleView().apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            text = "病例库"
        }
        binding.titleBar.rightTv().apply {
            visibility = View.VISIBLE
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 88.dp2px()
            layoutParams.height = 24.dp2px()
            layoutParams.marginEnd = 15.dp2px()
            text = "病例权益"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(ContextCompat.getColor(context, R.color.main_stress_color))
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_corner_18_translucent_highlight)
        }
        // Keeps a 345:148 aspect for the banner across the screen width minus 30dp. Example: 1080
        // px wide at 3x density gives (1080 - 90) * 148 / 345 = 424 px after integer division.
        binding.banner.layoutParams.height =
            ((ScreenUtils.getScreenWidth() - this.dp2px(30)) * 148 / 345)
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getAd()
        viewModel.findIndexToast()
        viewModel.getPublishTag()
    }

    override fun onResume() {
        super.onResume()
        // Turning starts only with more than one page; a missing adapter counts as 0.
        if (binding.banner.viewPager.adapter?.count ?: 0 > 1) {
            binding.banner.startTurning(5000)
        }
    }

    override fun onStop() {
        // Paired with onResume so the banner does not auto-scroll while the screen is hidden.
        super.onStop()
        binding.banner.stopTurning()
    }

    override fun setListener() {
        super.setListener()
        // Before launching, "initData" is invoked with an empty string on the event channel of the
        // same cached engine. The activity is then built with that engine id; if the engine is
        // missing, only the channel call is skipped.
        binding.publishCaseLayout.onClick {
            // 通过Engine Id获取到先前缓存的FlutterEngine
            val flutterEngine = FlutterEngineCache.getInstance().get("publishCasePageEngine")
            flutterEngine?.dartExecutor?.let {
                MethodChannel(it, "com.sylavex.mbeauty.flutter/event").invokeMethod(
                    "initData",
                    ""
                )
            }
            val intent = SylavexFlutterActivity.withCachedEngine("publishCasePageEngine").build(
                context
            )
            startActivity(intent)
        }
        // Opens the rights description page in the web view activity, passing its title and URL as
        // extras.
        binding.titleBar.rightTv().onClick {
            val intent = Intent(this.context, BaseWebViewActivity::class.java)
            intent.putExtra("title", "病例库介绍与权益说明")
            intent.putExtra("url", "https://app-host.example/static/app/equity-statement.html")
            startActivity(intent)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Every emission of tags is forwarded to the Flutter engine.
        viewModel.publishTagLiveData.observe(this) {
            setTagDataToFlutter(it)
        }

        viewModel.adLiveData.observe(this) {
            when {
                // A null or empty ad list hides the banner entirely.
                it.isNullOrEmpty() -> {
                    binding.banner.gone()
                }
                else -> {
                    binding.banner.visible()
                    AdBannerViewUtils.initAdBannerView(
                        binding.banner as ConvenientBanner<AdBean>,
                        it
                    )
                    // A single ad is shown without auto-turning, matching the check in onResume.
                    if (it.size > 1) {
                        binding.banner.startTurning(5000)
                    }
                }
            }
            // This runs on every ad emission and is looser than the companion gate:
            // personalAuthStatus is ignored, and only qcStatus other than 1 blocks unless
            // columnistFlag is 1. Example: qcStatus 0 and columnistFlag 0 shows the dialog.
            val qcStatus = UserDataSource.getUserInfo(context)?.qcStatus ?: 0
            val columnistFlag = UserDataSource.getUserInfo(context)?.columnistFlag ?: 0
            if (columnistFlag != 1 && qcStatus != 1) {
                val titleAndDescFragmentDialog = TitleAndDescTipsFragmentDialog(
                    "温馨提示",
                    "该模块仅对医师开放",
                    "去认证"
                )
                titleAndDescFragmentDialog.setOnClickListener(object :
                    TitleAndDescTipsFragmentDialog.OnClickListener {
                    override fun onClick(dialog: BaseDialog) {
                        val userAuthStatus =
                            UserDataSource.getUserInfo(context)?.personalAuthStatus ?: 0
                        DoctorCertificationActivity.launchActivity(context, userAuthStatus)
                    }
                })
                // Closing the dialog in any way finishes the activity, so a blocked user cannot
                // stay on the screen.
                titleAndDescFragmentDialog.setOnDismissListener {
                    finish()
                }
                titleAndDescFragmentDialog.show(supportFragmentManager)
            }
        }

        // A null or empty text is ignored. Otherwise the dialog's callback jumps to the third tab
        // without animation and applies filter 2 on the last fragment when it is a
        // MyPublishCaseFragment.
        viewModel.toastLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            RejectCaseReViewDialog(it) {
                binding.viewPager.setCurrentItem(2, false)
                if (mFragmentList.last() is MyPublishCaseFragment) {
                    (mFragmentList.last() as MyPublishCaseFragment).autoSetFilter(2)
                }
            }.show(supportFragmentManager)
        }
    }
}
