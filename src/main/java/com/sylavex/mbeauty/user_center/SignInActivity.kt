/*
 * Shows a daily sign-in screen with the current streak, a row of day items, an ad banner and a set
 * of tabbed fragments, and lets the user sign in, open cashback and share pages. onRequestData
 * asks SignInViewModel for the index data and the purchased items, and the observers in
 * subscribeToViewModel turn the LiveData results into view updates. After a successful sign-in,
 * the cached index bean and the adapter rows are patched locally rather than reloaded. initView
 * measures offsetRange once layout is done, and the app bar listener compares the scroll offset
 * against it to switch the title bar between its light and dark styles.
 */
package com.sylavex.mbeauty.user_center

import com.sylavex.mbeauty.event.SignInEvent
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.android.material.appbar.AppBarLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.GoldCoinExchangeCourseFragment
import com.sylavex.mbeauty.databinding.ActivitySignInBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.SigninIndexBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.NotificationUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.adapter.SignInDayAdapter
import com.sylavex.mbeauty.user_center.fragment.GoldCoinMallFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinTaskFragment
import com.sylavex.mbeauty.user_center.viewmodel.SignInViewModel
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.CashBackByClockingInFragmentDialog
import com.sylavex.mbeauty.view.dialog.SignInOpenNotificationTipsFragmentDialog
import kotlin.math.abs

class SignInActivity : BaseViewBindActivity<ActivitySignInBinding, SignInViewModel>() {
    /**
     * Created on first use; the item decoration reads its itemCount, and the sign-in observer
     * edits its data in place.
     */
    private val adapter: SignInDayAdapter by lazy { SignInDayAdapter() }
    /**
     * Kept in the same order as mTitleList, so index i in both lists describes the same tab.
     */
    private val mFragmentList: ArrayList<Fragment> by lazy { arrayListOf() }
    /**
     * Read by position in onPageSelected, so it must stay aligned with the pager's pages.
     */
    private val mTitleList: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Held so onResume can dismiss the prompt once the user comes back with notifications turned
     * on.
     */
    private var tipsDialog: SignInOpenNotificationTipsFragmentDialog? = null
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    /**
     * Called from the index observer and again after a local sign-in update. A todaySignStatus of
     * 1 switches the button to the invite text; any other value shows the gold available for
     * signing in today.
     */
    private fun bindDataToView(bean: SigninIndexBean) {
        if (bean.todaySignStatus == 1) {
            binding.yaoQingMoreFriend.text = "邀请好友得20金币"
        } else {
            binding.yaoQingMoreFriend.text = "签到+" + bean.todaySignGold + "金币"
        }
        binding.signInPeopleSize.text =
            "今日打卡人数：" + DataUtils.studyPersonNumberFormat(bean.signUserCount.toString())
        val string = SpannableString("已连续签到  ${bean.continuitySignDay}  天")
        // The colour runs from index 5, just past the five leading characters, up to length-1,
        // which leaves the final character uncoloured. For example, a streak of 7 gives a string
        // of length 11, so indices 5..10 colour the padded number "  7  ".
        string.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#1E69FF"
                )
            ), 5, string.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.signInDay.text = string
    }

    override fun initData() {
        super.initData()
        // Read before the request starts, so the cashback observer sees the flag when its data
        // arrives.
        autoShowCashbackDialog = intent.getBooleanExtra("autoShowCashbackDialog", false)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.leftTv().setImageResource(R.mipmap.common_icon_two_back_bg)
        binding.titleBar.rightTv().visibility = View.VISIBLE
        binding.titleBar.rightTv().text = "打卡记录"
        binding.titleBar.rightTv().setTextColor(ContextCompat.getColor(binding.titleBar.rightTv().context, R.color.white))
        binding.titleBar.rightTv().setPadding(0, 0, dp2px(this, 15), 0)
        binding.dayRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.dayRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item except the last gets a 6dp gap on its right. With 7 items, positions
                // 0..5 get the gap and position 6 gets 0.
                outRect.right = if (parent.getChildAdapterPosition(view) + 1 < adapter.itemCount) dp2px(
                    this@SignInActivity, 6
                ) else 0
            }
        })
        binding.dayRecyclerView.adapter = adapter
        // Posted so the code runs after layout, when getLocationOnScreen and the title bar height
        // return real values. offsetRange becomes the info layout's screen y minus the title bar
        // height.
        binding.signInInfoLayout.post {
            val location = IntArray(2)
            binding.signInInfoLayout.getLocationOnScreen(location)
            offsetRange = location[1] - binding.titleBar.height
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getMainData()
        viewModel.findMyPurchasedXy()
    }

    override fun onResume() {
        super.onResume()
        val adapter = binding.banner.viewPager.adapter
        // Auto-scroll is restarted only when the banner has more than one page, matching the check
        // in the index observer.
        if ((adapter?.count ?: 0) > 1) binding.banner.startTurning(5000)
        // Covers the case where the tip dialog sent the user to the settings and they returned
        // with notifications enabled.
        if (NotificationUtils.isNotificationEnabled(context)) {
            if (tipsDialog?.isVisible == true) tipsDialog?.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the startTurning calls in onResume and the index observer.
        binding.banner.stopTurning()
    }

    private var autoShowCashbackDialog = false
    /**
     * Kept so notifyBuyZyLiveData can push fresh data into the dialog while it is visible.
     */
    private var dialog: CashBackByClockingInFragmentDialog? = null

    override fun setListener() {
        super.setListener()
        binding.myGoldCoinNumberTv.onClickAction("F1000001", "点击金币明细入口") {
            MyGoldCoinActivity.launchActivity(context)
        }
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.titleBar.rightTv().onClickAction("F1000002", "点击打卡记录入口") {
            DakaRecordActivity.launchActivity(context)
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= offsetRange) {
                binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.titleBar.leftTv().setImageResource(R.mipmap.common_icon_back_black_bg)
                binding.titleBar.rightTv().setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                binding.titleBar.leftTv().setImageResource(R.mipmap.common_icon_two_back_bg)
                binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                binding.titleBar.rightTv().setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        })
        binding.tipsLayout.onClickAction("F1000003", "点击打卡返现入口") {
            // Built from the current LiveData values, either of which may be null. The callback
            // forwards the user's choice to joinSignCashback.
            dialog = CashBackByClockingInFragmentDialog(viewModel.buyZyLiveData.value, viewModel.signInIndexLiveData.value?.cashbackAppIndexpds) {
                viewModel.joinSignCashback(it)
            }
            dialog?.show(supportFragmentManager)
        }
        binding.yaoQingMoreFriend.onClick {
            // A missing index or status is treated as 0, meaning not yet signed. The
            // canClickSignInView check returns before anything is logged.
            if ((viewModel.signInIndexLiveData.value?.todaySignStatus?:0) == 0) {
                if (!viewModel.canClickSignInView) return@onClick
                DataStatisticsHelper.userClickActionLog("F1000005", "点击签到按钮")
                // Sign-in is sent only when notifications are enabled; otherwise the tip dialog is
                // shown and no sign-in request is made.
                if (NotificationUtils.isNotificationEnabled(context)) {
                    viewModel.toSignIn()
                } else {
                    tipsDialog = SignInOpenNotificationTipsFragmentDialog()
                    tipsDialog!!.show(supportFragmentManager)
                }
            } else {
                DataStatisticsHelper.userClickActionLog("F1000008", "点击分享邀请好友得金币按钮")
                // Once today is signed, the same button opens the share page with type "5"
                // instead.
                ShareActivity.launchActivity(context, "", "5")
            }
        }
        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The tab title is looked up by page position, and only the "做任务" tab produces a
                // log entry.
                val s = mTitleList[position]
                when(s){
                    "做任务" -> {
                        DataStatisticsHelper.userClickActionLog("F1000013", "点击做任务tab")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.cashBackDialogShowLiveData.observe(this) {
            // When the value is at least 2 and the activity was opened with
            // autoShowCashbackDialog, this runs the same click handler a user tap on tipsLayout
            // would run.
            if (it >= 2 && autoShowCashbackDialog) {
                binding.tipsLayout.performClick()
            }
        }
        viewModel.notifyBuyZyLiveData.observe(this) {
            // The dialog is updated, and purchased items re-requested, only while it is showing.
            if (dialog?.isVisible == true) {
                dialog?.notifyXyList(it)
                viewModel.findMyPurchasedXy()
            }
        }
        viewModel.signInIndexLiveData.observe(this) {
            binding.myGoldCoinNumber.text = "${it.myGoldCount}"
            binding.tipsTv.text =
                "打卡返现 | ${DataUtils.studyPersonNumberFormat(it.cashbackJoinCount.toString())}人已参与活动 >"
            val recommends: ArrayList<AdBean>? = it.swriperRecommends?.rcmdData
            // The banner is hidden when there are no recommendations.
            if (recommends.isNullOrEmpty()) binding.banner.visibility = View.GONE else {
                binding.banner.visibility = View.VISIBLE
                AdBannerViewUtils.initAdBannerView(binding.banner as ConvenientBanner<AdBean>, recommends) {
                    DataStatisticsHelper.userClickActionLog("F1000006", "点击广告位进入详情页")
                }
                if (recommends.size > 1) binding.banner.startTurning(5000)
            }
            bindDataToView(it)
            adapter.setNewInstance(it.dayInfos)
            // The "兑好课" tab is prepended only when the flag is 1, followed by "金币商城" and "做任务".
            // Titles and fragments are appended in matching order so positions stay paired.
            if(it.goldCoinExchangeCourseTab == 1){
                mTitleList.add("兑好课")
                mFragmentList.add(GoldCoinExchangeCourseFragment())
            }
            mTitleList.add("金币商城")
            mTitleList.add("做任务")
            val goldCoinMallFragment = GoldCoinMallFragment().apply {
                pageFrom = 1
            }
            mFragmentList.add(goldCoinMallFragment)
            mFragmentList.add(GoldCoinTaskFragment())
            viewPagerAdapter = TitledFragmentPagerAdapter(
                supportFragmentManager, mFragmentList, mTitleList
            )
            binding.viewPager.adapter = viewPagerAdapter
            // Setting the limit to the tab count keeps every page alive when switching tabs.
            binding.viewPager.offscreenPageLimit = mTitleList.count()
            binding.homeIndicator.setViewPager(binding.viewPager)
        }
        viewModel.signInLiveData.observe(this) {
            // The cached bean is updated in place: the streak and signer count go up by one, and
            // today's day entry is marked as signed. If the bean is null, this is skipped, but the
            // event and share page below still run.
            val bean = viewModel.signInIndexLiveData.value
            if (bean != null) {
                bean.continuitySignDay += 1
                bean.todaySignStatus = 1
                bean.signUserCount += 1
                for (dayBean in bean.dayInfos) {
                    if (dayBean.isToday == 1) {
                        dayBean.signStatus = 1
                        dayBean.day = "已签到"
                        break
                    }
                }
                bindDataToView(bean)
                // The adapter's list is scanned separately, and only the row for today is
                // refreshed through notifyItemChanged.
                for ((index, dayBean) in adapter.data.withIndex()) {
                    if (dayBean.isToday == 1) {
                        dayBean.signStatus = 1
                        dayBean.day = "已签到"
                        adapter.notifyItemChanged(index)
                        break
                    }
                }
            }
            // Posted after every successful sign-in, whether or not local data was updated.
            EventBus.getDefault().post(SignInEvent())
            ShareActivity.launchActivity(context, "", "5")
        }
    }

    /**
     * Remains 0 until the layout post in initView sets it.
     */
    private var offsetRange = 0

    companion object {
        /**
         * autoShowCashbackDialog defaults to false and is read back in initData.
         */
        fun launchActivity(context: Context, autoShowCashbackDialog: Boolean = false) {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("autoShowCashbackDialog", autoShowCashbackDialog)
            context.startActivity(intent)
        }
    }
}
