/*
 * Shows a paged list of search results for a keyword, with pull-to-refresh, load-more, a loading
 * state and an empty state. The page counter `start` is shared by every path: retry, refresh,
 * searchAction and clearData reset it to 1, and the LiveData observer advances it after each page
 * is applied. Requests go through viewModel.getData, and results come back through
 * searchRecommendLiveData. On page 1 the observer replaces the list, and on later pages it
 * appends. onResume fetches only while viewModel.hasRequestData is false.
 */
package com.sylavex.mbeauty.search.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmSearchRecommendBinding
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.search.SearchMainModel
import com.sylavex.mbeauty.search.adapter.MainSearchRecommendAdapter
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.kingja.loadsir.core.LoadSir

//读书搜索详情
class SearchRecommendFragment(var searchKw: String) :
    BaseViewBindFragment<FragmSearchRecommendBinding, SearchMainModel>() {
    private val adapter by lazy { MainSearchRecommendAdapter() }
    /**
     * Page number sent to getData. It is advanced only in the observer, after a page has been
     * applied.
     */
    private var start = 1
    /**
     * Resets the list and the page and clears the flag, so the next onResume requests data again.
     */
    fun clearData() {
        start = 1
        viewModel.hasRequestData = false
        showSuccess()
        adapter.setNewInstance(null)

    }


    override fun initStatusBaseView(): View {
        val emptyCallback = EmptyCallback()
        emptyCallback.setLayoutId(R.layout.fragment_search_product_no_data)
        loadSirService = LoadSir.beginBuilder()
            .addCallback(EmptyCallback2())
            .addCallback(LoadingCallback())
            .addCallback(emptyCallback)
            .build()
            .register(binding.root) {
                // Retrying from a status layout restarts at page 1, so the observer replaces the
                // list instead of appending to it.
                start = 1
                requestWithNetwork()
            }
        return loadSirService!!.loadLayout
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.apply {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider)
            setDrawable(drawable!!)
        }
        binding.recyclerView.addItemDecoration(divider)

    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more keeps `start` as the observer left it. For example, after pages 1 and 2
            // have loaded, start is 3.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }

        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // A blank keyword sends no request.
        if (searchKw.isNotEmpty()) {
            viewModel.getData(searchKw, start)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    /**
     * A new keyword restarts at page 1, so the next result replaces the current list.
     */
    fun searchAction(searchkw: String) {
        searchKw = searchkw
        start = 1
        onRequestData()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        val searchRecommendLiveData = viewModel.searchRecommendLiveData
        searchRecommendLiveData.observe(this, Observer {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // No-more-data is set when fewer than PAGE_SIZE items arrive. A null response or null
            // info counts as 0 items. If PAGE_SIZE were 10 and 7 items came back, load-more would
            // be disabled.
            binding.refreshLayout.setNoMoreData((it?.info?.size ?: 0) < AppConstant.PAGE_SIZE)
            // An empty first page shows the empty state and returns before `start++`, so a retry
            // asks for page 1 again.
            if (start == 1 && (it?.info?.size ?: 0) <= 0) {
                showEmptyData()
                return@Observer
            }
            if (start == 1) {
                adapter.setNewInstance(it?.info)
            } else {
                it?.info?.let { it1 -> adapter.addData(it1) }
            }
            // After page 1 is applied, start becomes 2, which is the page the next load-more
            // requests.
            start++
        })

    }


}
