/*
 * Loads one kind of search result page by page into a list that can be refreshed and extended.
 * tabIndex picks the adapter, the request and the LiveData, so the three when blocks must map
 * indexes the same way. start carries the page number. Each request sends it, and the observer
 * uses it to choose between replacing and appending before raising it. A refresh or a new keyword
 * resets it to 1.
 */
package com.sylavex.mbeauty.search.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmSearchChildBinding
import com.sylavex.mbeauty.entity.BookSearchBean
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.search.SearchMainModel
import com.sylavex.mbeauty.search.adapter.MainSearchBookAdapter
import com.sylavex.mbeauty.search.adapter.MainSearchChanPinAdapter
import com.sylavex.mbeauty.search.adapter.MainSearchCourseAdapter
import com.sylavex.mbeauty.search.adapter.MainSearchExpertAdapter
import com.sylavex.mbeauty.search.adapter.MainSearchGoodsAdapter
import com.sylavex.mbeauty.search.adapter.MainSearchQaAdapter
import com.sylavex.mbeauty.utils.AppConstant

/**
 * One kind of search result (tab [tabIndex] of SearchResultActivity: 1 courses, 2 books,
 * 3 experts, 4 Q&A, 5 mall goods, 6 products), paged like SearchRecommendFragment.
 */
class SearchChildFragment(private val tabIndex: Int, private var searchKw: String) :
    BaseViewBindFragment<FragmSearchChildBinding, SearchMainModel>() {

    /**
     * The 1-based page number for the next request. It is raised only after a reply arrives, so
     * page 1's reply moves it to 2.
     */
    private var start = 1

    /**
     * Index 0 and any index above 5 fall to the products adapter, matching the else branches
     * below.
     */
    private val adapter: BaseQuickAdapter<BookSearchItemBean, BaseViewHolder> by lazy {
        when (tabIndex) {
            1 -> MainSearchCourseAdapter()
            2 -> MainSearchBookAdapter()
            3 -> MainSearchExpertAdapter()
            4 -> MainSearchQaAdapter()
            5 -> MainSearchGoodsAdapter()
            else -> MainSearchChanPinAdapter()
        }
    }

    /**
     * Must map indexes the same way onRequestData does, or the observer would watch a LiveData
     * that this tab's requests never fill.
     */
    private fun resultLiveData(): MutableLiveData<BookSearchBean?> = when (tabIndex) {
        1 -> viewModel.courseListLiveData
        2 -> viewModel.bookListLiveData
        3 -> viewModel.expertListLiveData
        4 -> viewModel.qaListLiveData
        5 -> viewModel.goodsListLiveData
        else -> viewModel.chanpinListLiveData
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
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

    override fun onRequestData() {
        super.onRequestData()
        // An empty keyword sends no request, so the list and the refresh state stay as they are.
        if (searchKw.isEmpty()) return
        when (tabIndex) {
            1 -> viewModel.getCourseListData(searchKw, start)
            2 -> viewModel.getBookListData(searchKw, start)
            3 -> viewModel.getExpertListData(searchKw, start)
            4 -> viewModel.getQaListData(searchKw, start)
            5 -> viewModel.getGoodsListData(searchKw, start)
            else -> viewModel.getChanPinListData(searchKw, start)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming starts a request only while the view model's hasRequestData is false.
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    fun searchAction(searchkw: String) {
        searchKw = searchkw
        start = 1
        onRequestData()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        resultLiveData().observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // A reply with fewer than PAGE_SIZE items ends paging. A null reply counts as 0 items,
            // so it ends paging too.
            binding.refreshLayout.setNoMoreData((it?.info?.size ?: 0) < AppConstant.PAGE_SIZE)
            // A null or empty first page shows the empty state and returns before start++, so
            // start stays 1 for the next refresh.
            if (start == 1 && (it?.info?.size ?: 0) <= 0) {
                showEmptyData()
                return@observe
            }
            // Example: page 1's reply replaces the data and start becomes 2. A load-more then
            // requests page 2, and its reply is appended, making start 3.
            if (start == 1) {
                adapter.setNewInstance(it?.info)
            } else {
                it?.info?.let { list -> adapter.addData(list) }
            }
            start++
        }
    }
}
