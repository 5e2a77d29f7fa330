/*
 * Shows paged search results for either products or suppliers in one RecyclerView, picking the
 * adapter and the request type code by comparing the constructor title with "找产品". A search, a
 * pull-to-refresh or a LoadSir retry sets the shared start counter back to 1 and asks the view
 * model for that page. Results come back through liveData: page 1 replaces the list and sets the
 * empty or success state, and later pages are appended. The observer moves start forward after
 * every result, so load more always asks for the following page.
 */
package com.sylavex.mbeauty.product_library.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.databinding.FragmentSearchProductBinding
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.SearchProductActivity
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.product_library.adapter.SearchProductAdapter
import com.sylavex.mbeauty.product_library.adapter.SearchProductSupplierAdapter
import com.sylavex.mbeauty.product_library.viewmodel.SearchProductViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.kingja.loadsir.core.LoadSir

class SearchProductFragment(val title: String) : BaseFragment<SearchProductViewModel>() {
    private lateinit var binding: FragmentSearchProductBinding
    /**
     * Page cursor sent with each request. It is reset to 1 before a fresh query and incremented in
     * the observer after each delivered page.
     */
    private var start = 1
    /**
     * 15dp in pixels, used for item spacing.
     */
    private val d15 by lazy { ScreenUtils.dp2px(15f) }
    private val productAdapter by lazy(LazyThreadSafetyMode.NONE) { SearchProductAdapter() }
    private val supplierAdapter by lazy(LazyThreadSafetyMode.NONE) { SearchProductSupplierAdapter() }
    /**
     * Keyword reused by refresh, load more and retry. It stays empty until search is called.
     */
    private var mKeyWord = ""
    /**
     * Does nothing unless the host activity is a SearchProductActivity.
     */
    private fun showTabContent() {
        val activity = activity
        if (activity is SearchProductActivity) {
            activity.contentViewVisibility(View.VISIBLE)
        }
    }


    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentSearchProductBinding.inflate(inflater)
        return binding.root
    }

    override fun initStatusBaseView(): View {
        // binding must already be inflated by getLayoutView, or this lateinit access throws. The
        // retry callback reloads from page 1.
        loadSirService = LoadSir.beginBuilder().addCallback(LoadingCallback())
            .addCallback(EmptyCallback2())
            .addCallback(EmptyCallback().apply {
                setLayoutId(R.layout.empty_channel_product)
            })
            .build().register(binding.root) {
                start = 1
                requestWithNetwork()
            }
        return loadSirService!!.loadLayout
    }

    override fun initView() {
        super.initView()
        // Any title other than the product title falls through to the supplier adapter.
        if ("找产品" == title) {
            binding.recyclerView.adapter = productAdapter
        }else{
            binding.recyclerView.adapter = supplierAdapter
        }
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Position 0, or -1 while the view is unbound, gets a 15dp top offset. Every item
                // gets a 15dp bottom offset, so adjacent items end up 15dp apart.
                outRect.top = if (parent.getChildAdapterPosition(view) <= 0) d15 else 0
                outRect.bottom = d15
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // "11" searches products, "12" searches suppliers
        viewModel.getSearchData(
            mKeyWord,
            start, if ("找产品" == title) "11" else "12"
        )
    }

    fun search(keyword: String) {
        mKeyWord = keyword
        start = 1
        // Sends the same request as onRequestData, but with the new keyword and page 1.
        viewModel.getSearchData(keyword, start, if ("找产品" == title) "11" else "12")
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // start is left unchanged here because the observer already advanced it past the
                // last delivered page.
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }
        })

        supplierAdapter.setOnItemClickListener { adapter, view, position ->
            supplierAdapter.getItemOrNull(position)?.let {
                // A position with no item gives null and is ignored.
                SupplierDetailActivity.launchActivity(requireContext(), it.id)
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE is treated as the last page, which turns off load
            // more.
            binding.refreshLayout.setNoMoreData(it.info!!.size < AppConstant.PAGE_SIZE)
            // The empty or success state is only decided for page 1, so an empty later page leaves
            // the current view in place.
            if (start == 1) {
                if (it.info == null || it.info!!.isEmpty()) {
                    showEmptyData()
                } else {
                    showSuccess()
                }
            }
            if ("找产品" == title) {
                if (start == 1) {
                    productAdapter.setNewInstance(it.info)
                    showTabContent()
                } else {
                    productAdapter.addData(it.info!!)
                }
            }else{
                if (start == 1) {
                    showTabContent()
                    supplierAdapter.setNewInstance(it.info)
                } else {
                    supplierAdapter.addData(it.info!!)
                }
            }
            // For example, after search delivers page 1, start becomes 2 and the next load more
            // requests page 2.
            start++
        }
    }

}
