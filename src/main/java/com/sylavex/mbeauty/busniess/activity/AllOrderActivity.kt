/*
 * Opens the order screen as a ViewPager of four order-list fragments, one per tab title, with an
 * indicator bound to the pager. The title bar's left button closes the screen.
 */
package com.sylavex.mbeauty.busniess.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.fragment.MyOrderListFragment
import com.sylavex.mbeauty.databinding.ActivityAllOrderBinding
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter

/**
 * 我的订单: one MyOrderListFragment per order state.
 */
class AllOrderActivity : BaseViewBindActivity<ActivityAllOrderBinding, BaseViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, AllOrderActivity::class.java))
        }
    }

    // tab titles and the queryType each tab asks the order list for
    private val titles = arrayListOf("全部", "待发货", "待签收", "已完成")

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我的订单")
        val fragments = ArrayList<Fragment>()
        // Each tab's index becomes its fragment's queryType, so tab 0 asks for type 0 and tab 3
        // asks for type 3.
        titles.indices.forEach { fragments.add(MyOrderListFragment.newInstance(it)) }
        binding.viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        // A limit equal to the tab count keeps all four pages alive, so switching tabs doesn't
        // rebuild them.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.homeIndicator.setViewPager(binding.viewPager)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
    }
}
