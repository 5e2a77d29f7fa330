package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityMyCollectionBinding
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.fragment.CollectionChildFragment

/**
 * 我的收藏: one CollectionChildFragment per tab; the tab title picks what each one lists.
 */
class MyCollectionActivity : BaseViewBindActivity<ActivityMyCollectionBinding, BaseViewModel>() {

    private val mFragmentList: ArrayList<Fragment> by lazy { arrayListOf() }
    private val mTitleList: ArrayList<String> by lazy { arrayListOf("视频课", "音频", "短视频", "商品") }

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我的收藏")
        mTitleList.forEach { mFragmentList.add(CollectionChildFragment(it)) }
        binding.viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.homeIndicator.setViewPager(binding.viewPager)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, MyCollectionActivity::class.java))
        }
    }
}
