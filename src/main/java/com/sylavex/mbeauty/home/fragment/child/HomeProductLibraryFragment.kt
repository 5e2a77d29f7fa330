/*
 * Shows the product library as a list whose rows come from the view model's liveData. On resume it
 * requests data only while liveData is still empty, and pull-to-refresh reloads it. Tapping a
 * catalog in the adapter asks the view model for that catalog's product list. The result replaces
 * the existing type-4 row, or is appended when there is none. Any type-6 row is given the new
 * selectCataId and redrawn.
 */
package com.sylavex.mbeauty.home.fragment.child

import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentHomeProductLibraryBinding
import com.sylavex.mbeauty.home.adapter.HomeProductLibraryBaseAdapter
import com.sylavex.mbeauty.home.viewmodel.HomeProductLibraryViewModel

class HomeProductLibraryFragment :
    BaseViewBindFragment<FragmentHomeProductLibraryBinding, HomeProductLibraryViewModel>() {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { HomeProductLibraryBaseAdapter() }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData()
    }

    override fun onResume() {
        super.onResume()
        // Only the first visible resume with no data triggers a request, so returning to this
        // screen keeps the loaded list.
        if (viewModel.liveData.value == null) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        // pull to refresh reloads the data
        binding.refreshLayout.setOnRefreshListener {
            onRequestData()
        }
        adapter.setOnAdapterClickListener(object :
            HomeProductLibraryBaseAdapter.OnAdapterClickListener {
            override fun onClickCata(cataId: Int) {
                viewModel.findProductList(cataId)
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Each full load also ends the refresh indicator started by the pull-to-refresh listener.
        viewModel.liveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter.setNewInstance(it)
        }
        viewModel.productListLiveData.observe(this) {
            var indexForProduct = -1
            var indexForTag = -1
            // If several rows share a type, the last matching index wins.
            for ((index, multiEntity) in adapter.data.withIndex()) {
                if (multiEntity.itemType == 4) {
                    indexForProduct = index
                } else if (multiEntity.itemType == 6) {
                    indexForTag = index
                }
            }
            // With no type-4 row yet, the product list is appended at the end of the list instead
            // of replacing a row.
            if (indexForProduct == -1) {
                adapter.addData(it)
            } else {
                adapter.data[indexForProduct] = it
                adapter.notifyItemChanged(indexForProduct)
            }
            if (indexForTag >= 0) {
                adapter.getItem(indexForTag).selectCataId = it.selectCataId
                // The payload 1 marks this as a partial change rather than a full rebind.
                adapter.notifyItemChanged(indexForTag, 1)
            }
        }
    }

}
