/*
 * Shows one paged list for a product: institutions when type is 1, related products for any other
 * type. start holds the page to request next. Refresh sets it back to 1 and asks again, load-more
 * asks for its current value, and showPage increments it after each page arrives. Both observers
 * feed showPage, which replaces the list for page 1 and appends every later page.
 */
package com.sylavex.mbeauty.product_library.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentCooperationOrganBinding
import com.sylavex.mbeauty.product_library.adapter.AllProductListAdapter
import com.sylavex.mbeauty.product_library.adapter.CooperationOrganAdapter
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryDetailViewModel
import com.sylavex.mbeauty.utils.AppConstant

/**
 * A paged list tab of the product detail: [type] 1 the institutions that work with product
 * [productId], 2 its related products.
 */
class ProductLibraryDetailCommonFragment(private val type: Int, private val productId: Int) :
    BaseViewBindFragment<FragmentCooperationOrganBinding, ProductLibraryDetailViewModel>() {

    private val organAdapter by lazy { CooperationOrganAdapter() }
    private val productAdapter by lazy { AllProductListAdapter().apply { pageFrom = 3 } }

    /** The next page to ask for; 1 replaces the list. */
    private var start = 1

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Only one adapter is attached, the one matching the request that onRequestData sends.
        binding.recyclerView.adapter = if (type == 1) organAdapter else productAdapter
    }

    override fun onRequestData() {
        super.onRequestData()
        if (type == 1) {
            viewModel.cooperationOrgan(productId, start)
        } else {
            viewModel.findRelatedProductsById(productId, start)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }
        })
    }

    private fun <T> showPage(adapter: com.chad.library.adapter.base.BaseQuickAdapter<T, *>, list: List<T>) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A page shorter than PAGE_SIZE turns off further load-more, and a full page keeps it on.
        binding.refreshLayout.setNoMoreData(list.size < AppConstant.PAGE_SIZE)
        if (start == 1) {
            // An empty first page shows the empty state and still clears the rows shown before.
            if (list.isEmpty()) showEmptyData()
            adapter.setNewInstance(list.toMutableList())
        } else {
            adapter.addData(list)
        }
        // For example, the first page arrives with start at 1, replaces the list and leaves start
        // at 2. Load-more then requests page 2, appends it and leaves start at 3.
        start++
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.cooperationOrganLiveData.observe(viewLifecycleOwner) {
            // A null list becomes an empty list, and null entries are dropped before paging.
            showPage(organAdapter, it?.filterNotNull() ?: listOf())
        }
        viewModel.recommendProductLiveData.observe(viewLifecycleOwner) {
            showPage(productAdapter, it?.filterNotNull() ?: listOf())
        }
    }
}
