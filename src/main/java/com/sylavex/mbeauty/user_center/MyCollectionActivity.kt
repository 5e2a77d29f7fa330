/*
 * Builds the collection screen once in initView. It creates one CollectionChildFragment per entry
 * in mTitleList, pairs that list with the titles in a TitledFragmentPagerAdapter, and binds the
 * indicator to the pager. The title bar's left view closes the screen.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityMyCollectionBinding
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.fragment.CollectionChildFragment

import java.util.ArrayList

/**
 * 我的收藏：每个页卡是一个 CollectionChildFragment，页卡标题决定它请求和展示的收藏类型。
 */
class MyCollectionActivity : BaseViewBindActivity<ActivityMyCollectionBinding, BaseViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, MyCollectionActivity::class.java))
        }
    }

    private val mFragmentList: ArrayList<Fragment> by lazy { ArrayList() }
    private val mTitleList: ArrayList<String> by lazy { arrayListOf("视频课", "音频", "短视频", "商品") }

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我的收藏")
        for (title in mTitleList) {
            // Fragments are added in title order, so index i of both lists describes the same tab,
            // which the adapter relies on when it pairs pages with titles.
            mFragmentList.add(CollectionChildFragment(title))
        }
        binding.viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
        // The limit equals the page count, so every page stays alive and switching tabs does not
        // recreate a page or drop its loaded list.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        // The indicator is bound after the adapter is set, so it reads the page titles and count
        // from the adapter.
        binding.homeIndicator.setViewPager(binding.viewPager)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
    }
}
