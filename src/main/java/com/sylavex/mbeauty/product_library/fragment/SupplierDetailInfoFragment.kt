package com.sylavex.mbeauty.product_library.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.FragmentSupplierDetailInfoBinding
import com.sylavex.mbeauty.utils.DataUtils

class SupplierDetailInfoFragment(val contentStr: String) : BaseFragment<BaseViewModel>() {

    private lateinit var binding : FragmentSupplierDetailInfoBinding

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Must run before initView, which reads binding.
        binding = FragmentSupplierDetailInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        // The raw content is wrapped into an HTML page; the charset in the MIME type keeps
        // non-ASCII text readable.
        binding.webView.loadData(DataUtils.genWebViewHtmlData(contentStr).toString(), "text/html; charset=UTF-8", null)
    }
}
