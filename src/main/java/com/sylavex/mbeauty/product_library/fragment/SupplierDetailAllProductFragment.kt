/*
 * Shows a supplier's products by category: a horizontal row of category tags sits above a paged
 * product list. onRequestData selects the first category and asks the view model for page 1. A tag
 * click resets start to 1 and requests the chosen category, and load-more requests the next page
 * of the selected category. The observer on supplierRelationProductLiveData replaces the list when
 * start is 1, otherwise appends, and then advances start, so all three request paths share that
 * counter. A null or empty catas shows the empty state and makes no request.
 */
package com.sylavex.mbeauty.product_library.fragment

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentSupplierDetailAllProductBinding
import com.sylavex.mbeauty.entity.CataBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.adapter.AllProductListAdapter
import com.sylavex.mbeauty.product_library.adapter.AllProductListTagAdapter
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryBaseViewModel
import com.sylavex.mbeauty.utils.AppConstant

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

class SupplierDetailAllProductFragment(val supplierId: Int, val catas: ArrayList<CataBean>?)
    : BaseViewBindFragment<FragmentSupplierDetailAllProductBinding, ProductLibraryBaseViewModel>() {

    private val d15  by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dpToPx(15f) }
    private val topTagAdapter by lazy(LazyThreadSafetyMode.NONE) { AllProductListTagAdapter() }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { AllProductListAdapter() }
    // page number of the next request
    private var start = 1

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        adapter.pageFrom = 2
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only items after the first get a bottom gap of d15; position 0, and -1 for a
                // view being removed, get none.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.bottom = d15
                }
            }
        })

        binding.topRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.topRecyclerView.adapter = topTagAdapter
        binding.topRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first tag gets a left margin of d15; the check also matches -1 (no
                // adapter position) for a view being removed.
                if (parent.getChildAdapterPosition(view) <= 0) {
                    outRect.left = d15
                }
            }
        })
    }
    override fun onRequestData() {
        super.onRequestData()
        if (catas.isNullOrEmpty()) {
            showEmptyData()
            return
        }

        // catas is known to be non-empty here, so index 0 exists; its id becomes the selected tag,
        // which the load-more listener reuses.
        val cataId = catas[0].id
        topTagAdapter.selectCataId = cataId
        topTagAdapter.setNewInstance(catas)

        viewModel.findManufacturerDetailsWithAllProduct(supplierId, cataId, start)
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.findManufacturerDetailsWithAllProduct(supplierId, topTagAdapter.selectCataId, start)
        }

        topTagAdapter.setOnItemClickListener { adapter, view, position ->
            val item = topTagAdapter.getItem(position) as CataBean
            topTagAdapter.selectCataId = item.id
            topTagAdapter.notifyDataSetChanged()
            // Reset so that the response replaces the previous category's list instead of being
            // appended to it.
            start = 1
            viewModel.findManufacturerDetailsWithAllProduct(supplierId, item.id, start)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.supplierRelationProductLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE is taken as the last one, so load-more is switched off
            // until a later full page arrives.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // start is 1 on the first load or after a tag click, so the list is replaced; any
            // later page is appended.
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // Advanced after every response, so the next load-more asks for the following page.
            start += 1
        }
    }
}
