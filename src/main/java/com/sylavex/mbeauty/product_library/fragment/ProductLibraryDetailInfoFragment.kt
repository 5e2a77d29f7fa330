/*
 * Builds the product's information sections from a single request, with refresh and load-more
 * switched off. When the product card has a remark, a section made from it comes first, followed
 * by the server's sections with nulls removed. SectionAdapter shows each section either as a
 * nested list of rows or as one line of text, depending on cataType.
 */
package com.sylavex.mbeauty.product_library.fragment

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentCooperationOrganBinding
import com.sylavex.mbeauty.entity.ProductLibraryDetailInfoBean
import com.sylavex.mbeauty.entity.ProductLibraryProductCardBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.product_library.adapter.ProductLibraryDetailInfoType11Adapter
import com.sylavex.mbeauty.product_library.adapter.ProductLibraryDetailInfoType5Adapter
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryDetailViewModel

/**
 * 产品信息 tab of the product detail: the product's remark, then one section per information
 * category of [productId]. Type 5 sections are name/value rows (NMPA opens its authorisation),
 * type 11 a list of name/price entries, any other type its values as text.
 */
class ProductLibraryDetailInfoFragment(
    private val productId: Int,
    private val product: ProductLibraryProductCardBean?
) : BaseViewBindFragment<FragmentCooperationOrganBinding, ProductLibraryDetailViewModel>() {

    private val adapter by lazy { SectionAdapter() }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        // All sections come in one response, so both pull gestures are disabled.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findProductDetailsById(productId)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailInfoLiveData.observe(viewLifecycleOwner) {
            val sections = arrayListOf<ProductLibraryDetailInfoBean>()
            // The remark section uses cataType 0, which falls into the text branch. Passing this
            // check means product is non-null, so the !! below does not throw.
            if (!product?.proRemark.isNullOrEmpty()) {
                sections.add(ProductLibraryDetailInfoBean(0, "产品简介", arrayListOf(product!!.proRemark), null))
            }
            // Each value rebuilds the full section list, so a later response replaces the sections
            // instead of adding to them.
            it?.filterNotNull()?.let { list -> sections.addAll(list) }
            adapter.setNewInstance(sections)
        }
    }

    inner class SectionAdapter :
        BaseQuickAdapter<ProductLibraryDetailInfoBean, BaseViewHolder>(R.layout.item_product_library_detail_info) {
        override fun convert(holder: BaseViewHolder, item: ProductLibraryDetailInfoBean) {
            holder.setText(R.id.tvTitle, item.cataName)
            val content = holder.getView<TextView>(R.id.tvContent)
            val rows = holder.getView<RecyclerView>(R.id.rvInfo)
            // Views are recycled, so each bind sets a fresh layout manager and adapter. Every
            // branch also sets the visibility of both views, so no row keeps the previous
            // section's content.
            rows.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is turned off for the inner list, so the outer list handles
            // scrolling.
            rows.isNestedScrollingEnabled = false
            when (item.cataType) {
                5 -> {
                    content.gone()
                    rows.visible()
                    rows.adapter = ProductLibraryDetailInfoType5Adapter().apply {
                        originDataList = item.childList ?: arrayListOf()
                        setNewInstance(item.childList)
                    }
                }
                11 -> {
                    content.gone()
                    rows.visible()
                    rows.adapter = ProductLibraryDetailInfoType11Adapter().apply {
                        setNewInstance(item.cataValue)
                    }
                }
                else -> {
                    rows.gone()
                    content.visible()
                    // Values are joined with 、, so ["A", "B"] shows A、B, and a null list shows
                    // empty text.
                    content.text = item.cataValue?.joinToString("、") ?: ""
                }
            }
        }
    }
}
