/*
 * Shows a study-data screen with four tabs, or an empty-state layout when there is no data.
 * initData starts a network request, onRequestData asks the view model for the data, and
 * allLiveData delivers a bean to the observer registered in subscribeToViewModel. That observer
 * decides between the empty layout and the tabs, then fills the title list and the fragment list
 * in the same order and hands both to the pager adapter. The page-change listener reads those
 * titles by position to log one click event per tab, so it depends on that shared list.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActStudyDataBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildMonthFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildTotalFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildWeekFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildYesterdayFragment
import com.sylavex.mbeauty.user_center.viewmodel.StudyDataViewModel

/**
 * 数据 Activity
 */
class StudyDataActivity :
    BaseViewBindActivity<ActStudyDataBinding, StudyDataViewModel>() {


    /**
     * Starts the screen with a plain Intent that carries no extras, because the activity fetches
     * all of its own data.
     */
    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, StudyDataActivity::class.java))
        }
    }


    /**
     * Assigned only in the observer's non-empty branch, so it stays uninitialized while the empty
     * layout is shown.
     */
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter
    /**
     * Index-aligned with mTitleList: the fragment at index i is the page for the title at index i,
     * and the adapter receives both lists.
     */
    private val mFragmentList: ArrayList<Fragment> by lazy { arrayListOf<Fragment>() }
    private val mTitleList: ArrayList<String> by lazy { arrayListOf<String>() }


    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    /**
     * This hook only starts the view-model fetch; the result arrives through allLiveData and is
     * handled in subscribeToViewModel.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.getAllData()
    }


    override fun setListener() {
        super.setListener()


        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // The title at the selected position picks the event code to log. Any title that
                // is not one of the four cases logs nothing.
                when (mTitleList[position]) {
                    "昨日" -> {
                        DataStatisticsHelper.userClickActionLog(
                            "E9000001",
                            "点击昨日tab"
                        )
                    }
                    "周" -> {
                        DataStatisticsHelper.userClickActionLog(
                            "E9000003",
                            "点击周tab"
                        )
                    }
                    "月" -> {
                        DataStatisticsHelper.userClickActionLog(
                            "E9000006",
                            "点击月tab"
                        )
                    }
                    "总计" -> {
                        DataStatisticsHelper.userClickActionLog(
                            "E9000009",
                            "点击总计tab"
                        )
                    }
                }


            }

        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.allLiveData.observe(this, Observer { bean ->
            if (bean.total.isNullOrEmpty() || bean.total == "0" || bean.total == "0.0" || bean.total == "0.00") {
                binding.noDataLayout.visible()
                binding.coordinatorLayout.gone()
            } else {
                binding.noDataLayout.gone()
                binding.coordinatorLayout.visible()
                mTitleList.add("昨日")
                mTitleList.add("周")
                mTitleList.add("月")
                mTitleList.add("总计")
                // Each title maps to its own fragment type. The yesterday and total fragments
                // receive the title, and the total fragment also receives the whole bean. The week
                // and month fragments take no arguments.
                for (s in mTitleList) {
                    when (s) {
                        "昨日" -> {
                            mFragmentList.add(StudyDataChildYesterdayFragment(s))
                        }
                        "周" -> {
                            mFragmentList.add(StudyDataChildWeekFragment())
                        }
                        "月" -> {
                            mFragmentList.add(StudyDataChildMonthFragment())
                        }
                        "总计" -> {
                            mFragmentList.add(StudyDataChildTotalFragment(s, bean))
                        }
                    }
                }
                viewPagerAdapter =
                    TitledFragmentPagerAdapter(
                        supportFragmentManager,
                        mFragmentList,
                        mTitleList
                    )
                binding.viewPager.adapter = viewPagerAdapter
                // Setting the limit to the tab count (4 here) keeps every page in memory, so
                // switching tabs does not recreate fragments.
                binding.viewPager.offscreenPageLimit = mTitleList.size
                // The indicator is attached only after the adapter is set, so it is given a
                // ViewPager that already has its pages.
                binding.homeIndicator.setViewPager(binding.viewPager)
            }
        })
    }

}
