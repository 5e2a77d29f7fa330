/*
 * Shows the user's published comments in four swipeable tabs, with a title bar whose left button
 * closes the screen. initView fills two parallel lists, tab titles and fragments, and hands both
 * to one pager adapter, so entry i of each list forms page i. The first three tabs share one
 * fragment type told apart by its index, and the last tab uses its own fragment type. setListener
 * logs one click event whenever the selected page changes.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityMyPublishCommentsBinding
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.tools.SimpleViewPagerChangeListener
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.fragment.MyCasePublishCommentsChildFragment
import com.sylavex.mbeauty.user_center.fragment.MyPublishCommentsChildFragment
import com.sylavex.mbeauty.user_center.viewmodel.MyPublishCommentsViewModel

class MyPublishCommentsActivity :
    BaseViewBindActivity<ActivityMyPublishCommentsBinding, MyPublishCommentsViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            val starter = Intent(context, MyPublishCommentsActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var viewPagerAdapter : TitledFragmentPagerAdapter;
    /**
     * Kept index-aligned with mTitleList; the adapter pairs them by position.
     */
    private val mFragmentList: ArrayList<Fragment> by lazy {
        arrayListOf()
    }

    private val mTitleList: ArrayList<String> by lazy {
        arrayListOf()
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我发表的评论")


        mTitleList.run {
            add("社区")
            add("课程")
            add("短视频")
        }

        // Runs while only three titles exist, so the fragments get indexes 0, 1 and 2; the fourth
        // title is appended afterwards so it does not get one of these fragments.
        mTitleList.forEachIndexed { index, s ->
            mFragmentList.add(MyPublishCommentsChildFragment(index))
        }

        mTitleList.add("病例库")

        mFragmentList.add(MyCasePublishCommentsChildFragment())

        viewPagerAdapter =
            TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)

        binding.viewPager.adapter = viewPagerAdapter
        // With four pages and a limit of four, every page stays alive while the user swipes.
        binding.viewPager.offscreenPageLimit = mTitleList.size

        binding.homeIndicator.setViewPager(binding.viewPager)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.viewPager.addOnPageChangeListener(object : SimpleViewPagerChangeListener() {
            // Logs the same event code whatever the position, so the log does not record which tab
            // was chosen.
            override fun onPageSelectedSimple(position: Int) {
                userClickActionLog(
                    "E15000002",
                    "点击tab切换"
                )
            }
        })
    }
}
