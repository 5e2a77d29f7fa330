/*
 * Shows a paged Q&A list for one tab and category. findQaList receives the category id, the page
 * counter and the tab title, and the observer on qaHomeChildListLiveData fills the adapter. Page 1
 * replaces the list and later pages append, and every reply advances the counter.
 */
package com.sylavex.mbeauty.home.fragment.child.qa

import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentHomeQaChildBinding
import com.sylavex.mbeauty.home.adapter.HomeQaChildAdapter
import com.sylavex.mbeauty.qa.QaBaseViewModel
import com.sylavex.mbeauty.utils.AppConstant

class HomeQaChildFragment(val tabTitle: String, var cataId: Int) :
    BaseViewBindFragment<FragmentHomeQaChildBinding, QaBaseViewModel>() {
    // Page index of the next request
    private var start = 1
    private val adapter: HomeQaChildAdapter by lazy(LazyThreadSafetyMode.NONE) { HomeQaChildAdapter() }
    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        // Both tabTitle and the current cataId go with each request, so a category change through
        // setLabel affects all later pages.
        viewModel.findQaList(cataId, start, tabTitle)
    }

    /**
     * Switches category and reloads from page 1, so the reply replaces the old category's items
     * instead of appending to them.
     */
    fun setLabel(_cataId: Int) {
        start = 1
        cataId = _cataId
        onRequestData()
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnLoadMoreListener {
            onRequestData()
        }
        binding.refreshLayout.setOnRefreshListener {
            start = 1
            onRequestData()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        val liveData = viewModel.qaHomeChildListLiveData

        liveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page smaller than PAGE_SIZE marks the list as ended and disables load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // Runs after every reply, so after page 1 the next load-more asks for page 2.
            start++
        }
    }
}
