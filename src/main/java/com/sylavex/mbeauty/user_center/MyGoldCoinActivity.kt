/*
 * Shows the user's gold coin balance, an expiry notice and a tabbed pager of coin pages, all built
 * from the data the view model delivers. initData calls requestWithNetwork, onRequestData asks the
 * view model for the coin data, and the observer in subscribeToViewModel fills the header and
 * rebuilds the tabs on each emission. The title and fragment lists must stay index-aligned,
 * because the adapter and the tab-selection logging both read them by position. The starting tab
 * comes from the "currentPageIndex" extra that launchActivity puts on the intent.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.GoldCoinExchangeCourseFragment
import com.sylavex.mbeauty.databinding.ActivityMyGoldCoinBinding
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.fragment.GoldCoinDetailFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinMallFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinRankFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinTaskFragment
import com.sylavex.mbeauty.user_center.viewmodel.MyGoldCoinViewModel
import com.sylavex.mbeauty.web.BaseWebViewActivity

//我的金币页面
class MyGoldCoinActivity : BaseViewBindActivity<ActivityMyGoldCoinBinding, MyGoldCoinViewModel>() {

    /**
     * These are parallel lists: the title at index i names the fragment at index i in
     * mFragmentList. Both are cleared and refilled together on every data emission.
     */
    private val mFragmentList: ArrayList<Fragment> by lazy { arrayListOf() }
    private val mTitleList: ArrayList<String> by lazy { arrayListOf() }
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我的金币")
        binding.titleBar.rightTv().apply {
            visibility = View.VISIBLE
            text = "金币说明"
            setPadding(0, 0, this@MyGoldCoinActivity.dp2px(15), 0)
            setTextColor(ContextCompat.getColor(this@MyGoldCoinActivity.context, R.color.colorPrimary))
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findMyGoldCoin()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.titleBar.rightTv().onClickAction("E6000001", "点击金币说明") {
            val intent = Intent(this@MyGoldCoinActivity, BaseWebViewActivity::class.java)
            intent.putExtra("url", RetrofitUtil.realmName + "static/app/gold-description.html")
            intent.putExtra("title", "金币规则")
            startActivity(intent)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Tabs are matched by title rather than by position, because the course tab may be
                // missing and shift the positions. Selecting the detail tab logs nothing.
                when (mTitleList[position]) {
                    "金币商城" -> DataStatisticsHelper.userClickActionLog("E6000010", "点击金币商城tab页面")
                    "排行榜" -> DataStatisticsHelper.userClickActionLog("E6000012", "点击排行榜tab页面")
                    "任务" -> DataStatisticsHelper.userClickActionLog("E6000002", "点击任务tab")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.myGoldCoinLiveData.observe(this) {
            binding.goldCoinNum.text = it.bylbGoldCount.toString()
            // The count is parsed with 0 as the fallback, so a missing or unparsable value hides
            // the expiry notice.
            val over = ParseUtils.parseInt(it.overdueGoldCount, 0)
            if (over > 0) {
                binding.overTimeGoldCoin.visibility = View.VISIBLE
                binding.overTimeGoldCoin.text = "您有" + over + "金币即将过期"
            } else {
                binding.overTimeGoldCoin.visibility = View.GONE
            }
            mTitleList.clear()
            mFragmentList.clear()
            mTitleList.add("金币明细")
            if (it.goldCoinExchangeCourseTab == 1) {
                mTitleList.add("兑好课")
            }
            mTitleList.add("任务")
            mTitleList.add("金币商城")
            mTitleList.add("排行榜")
            // Fragments are created by walking the titles, so each fragment lands at the same
            // index as its title. Any title not matched above, here only "金币明细", gets the detail
            // fragment.
            for (item in mTitleList) {
                when (item) {
                    "兑好课" -> mFragmentList.add(GoldCoinExchangeCourseFragment())
                    "任务" -> mFragmentList.add(GoldCoinTaskFragment().apply {
                        pageFrom = 2
                    })
                    "金币商城" -> mFragmentList.add(GoldCoinMallFragment().apply {
                        pageFrom = 2
                    })
                    "排行榜" -> mFragmentList.add(GoldCoinRankFragment())
                    else -> {
                        mFragmentList.add(GoldCoinDetailFragment())
                    }
                }
            }
            viewPagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = viewPagerAdapter
            // The limit equals the page count, so every page stays alive off-screen. That is 5
            // pages with the course tab and 4 without.
            binding.viewPager.offscreenPageLimit = mTitleList.size
            binding.indicator.setViewPager(binding.viewPager)
            // Callers give the index as if the course tab were present. For example, passing 2
            // means "任务" in the 5-tab layout; without the course tab it becomes 1, which is still
            // "任务". An index of 0 is never shifted.
            var currentPageIndex = intent.getIntExtra("currentPageIndex", 0)
            // Without the exchange course tab, later tabs shift one position to the left
            if (currentPageIndex > 0 && it.goldCoinExchangeCourseTab != 1) {
                currentPageIndex--
            }
            // An index outside the built pages leaves the pager on its default item. For example,
            // 5 becomes 4 with only 4 tabs, and negative extras are skipped too.
            if (currentPageIndex in 0 until mFragmentList.size) {
                binding.viewPager.currentItem = currentPageIndex
            }
        }
    }

    companion object {
        /**
         * currentPageIndex defaults to 0, the detail tab. The observer reads it again on every
         * data emission.
         */
        fun launchActivity(context: Context, currentPageIndex: Int = 0) {
            val intent = Intent(context, MyGoldCoinActivity::class.java)
            intent.putExtra("currentPageIndex", currentPageIndex)
            context.startActivity(intent)
        }
    }
}
