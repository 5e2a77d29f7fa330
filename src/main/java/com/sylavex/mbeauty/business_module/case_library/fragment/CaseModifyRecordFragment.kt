/*
 * During initView, after the base setup runs, shows the CaseLibraryDetailBean passed to the
 * constructor in the binding's detailView, and returns false from enableStatusView.
 */
package com.sylavex.mbeauty.business_module.case_library.fragment

import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.FragmentCaseModifyRecordBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean

class CaseModifyRecordFragment(private val bean: CaseLibraryDetailBean) : BaseViewBindFragment<FragmentCaseModifyRecordBinding, BaseViewModel>() {
    override fun initView() {
        super.initView()
        binding.detailView.setData(bean, true)
    }
    override fun enableStatusView(): Boolean = false
}
