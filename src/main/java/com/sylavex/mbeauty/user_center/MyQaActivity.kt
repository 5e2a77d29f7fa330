/*
 * Shows two question-and-answer lists as tabs in a pager, with a title bar whose left button
 * closes the screen. initView builds the title list first and then creates one list fragment per
 * title, passing the title string itself as that fragment's input. initData starts the base
 * class's network request, and onRequestData reports success without loading data in this class.
 * On page changes, the listener looks up the tab's title to choose which click event to log.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityMyQaBinding
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.tools.SimpleViewPagerChangeListener
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.user_center.fragment.MyQaListFragment

class MyQaActivity : BaseViewBindActivity<ActivityMyQaBinding, BaseViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            val starter = Intent(context, MyQaActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var viewPagerAdapter : TitledFragmentPagerAdapter;
    private val mFragmentList: ArrayList<Fragment> by lazy {
        arrayListOf()
    }

    private val mTitleList: ArrayList<String> by lazy {
        arrayListOf()
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("百医问答")

        mTitleList.run {
            add("我问的")
            add("问我的")
        }

        // Fragments are created in title order, so page 0 is the first title and page 1 the
        // second.
        mTitleList.map {
            mFragmentList.add(MyQaListFragment(it))
        }

        viewPagerAdapter =
            TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)

        binding.viewPager.adapter = viewPagerAdapter
        // A limit equal to the page count keeps both lists loaded while switching tabs.
        binding.viewPager.offscreenPageLimit = mTitleList.size

        binding.homeIndicator.setViewPager(binding.viewPager)
    }

    override fun onRequestData() {
        super.onRequestData()
        showSuccess()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }

        binding.viewPager.addOnPageChangeListener(object : SimpleViewPagerChangeListener() {
            override fun onPageSelectedSimple(position: Int) {
                // Matches on the title text, so these literals must stay identical to the ones
                // added in initView; a title matching neither branch logs nothing.
                when(mTitleList[position]) {
                    "我问的" -> {
                        userClickActionLog("E16000001", "点击我问的tab")
                    }
                    "问我的" -> {
                        userClickActionLog("E16000004", "点击问我的tab")
                    }
                    else -> {}
                }
            }
        })
    }
}
