/*
 * Shows a course collection as a title header, an ad banner, a buy bar and a tab strip over a
 * ViewPager of CourseProjectListFragment pages. It runs in one of two modes, chosen by the "xyId"
 * extra. When that extra is "-1", the header extras, banner and buy bar are hidden and the tabs
 * come from the gold-coin exchange list. Otherwise the view model loads the collection info, and
 * its observer fills the header, purchase state and banner, then builds a "全部" tab plus one tab
 * per catalog. The tab lists are cleared on each request and rebuilt by the observers; a payment
 * event for this collection triggers a reload and a success dialog.
 */
package com.sylavex.mbeauty.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.Gson
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.BuySuccessDialog
import com.sylavex.mbeauty.databinding.ActivityCourseProjectListBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.CooperationActivity

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

class CourseProjectListActivity : BaseViewBindActivity<ActivityCourseProjectListBinding, CourseProjectListViewModel>() {


    //学园课程id
    var xyId: String? = null
    /**
     * Starts as the "pdtitle" extra, and is replaced by xyTitle from the loaded info when that is
     * non-empty. It is used in statistics labels, the share bundle and fragment arguments.
     */
    var pdtitle: String? = null

    //课程总课程时间
    private var xueyuanTotalCount = 0


    /**
     * mTitleList and mFragmentList are parallel: title i labels fragment i. Both are emptied only
     * in onRequestData, so each observer run relies on a request having cleared them first.
     */
    private val mTitleList by lazy {
        ArrayList<String>()
    }
    private val mFragmentList by lazy {
        ArrayList<CourseProjectListFragment>()
    }

    /**
     * Packs the arguments for one tab page. In gold-coin mode (xyId "-1") the fragment's "xyId" is
     * the tab's own id; otherwise it is the page's xyId. For example, with xyId "-1" and id 7,
     * "xyId" is "7". "xyCourses" copies xueyuanTotalCount at call time, so the count must be set
     * before fragments are built.
     */
    private fun genFragment(id: Int, type: Int, xyPrice: String?): CourseProjectListFragment {
        return CourseProjectListFragment().also {
            val args = Bundle()

            if (xyId == "-1") {
                args.putString("xyId", id.toString())
            } else {
                args.putString("xyId", xyId)
            }

            args.putString("xyPrice", xyPrice)
            args.putString("pdtitle", pdtitle)
            args.putInt("id", id)
            args.putInt("type", type)
            args.putInt("xyCourses", xueyuanTotalCount)
            it.arguments = args
        }
    }

    /**
     * onPaySuccess only receives events while this returns true.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and ignores events whose courseId is not this page's xyId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent?) {
        if (event == null) {
            return
        }
        if (event.courseId == xyId) {
            //刷新列表数据
            onRequestData()

            // The dialog waits 500 ms, but the refresh started above may not have finished by
            // then. cashbackFlag can still come from the old info, and falls back to 0 when there
            // is none. It waits while the page is not in front (dropped if it closes).
            lifecycleScope.launchWhenResumed {
                delay(500)
                val courseFreeFlag: Int = viewModel.infoLiveData.value?.cashbackFlag ?: 0
                BuySuccessDialog(event.courseTitle, courseFreeFlag).show(supportFragmentManager, "paySuccess")
            }
        }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    /**
     * The extras are read here; onRequestData, genFragment and every click handler branch on xyId.
     */
    override fun initView() {
        super.initView()
        xyId = intent.getStringExtra("xyId")
        pdtitle = intent.getStringExtra("pdtitle")
        val titleLp = binding.title.layoutParams as ConstraintLayout.LayoutParams
        // Sets the title's top margin to the status bar height, which pushes the title below the
        // status bar.
        titleLp.topMargin = ScreenUtils.getStatusBarHeight()
        // Gold-coin mode shows only the extra's title and the tabs.
        if ("-1" == xyId) {
            binding.title.text = pdtitle
            binding.share.gone()
            binding.totalClassNum.gone()
            binding.expirationDate.gone()
            binding.banner.gone()
            binding.bottomGroup.gone()
        }
    }

    override fun onRequestData() {
        super.onRequestData()

        // Clearing first lets the observers rebuild the tabs from scratch; the refresh in
        // onPaySuccess relies on this.
        mTitleList.clear()
        mFragmentList.clear()

        if ("-1" == xyId) {
            viewModel.getGoldCoinExchangeCourseTabData()
        } else {
            viewModel.getXueyuanInfo(xyId)
        }
    }

    override fun setListener() {
        super.setListener()

        binding.customerService.onClick {
            // Maps the collection id to a click-statistics id; any other id, including "-1", logs
            // with an empty id. Example: xyId "25" logs "A200035".
            val adId = when (ParseUtils.parseInt(xyId)) {
                22 -> "A200011"
                23 -> "A200019"
                24 -> "A200027"
                25 -> "A200035"
                26 -> "A200043"
                27 -> "A200051"
                28 -> "A200059"
                29 -> "A200067"
                30 -> "A200075"
                38 -> "A200084"
                else -> ""
            }
            DataStatisticsHelper.userClickActionLog(adId, "${pdtitle}页面——点击客服按钮")
            CooperationActivity.launchActivity(context)
        }
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.share.onClick {
            val adId = when (ParseUtils.parseInt(xyId)) {
                22 -> "A200008"
                23 -> "A200016"
                24 -> "A200024"
                25 -> "A200032"
                26 -> "A200040"
                27 -> "A200048"
                28 -> "A200056"
                29 -> "A200064"
                30 -> "A200072"
                38 -> "A200081"
                else -> ""
            }
            DataStatisticsHelper.userClickActionLog(adId, "${pdtitle}页面-点击分享按钮")
            // The share payload serializes the first tab's loaded info, so sharing is refused
            // until at least one tab exists.
            if (mFragmentList.isEmpty()) {
                showMessage("数据异常，请稍后重试")
                return@onClick
            }
            val bundle = Bundle()
            bundle.putString("title", pdtitle)
            bundle.putInt("xyId", ParseUtils.parseInt(xyId))
            bundle.putString(
                "courseListData",
                Gson().toJson(
                    mFragmentList[0].viewModel.infoLiveData.value
                )
            )
            // Falls back to an empty string while the page info has not loaded.
            bundle.putString("courseSize", viewModel.infoLiveData.value?.totalClassHours?.toString() ?: "")
            ShareActivity.launchActivity(
                context,
                xyId.toString(),
                "10",
                bundle
            )
        }
        binding.buyTv.setOnClickListener {
            val adId = when (ParseUtils.parseInt(xyId)) {
                22 -> "A200010"
                23 -> "A200018"
                24 -> "A200026"
                25 -> "A200034"
                26 -> "A200042"
                27 -> "A200050"
                28 -> "A200058"
                29 -> "A200066"
                30 -> "A200074"
                38 -> "A200083"
                else -> ""
            }
            DataStatisticsHelper.userClickActionLog(
                adId,
                "${pdtitle}页面——点击整套购买按钮"
            )
            // Buying is attempted only when an xyId extra was given.
            xyId?.let {
                BusinessUtils.payWay(
                    context, 1,
                    it,
                    SettlementDeskActivity.OBJ_TYPE_XY,
                    "",
                    PayConstant.ORDER_TYPE_OTHER,
                    PayConstant.PAY_TYPE_BUY_NOW,
                    1
                )
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Tab switches are logged only for collection 38.
            override fun onPageSelected(position: Int) {
                if (xyId == "38") {
                    DataStatisticsHelper.userClickActionLog(
                        "A200080",
                        "点击切换分类tab"
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.infoLiveData.observe(this) {
            // An empty xyTitle keeps the title from the extra.
            if (!it.xyTitle.isNullOrEmpty()) {
                pdtitle = it.xyTitle
            }
            binding.title.text = pdtitle
            binding.totalClassNum.text = "共${it.totalClassHours}课时"
            // Stored before genFragment runs below, so every tab receives the current class-hour
            // count.
            xueyuanTotalCount = it.totalClassHours
            // Purchased: the buy bar is hidden and the expiry is shown. Otherwise the expiry is
            // hidden and the price is shown on the buy button.
            if (it.isPurchased == 1) {
                binding.bottomGroup.visibility = View.GONE
                binding.expirationDate.text = "有效期至 ${it.endTime}"
            } else {
                binding.expirationDate.visibility = View.GONE
                binding.bottomGroup.visibility = View.VISIBLE
                binding.buyTv.text = "购买学园 ${it.xyPrice}元/年"
            }

            // A price of null, "", "0" or "0.0" overrides the branch above and hides both the buy
            // bar and the expiry. This applies even to a purchased collection.
            if (it.xyPrice.isNullOrEmpty() || it.xyPrice == "0" ||
                it.xyPrice == "0.0"
            ) {
                binding.bottomGroup.visibility = View.GONE
                binding.expirationDate.visibility = View.GONE
            }

            // A status of 1 also hides the buy bar, whatever the purchase state.
            if (it.status?.toInt() == 1) {
                binding.bottomGroup.visibility = View.GONE
            }

            if (it.sysRecommends.isNullOrEmpty()) {
                binding.banner.visibility = View.GONE
            } else {
                binding.banner.visibility = View.VISIBLE
                AdBannerViewUtils.initAdBannerView(binding.banner as ConvenientBanner<AdBean>, it.sysRecommends) {
                    val adId = when (ParseUtils.parseInt(xyId)) {
                        22 -> "A200005"
                        23 -> "A200013"
                        24 -> "A200021"
                        25 -> "A200029"
                        26 -> "A200037"
                        27 -> "A200045"
                        28 -> "A200053"
                        29 -> "A200061"
                        30 -> "A200069"
                        38 -> "A200077"
                        else -> ""
                    }
                    DataStatisticsHelper.userClickActionLog(adId, "点击${pdtitle}页面列表页顶部广告位")
                }
                // Auto-scrolling starts only with more than one ad, turning every 5000 ms. It is
                // not restarted if the banner is already turning.
                if (it.sysRecommends!!.size > 1) {
                    if (!binding.banner.isTurning) {
                        binding.banner.startTurning(5000)
                    }
                }
            }
            // The "全部" tab is always first, with id 0 and type 0. Catalog tabs use the catalog id
            // and type 1. For example, two catalogs give three tabs and an offscreen limit of 3.
            mTitleList.add("全部")
            mFragmentList.add(genFragment(0, 0, it.xyPrice))
            // With no catalogs the tab strip is hidden, but the single "全部" page still shows.
            if (it.sylavexXyCatalogs.isNullOrEmpty()) {
                binding.tabLayout.visibility = View.GONE
            } else {
                it.sylavexXyCatalogs?.forEach { item ->
                    mTitleList.add(item.name)
                    mFragmentList.add(genFragment(item.id, 1, it.xyPrice))
                }
            }
            val adapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = adapter
            // Setting the limit to the tab count keeps every page alive instead of recreating
            // pages on swipe.
            binding.viewPager.offscreenPageLimit = mTitleList.size
            binding.tabLayout.setViewPager(binding.viewPager)
        }
        // Gold-coin mode has no "全部" tab. Each exchange item becomes a type-10000 tab, keyed by
        // its own xyId, with an empty price.
        viewModel.goldCoinExchangeListLiveData.observe(this) {
            it.forEach { item ->
                mTitleList.add(item.pdtitle)
                mFragmentList.add(genFragment(item.xyId, 10000, ""))
            }
            val adapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = mTitleList.size
            binding.tabLayout.setViewPager(binding.viewPager)
        }
    }

    companion object {

        /**
         * Passing "-1" as xyId opens the gold-coin exchange mode.
         */
        fun launchActivity(context: Context, xyId: String, pdtitle: String) {
            val intent = Intent(context, CourseProjectListActivity::class.java)
            intent.putExtra("xyId", xyId)
            intent.putExtra("pdtitle", pdtitle)
            context.startActivity(intent)
        }
    }
}
