/*
 * Shows a horizontal strip of case categories above a paged list of case cards for one tab. The
 * tab name is stored in the view model before the first category and list requests. Picking a
 * category, pulling to refresh and loading more all go through onRequestData, which sends the
 * current start page and the selected category id. The list observer replaces or appends rows
 * depending on start and then advances it.
 */
package com.sylavex.mbeauty.business_module.case_library.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.business_module.case_library.adapter.CaseLibraryCardAdapter
import com.sylavex.mbeauty.business_module.case_library.adapter.CaseMainQaTagAdapter
import com.sylavex.mbeauty.business_module.case_library.viewmodel.AllCaseViewModel
import com.sylavex.mbeauty.databinding.FragmentAllCaseBinding
import com.sylavex.mbeauty.utils.AppConstant

/**
 * One case-library tab ([tabName]: all cases, or the ones the user discussed): a row of categories
 * over the paged case cards of the chosen category (0 = all).
 */
class AllCaseFragment(private val tabName: String) :
    BaseViewBindFragment<FragmentAllCaseBinding, AllCaseViewModel>() {

    private val tagAdapter by lazy { CaseMainQaTagAdapter() }
    private val adapter by lazy { CaseLibraryCardAdapter() }

    /** The next page to ask for; 1 replaces the list. */
    private var start = 1

    override fun initData() {
        super.initData()
        // This is set before either request so that both requests are made for this tab.
        viewModel.tabName = tabName
        viewModel.getCateList()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tagRecyclerView.adapter = tagAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getListData(start, tagAdapter.selectCataId)
    }

    override fun setListener() {
        super.setListener()
        tagAdapter.setOnItemClickListener { _, _, position ->
            tagAdapter.selectCataId = tagAdapter.data[position].id
            // Redraws every tag so the old selection's highlight clears.
            tagAdapter.notifyDataSetChanged()
            // A new category starts again from its first page, and its rows replace the old ones.
            start = 1
            onRequestData()
        }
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

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.cateListLiveData.observe(viewLifecycleOwner) {
            tagAdapter.setNewInstance(it)
        }
        viewModel.caseListLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page with fewer rows than AppConstant.PAGE_SIZE marks the end of the list; any
            // full page clears that mark again.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.isEmpty()) showEmptyData()
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // start advances after every response, so a refresh leaves it at 2 and the next
            // load-more asks for page 2.
            start++
        }
    }
}
