/*
 * Builds a two-tab community screen in which each tab title picks and labels one child page.
 * initView fills the title list and an index-matched fragment list, hands both to a
 * TitledFragmentPagerAdapter on the child fragment manager, then binds the tab indicator to the
 * pager. initData starts a network request. Showing this screen clears the floating player, and
 * hiding or unhiding it is passed on to the recommend page.
 */
package com.sylavex.mbeauty.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentCommunityBinding
import com.sylavex.mbeauty.home.fragment.child.community.CommunityRecommendFragment
import com.sylavex.mbeauty.home.fragment.child.community.CommunitySquareFragment
import com.sylavex.mbeauty.home.viewmodel.CommunityViewModel
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter

class CommunityFragment : BaseViewBindFragment<FragmentCommunityBinding, CommunityViewModel>() {

    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter
    /**
     * Kept index-aligned with mFragmentList, so title i labels page i in the adapter.
     */
    private val mTitleList = ArrayList<String>(2)
    private val mFragmentList = ArrayList<Fragment>(2)

    override fun fragmentIsShow(isShow: Boolean) {
        super.fragmentIsShow(isShow)
        if (isShow) {
            FloatPlayerHelper.clearFloatPlayer(context)
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        mTitleList.add("发现")
        mTitleList.add("广场")
        for (title in mTitleList) {
            val bundle = Bundle()
            // The page can read its own title back from the arguments under the "title" key.
            bundle.putString("title", title)
            // Only an exact match on the first title gives the recommend page; any other title
            // gives the square page.
            val fragment = if (title == "发现") {
                CommunityRecommendFragment()
            } else {
                CommunitySquareFragment()
            }
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }

        viewPagerAdapter =
            TitledFragmentPagerAdapter(childFragmentManager, mFragmentList, mTitleList)
        binding.viewPager.adapter = viewPagerAdapter
        // With the limit equal to the page count of 2, the page not on screen is kept loaded
        // rather than rebuilt when the user swipes back.
        binding.viewPager.offscreenPageLimit = mTitleList.size

        binding.indicatorLayout.setViewPager(binding.viewPager)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forward visibility changes to the recommend page so it can stop or resume itself
        for (baseFragment in mFragmentList) {
            if (baseFragment is CommunityRecommendFragment) {
                // Every list entry is checked, but only the recommend page has its onStop or
                // onResume called.
                if (hidden) baseFragment.onStop()
                else baseFragment.onResume()
            }
        }
    }
}
