/*
 * Builds the home screen's channel pager from a menu list held in AppGlobalDataUtil, which is
 * refilled from a JSON copy in shared preferences when it is empty. Each menu entry gives one tab
 * title and one child fragment chosen by memuId. Both lists feed a TitledFragmentPagerAdapter on
 * the ViewPager, and the indicator is bound to that pager. Selecting certain pages logs a click
 * event, and the header buttons open other activities with their own action codes. initView must
 * run before setCurrentItem, because viewPagerAdapter is only assigned there.
 */
package com.sylavex.mbeauty.home.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentHomeV4Binding
import com.sylavex.mbeauty.entity.MainTopMenusBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.home.RecentlyStudyActivity
import com.sylavex.mbeauty.home.fragment.child.HomeBookFragment
import com.sylavex.mbeauty.home.fragment.child.HomeCourseFragment
import com.sylavex.mbeauty.home.fragment.child.HomeLiveFragment
import com.sylavex.mbeauty.home.fragment.child.HomeProductLibraryFragment
import com.sylavex.mbeauty.home.fragment.child.HomeQaFragment
import com.sylavex.mbeauty.home.fragment.child.HomeRealTimeInfoFragment
import com.sylavex.mbeauty.home.fragment.child.HomeRecommendFragment
import com.sylavex.mbeauty.home.viewmodel.HomeViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.search.SearchPrePoseActivity
import com.sylavex.mbeauty.tools.AppGlobalDataUtil
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.user_center.SignInActivity

/** 首页Fragment */
class HomeFragment : BaseViewBindFragment<FragmentHomeV4Binding, HomeViewModel>() {

    /**
     * Kept parallel with mTitleList: index i here is the page whose title is mTitleList[i]. Both
     * lists are filled together in initView.
     */
    private val mFragmentList: ArrayList<Fragment> by lazy { arrayListOf() }
    private val mTitleList: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Assigned in initView, so calling setCurrentItem before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    override fun enableStatusView(): Boolean {
        return false
    }

    /**
     * Only the currently selected page hears about the visibility change, and only if it is a
     * BaseFragment. The bounds check covers an empty page list, where currentItem is 0 but no page
     * exists.
     */
    override fun fragmentIsShow(isShow: Boolean) {
        super.fragmentIsShow(isShow)
        val position = binding.viewPager.currentItem
        if (position >= 0 && position < mFragmentList.size) {
            val pageFragment = mFragmentList[position]
            if (pageFragment is BaseFragment<*>) {
                pageFragment.fragmentIsShow(isShow)
            }
        }

        // Checking the animation state first avoids resuming an animation that is already running
        // or pausing one that is already stopped.
        if (isShow) {
            if (binding.signIn.isAnimating().not()) binding.signIn.resumeAnimation()
        } else {
            if (binding.signIn.isAnimating()) binding.signIn.pauseAnimation()
        }
    }

    override fun initView() {
        super.initView()
        val homeTopParams = binding.homeTopLayout.layoutParams as ConstraintLayout.LayoutParams
        // Uses a top margin equal to the status bar height, so the header sits below the status
        // bar.
        homeTopParams.topMargin = ScreenUtils.statusBarHeight()
        // Shared preferences are read only when the global list is null or empty. The default "[]"
        // parses to an empty list, so nothing is copied.
        if (AppGlobalDataUtil.mainMenusList.isNullOrEmpty()) {
            val json = Gson().fromJson<ArrayList<MainTopMenusBean>>(SPUtils.get(requireContext(), "mainTopMenus", "[]") as String, object : TypeToken<ArrayList<MainTopMenusBean>?>() {}.getType())
            if (!json.isNullOrEmpty()) {
                AppGlobalDataUtil.mainMenusList.clear()
                AppGlobalDataUtil.mainMenusList.addAll(json)
            }
        }

        //顶部导航
        AppGlobalDataUtil.mainMenusList.forEach {
            // A missing name becomes a single space, and the same value goes into the page's
            // "title" argument.
            mTitleList.add(it.memuName ?: " ")
            // Unknown ids, such as 9, fall back to the recommend page, so each menu entry yields
            // exactly one page.
            val fragment = when (it.memuId) {
                1 -> HomeRecommendFragment()
                2 -> HomeCourseFragment()
                3 -> HomeProductLibraryFragment()
                4 -> HomeQaFragment()
                5 -> HomeBookFragment()
                6 -> HomeLiveFragment()
                7 -> HomeRealTimeInfoFragment()
                else -> HomeRecommendFragment()
            }
            fragment.arguments = Bundle().apply {
                putString("title", it.memuName ?: " ")
            }
            mFragmentList.add(fragment)
        }

        //处理tab选项
        AppGlobalDataUtil.initMainTopTabIndex()

        viewPagerAdapter = TitledFragmentPagerAdapter(childFragmentManager, mFragmentList, mTitleList)
        binding.viewPager.adapter = viewPagerAdapter
        // A limit equal to the page count keeps every page alive; for example, with 5 tabs no page
        // is destroyed while swiping.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.homeIndicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val mainMenusBeanList = AppGlobalDataUtil.mainMenusList
                // The position indexes mainMenusList directly, which relies on the pages having
                // been built in that list's order above.
                if (position >= 0 && position < mainMenusBeanList.size) {
                    // Ids 1 and 6 log nothing.
                    when (mainMenusBeanList[position].memuId) {
                        3 -> DataStatisticsHelper.userClickActionLog("A600038", "点击首页顶部找产品频道")
                        4 -> DataStatisticsHelper.userClickActionLog("A700009", "点击首页顶部问答频道")
                        5 -> DataStatisticsHelper.userClickActionLog("A400001", "点击读书频道入口")
                        7 -> userClickActionLog("A500001", "点击资讯频道")
                        2 -> DataStatisticsHelper.userClickActionLog("A200001", "点击课程频道进入")
                    }
                }
            }

        })

        (activity as? MainActivityV4)?.restoreSplashEvent()
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // Out-of-range requests are ignored silently; with 7 pages, item 7 does nothing.
        if (item >= 0 && item < viewPagerAdapter.count) {
            binding.viewPager.setCurrentItem(item, smoothScroll)
        }
    }

    override fun setListener() {
        super.setListener()
        // Each handler runs after onClickAction receives the action code and label for that
        // button.
        binding.signIn.onClickAction("A100004", "签到按钮") { SignInActivity.launchActivity(requireContext()) }
        binding.homeKf.onClickAction("A100001", "点击客服按钮") { CooperationActivity.launchActivity(requireContext()) }
        binding.homeSearchLayout.onClickAction("A100002", "点击搜索框") { SearchPrePoseActivity.launchActivity(requireContext()) }
        binding.history.onClickAction("A100003", "最近记录") { RecentlyStudyActivity.launchActivity(requireContext()) }
    }

}
