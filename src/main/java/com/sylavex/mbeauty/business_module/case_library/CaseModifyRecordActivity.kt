/*
 * Shows a case's modification history as swipeable tabbed pages, with one CaseModifyRecordFragment
 * per version. The case id arrives through launchActivity's intent extra. initData starts
 * requestWithNetwork, and onRequestData asks the view model for that case's records. The
 * dataLiveData observer rebuilds the title list, the fragment list and the pager, labelling the
 * tabs with Chinese numerals that count down from the number of records.
 */
package com.sylavex.mbeauty.business_module.case_library

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business_module.case_library.fragment.CaseModifyRecordFragment
import com.sylavex.mbeauty.business_module.case_library.viewmodel.CaseModifyRecordViewModel
import com.sylavex.mbeauty.databinding.ActivityCaseModifyRecordBinding
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter

/**

 * java类作用描述:修改记录界面

 */
class CaseModifyRecordActivity : BaseViewBindActivity<ActivityCaseModifyRecordBinding, CaseModifyRecordViewModel>() {

    /**
     * Stays 0 if the extra is missing.
     */
    private var caseId = 0
    private val mFragmentList by lazy { arrayListOf<Fragment>() }
    private val mTitleList by lazy { arrayListOf<String>() }
    /**
     * Lookup table indexed by a single digit 0–9.
     */
    private val chinese = arrayOf("零","一","二","三","四","五","六","七","八","九")


    /**
     * 数字转换为中文
     */
    private fun changeNumberToChinaText(origin: Int): String {
        // Converts digit by digit instead of forming number words: 12 becomes "一二" and 10 becomes
        // "一零".
        val stringBuilder = StringBuilder()
        val originStr = origin.toString()
        for (element in originStr) {
            val index = ParseUtils.parseInt(element.toString())
            stringBuilder.append(chinese[index])
        }
        return stringBuilder.toString()
    }

    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    companion object {
        fun launchActivity(context: Context, caseId: Int) {
            val intent = Intent(context, CaseModifyRecordActivity::class.java)
            intent.putExtra("caseId", caseId)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        this.caseId = intent.getIntExtra("caseId", 0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("病例修改记录")
    }

    override fun onRequestData() {
        super.onRequestData()
        // Requests the records for caseId; the result comes back through dataLiveData.
        viewModel.getData(caseId)


    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.dataLiveData.observe(this) {
            // The first record gets the highest label, e.g. three records are titled 第三版, 第二版, 第一版
            // in list order.
            var curIndex = it.size
            // Both lists are cleared so that a repeated emission replaces the pages instead of
            // appending to them.
            mTitleList.clear()
            mFragmentList.clear()
            for (caseLibraryDataBean in it) {
                changeNumberToChinaText(curIndex)
                mTitleList.add("第${changeNumberToChinaText(curIndex)}版")
                mFragmentList.add(CaseModifyRecordFragment(caseLibraryDataBean))
                viewPagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
                binding.viewPager.adapter = viewPagerAdapter
                // An offscreen limit equal to the page count keeps every version fragment alive
                // while swiping.
                binding.viewPager.offscreenPageLimit = mTitleList.size

                binding.homeIndicator.setViewPager(binding.viewPager)
                curIndex--
            }
        }
    }


}
