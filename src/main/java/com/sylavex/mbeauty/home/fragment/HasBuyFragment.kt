/*
 * Shows purchased content as two tabs, each a HasBuyChildFragment built with its title.
 * getLayoutView inflates and stores the binding, and initView reads it. initView moves the
 * indicator below the status bar, then wires the pager, its adapter and the indicator.
 */
package com.sylavex.mbeauty.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.FragmentHasBuyBinding
import com.sylavex.mbeauty.home.fragment.child.HasBuyChildFragment
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px

class HasBuyFragment : BaseFragment<BaseViewModel>() {

    /**
     * Assigned in getLayoutView, and reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHasBuyBinding
    private val mFragmentList by lazy { ArrayList<HasBuyChildFragment>() }
    private val mTitleList by lazy { ArrayList<String>() }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHasBuyBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // The cast needs the indicator's parent to be a LinearLayout, or it throws
        // ClassCastException.
        val params = binding.indicator.layoutParams as LinearLayout.LayoutParams
        // The top margin is the status bar height plus 10 dp converted to pixels.
        params.topMargin = ScreenUtils.getStatusBarHeight() + dp2px(10)
        mTitleList.add("视频课")
        mTitleList.add("音频")
        for (title in mTitleList) {
            // The title goes to the child through its constructor, not through an arguments
            // Bundle.
            mFragmentList.add(HasBuyChildFragment(title))
        }

        val viewPagerAdapter =
            TitledFragmentPagerAdapter(childFragmentManager, mFragmentList, mTitleList)
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps both tab pages loaded, since the limit equals the two titles.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.indicator.setViewPager(binding.viewPager)
    }
}
