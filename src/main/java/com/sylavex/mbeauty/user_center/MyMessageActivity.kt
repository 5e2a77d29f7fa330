/*
 * Hosts three message tabs in a ViewPager with an indicator; each tab is a MessageChildFragment
 * built with a type code. It opens on the page given by the "currentPageIndex" extra. Titles and
 * fragments are kept as parallel lists in the same order, and the page-change listener maps the
 * selected title to an analytics event.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityMyMessazgeBinding
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.tools.SimpleViewPagerChangeListener
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.fragment.MessageChildFragment

import java.util.ArrayList

class MyMessageActivity : BaseViewBindActivity<ActivityMyMessazgeBinding, BaseViewModel>() {

    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter
    private val mFragmentList: ArrayList<Fragment> by lazy { ArrayList() }
    private val mTitleList: ArrayList<String> by lazy { ArrayList() }

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        val currentPageIndex = intent.getIntExtra("currentPageIndex", 0)
        binding.titleBar.setTitle("我的消息")

        //添加页卡标题
        mTitleList.apply {
            add("系统消息")
            add("回复我的")
            add("收到的赞")
        }
        // Only the index is used: tab 0 gets code 1, tab 1 gets code 3 and tab 2 gets code 2.
        for ((index, _) in mTitleList.withIndex()) {
            mFragmentList.add(
                MessageChildFragment(
                    when (index) {
                        0 -> 1
                        1 -> 3
                        else -> 2
                    }
                )
            )
        }

        viewPagerAdapter = TitledFragmentPagerAdapter(
            supportFragmentManager,
            mFragmentList, mTitleList) //设置适配器

        binding.viewPager.adapter = viewPagerAdapter
        // The limit equals the tab count, so all three fragments stay alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.homeIndicator.setViewPager(binding.viewPager)

        // An index outside 0..2 leaves the pager on its first page.
        if(currentPageIndex >= 0 && currentPageIndex < mFragmentList.size) {
            binding.viewPager.currentItem = currentPageIndex
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }

        binding.viewPager.addOnPageChangeListener(object : SimpleViewPagerChangeListener() {
            override fun onPageSelectedSimple(position: Int) {
                // Events are matched on the title text, so a renamed title without a matching
                // branch here logs nothing.
                when (mTitleList[position]) {
                    "系统消息" -> userClickActionLog("E11000003", "点击系统消息tab")
                    "收到的赞" -> userClickActionLog("E11000001", "点击点赞tab")
                    "回复我的" -> userClickActionLog("E11000005", "点击回复我的tab")
                }
            }
        })
    }

    companion object {
        /**
         * currentPageIndex defaults to 0, the system message tab.
         */
        fun launchActivity(context: Context, currentPageIndex: Int = 0) {
            val intent = Intent(context, MyMessageActivity::class.java)
            intent.putExtra("currentPageIndex", currentPageIndex)
            context.startActivity(intent)
        }
    }
}
