/*
 * Shows the user's job postings as four tabs, one per posting status. initView builds the titles
 * and one JobPublishMainChildFragment per title, and hands both lists to a pager adapter linked to
 * the indicator. The title bar's right text opens company info editing, and addNewJob opens a new
 * job editor.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActJobPublishMainBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.fragment.JobPublishMainChildFragment
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px

class JobPublishMainActivity : BaseViewBindActivity<ActJobPublishMainBinding, BaseViewModel>() {

    private val mFragmentList by lazy { ArrayList<Fragment>() }
    private val mTitleList by lazy { ArrayList<String>() }
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    override fun initData() {
        super.initData()
        // No data is requested here; the success state is set directly.
        showSuccess()
    }

    override fun initView() {
        super.initView()
        with(binding) {
            titleBar.setTitle("职位发布")
            with(titleBar.rightTv()) {
                isVisible = true
                text = "公司信息"
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                textSize = 15F
                setPadding(0, 0, dp2px(this@JobPublishMainActivity, 10), 0)
            }
            mTitleList.add("发布中")
            mTitleList.add("审核中")
            mTitleList.add("被驳回")
            mTitleList.add("已关闭")
            // The status is index + 1, so tab 0 gets 1 (PUBLISHING) and tab 3 gets 4 (CLOSE). The
            // title order must therefore follow the constants in the companion object.
            mTitleList.forEachIndexed { index, _ ->
                mFragmentList.add(JobPublishMainChildFragment(index + 1))
            }
            viewPagerAdapter =
                TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            viewPager.adapter = viewPagerAdapter
            // With a limit equal to the page count, every page stays within the limit, so no tab
            // fragment is destroyed when the user switches tabs.
            viewPager.offscreenPageLimit = mTitleList.size
            homeIndicator.setViewPager(viewPager)
        }
    }

    override fun setListener() {
        super.setListener()
        with(binding) {
            titleBar.rightTv().onClick {
                EditCompanyInfoActivity.launchActivity(context)
            }
            addNewJob.onClick {
                EditJobDetailActivity.launchActivity(context)
            }
        }
    }


    companion object {
        /**
         * These values match the status numbers given to each tab's child fragment.
         */
        const val PUBLISHING = 1
        const val PROCESS = 2
        const val REJECT = 3
        const val CLOSE = 4
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, JobPublishMainActivity::class.java))
        }
    }
}
