/*
 * Shows two tabs in a view pager with a linked indicator. Each tab is a SayHelloFragment built
 * with its tab title. The fragment list and the title list are filled in the same order and passed
 * together to TitledFragmentPagerAdapter.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActSayHelloBinding
import com.sylavex.mbeauty.job.fragment.SayHelloFragment
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter

class SayHelloActivity : BaseViewBindActivity<ActSayHelloBinding, BaseViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            val intent = Intent(context, SayHelloActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mFragmentList by lazy { arrayListOf<Fragment>() }
    private val mTitleList by lazy { arrayListOf<String>() }
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("招呼")
        mTitleList.add("已打招呼")
        mTitleList.add("已收招呼")
        // Creates one fragment per title, so both lists stay the same length and order for the
        // adapter.
        mTitleList.forEach {
            mFragmentList.add(SayHelloFragment(it))
        }
        viewPagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)

        binding.viewPager.adapter = viewPagerAdapter
        // The limit equals the page count, so every page stays loaded and switching tabs does not
        // rebuild fragments.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        // Runs after the adapter is assigned, so the indicator is linked to a pager that already
        // has its pages.
        binding.homeIndicator.setViewPager(binding.viewPager)
    }
}
