/*
 * Shows one tab for each gold-coin exchange training that the view model returns, and each tab
 * hosts a CourseProjectListFragment. initData starts the network request, and onRequestData asks
 * the view model for the tab data. The LiveData observer then builds the titles and child
 * fragments and wires them into the pager and the tab strip.
 */
package com.sylavex.mbeauty.course

import android.os.Bundle
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentGoldCoinExchangeCourseBinding
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter

class GoldCoinExchangeCourseFragment : BaseViewBindFragment<FragmentGoldCoinExchangeCourseBinding, CourseProjectListViewModel>() {
    private val mTitleList: ArrayList<String> by lazy { ArrayList() }
    private val mFragmentList: ArrayList<CourseProjectListFragment> by lazy { ArrayList() }

    /**
     * Passes the same id twice, as a String under xyId and as an Int under id; for example, id 7
     * gives "7" and 7.
     */
    private fun genFragment(id: Int, type: Int, xyPrice: String): CourseProjectListFragment {
        val fragment = CourseProjectListFragment()
        val bundle = Bundle()
        bundle.putString("xyId", id.toString())
        bundle.putString("xyPrice", xyPrice)
        bundle.putInt("id", id)
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getGoldCoinExchangeCourseTabData()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Each emission rebuilds the lists from scratch, so a second emission replaces the
        // tabs and fragments.
        viewModel.goldCoinExchangeListLiveData.observe(this) {
            mTitleList.clear()
            mFragmentList.clear()
            it.forEach { training ->
                mTitleList.add(training.pdtitle)
                // Every tab gets type 10000 and an empty price, whatever the training's data.
                mFragmentList.add(genFragment(training.xyId, 10000, ""))
            }
            val fragmentAdapter = TitledFragmentPagerAdapter(childFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = fragmentAdapter
            // Setting the off-screen limit to the tab count keeps every child fragment alive while
            // the user swipes.
            binding.viewPager.offscreenPageLimit = mTitleList.size
            binding.tabLayout.setViewPager(binding.viewPager)
        }
    }
}
