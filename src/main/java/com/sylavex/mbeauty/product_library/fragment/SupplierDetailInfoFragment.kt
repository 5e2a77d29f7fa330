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

        // The raw content is wrapped into an HTML page and loaded as UTF-8, so non-ASCII text stays
        // readable and '#' or '%' in it are kept as they are.
        binding.webView.loadDataWithBaseURL(null, DataUtils.genWebViewHtmlData(contentStr).toString(), "text/html", "UTF-8", null)
    }
}
