/*
 * Hosts the live section: a top ad banner above a ViewPager with two HomeLiveChlidFragment tabs.
 * setUpViewPager builds the tabs, and it is called again on pull-to-refresh, which throws away the
 * old tab fragments and creates new ones. Each child calls back into bindTopBannerData and
 * netWorkError. The banner auto-scrolls every 5 seconds, is started in onResume and
 * bindTopBannerData, and is stopped in onStop.
 */
package com.sylavex.mbeauty.home.fragment.child

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.FragmentLiveHomeBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter

/**
 * 主页-直播
 */
class HomeLiveFragment : BaseViewBindFragment<FragmentLiveHomeBinding, BaseViewModel>() {

    private val mTitleList = ArrayList<String>()
    private val mFragmentList = ArrayList<HomeLiveChlidFragment>()
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Both lists are cleared first so a refresh rebuilds exactly two tabs instead of adding to the
     * old ones.
     */
    private fun setUpViewPager() {
        if (mTitleList.isNotEmpty()) {
            mTitleList.clear()
        }
        if (mFragmentList.isNotEmpty()) {
            mFragmentList.clear()
        }
        mTitleList.add("全部")
        mTitleList.add("直播回放")
        mTitleList.forEach {
            val fragment = HomeLiveChlidFragment()
            fragment.parentFragment = this@HomeLiveFragment
            val bundle = Bundle().apply {
                // The tab title decides the child's type: 1 for "全部", 2 for "直播回放".
                putInt("type",if (it == "全部") 1 else 2)
            }
            fragment.arguments =  bundle
            mFragmentList.add(fragment)
        }
        val adapter = TitledFragmentPagerAdapter(childFragmentManager, mFragmentList,mTitleList)
        binding.viewPager.adapter = adapter
        // Keeping as many off-screen pages as there are tabs keeps both children alive, so
        // switching tabs keeps their loaded pages.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.homeIndicator.setViewPager(binding.viewPager)

        // Removes the listener from the previous build so each tab selection is logged once and
        // not once per refresh.
        mPageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            /**
             * @param position 当前停留的页面索引
             * @param positionOffset 当前页面滑动的偏移量的百分比, 一般从 0 到 0.9
             * @param positionOffsetPixels 整数, 表示正在拉动的页面, 应该平移多少像素的偏移量
             */
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only selecting the "直播回放" tab is logged.
                when (mTitleList[position]) {
                    "直播回放" -> DataStatisticsHelper.userClickActionLog("A300003","点击直播回放tab")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        }
        mPageChangeListener = listener
        binding.viewPager.addOnPageChangeListener(listener)
    }

    override fun enableStatusView(): Boolean = false

    override fun getDefaultViewModelCreationExtras(): CreationExtras = super.getDefaultViewModelCreationExtras()

    override fun initView() {
        super.initView()

        // Keeps the banner at a 345:148 ratio of the width minus 30dp; for example, a 1080px
        // screen with 30dp equal to 90px gives 990 * 148 / 345 = 424px.
        binding.banner.layoutParams.height =
            (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(context, 30f)) * 148 / 345

        setUpViewPager()
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshListener {
            setUpViewPager()
            // Refresh ends as soon as the tabs are rebuilt, without waiting for their data.
            it.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll starts only when the banner has more than one page; with no adapter the
        // count is treated as 0.
        if (binding.banner.viewPager.adapter?.count ?: 0 > 1) {
            binding.banner.startTurning(5000)
        }
    }

    override fun onStop() {
        super.onStop()
        binding.banner?.stopTurning()
    }

    override fun fragmentIsShow(isShow: Boolean) {
        super.fragmentIsShow(isShow)
        // Entering this page clears the floating player unless its mode is 2.
        if (isShow && FloatPlayerHelper.currentFloatMode != 2) {
            FloatPlayerHelper.clearFloatPlayer(context)
        }
    }

    fun netWorkError() {
        showNetWorkError()
    }

    fun bindTopBannerData(rcmdData: ArrayList<AdBean>?) {
        // A null or empty list hides the banner and skips setup.
        if (rcmdData == null || rcmdData.isEmpty()) {
            binding.banner.visibility = View.GONE
            return
        }
        binding.banner.visibility = View.VISIBLE
        AdBannerViewUtils.initAdBannerView(binding.banner as ConvenientBanner<AdBean>,rcmdData){
            DataStatisticsHelper.userClickActionLog("A300001","banner点击进入详情")
        }
        // Checks isTurning so a second call does not start scrolling again.
        if (!binding.banner.isTurning()) {
            binding.banner.startTurning(5000)
        }
    }

}
