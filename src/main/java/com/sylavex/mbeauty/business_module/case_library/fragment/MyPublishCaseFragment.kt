/*
 * Lists the cases the user has published, page by page, with a four-entry filter row that chooses
 * the review state. The filter listener, refresh, load-more and autoSetFilter all end in
 * onRequestData, which asks the view model for the current type and start page. The observer fills
 * the adapter and advances start. The fragment also receives CaseDeletedEvent so the matching card
 * is removed.
 */
package com.sylavex.mbeauty.business_module.case_library.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.business_module.case_library.viewmodel.CaseLibraryViewModel
import com.sylavex.mbeauty.databinding.FragmentMyPublishCaseBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.event.CaseDeletedEvent
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.case_library.CaseLibraryFilterView
import com.sylavex.mbeauty.view.case_library.MyPublishCaseLibraryCardView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我发布的病例：the user's own cases, filtered by review state (the filter's position - 1 is the
 * type asked for: -1 all, 0 under review, 1 approved, 2 rejected); a case deleted on its detail
 * page leaves the list.
 */
class MyPublishCaseFragment :
    BaseViewBindFragment<FragmentMyPublishCaseBinding, CaseLibraryViewModel>() {

    private val filters = arrayListOf("全部", "审核中", "已通过", "已驳回")

    private val adapter by lazy { Adapter() }

    /**
     * The review state sent with each request; it stays -1, the first filter, until another filter
     * is picked.
     */
    private var type = -1

    /** The next page to ask for; 1 replaces the list. */
    private var start = 1

    override fun useEventBus(): Boolean = true

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.filterView.setData(filters)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findMyPublishCaseList(type, start)
    }

    /** Shows the cases of review state [type] (2: the rejected ones, the filter's last entry). */
    fun autoSetFilter(type: Int) {
        // Converts the type back to a filter position: type 2 becomes position 3, the last of the
        // four entries, which position - 1 in the filter listener maps back to type 2.
        binding.filterView.autoClick(type + 1)
    }

    override fun setListener() {
        super.setListener()
        binding.filterView.setOnClickFilterItemListener(object : CaseLibraryFilterView.OnClickFilterItemListener {
            override fun onClick(position: Int) {
                // Filter position p asks for type p - 1, so position 0 gives -1 and position 3
                // gives 2. start goes back to 1 so the new rows replace the list.
                binding.filterView.selectFilterItem(position)
                type = position - 1
                start = 1
                onRequestData()
            }
        })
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
        viewModel.myCaseListLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A null page is treated as an empty one, which also marks the end of the list.
            val list = it ?: arrayListOf()
            binding.refreshLayout.setNoMoreData(list.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                adapter.setNewInstance(list)
            } else {
                adapter.addData(list)
            }
            // start advances after every response, so page 1 replaces the list and every later
            // page is appended.
            start++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaseDeleted(event: CaseDeletedEvent) {
        // indexOfFirst gives -1 when the case isn't among the loaded pages, and only the first
        // card with that id is removed.
        val index = adapter.data.indexOfFirst { it.id == event.id }
        if (index >= 0) adapter.removeAt(index)
    }

    inner class Adapter :
        BaseQuickAdapter<CaseLibraryDetailBean, BaseViewHolder>(R.layout.rv_my_publish_case_item) {
        override fun convert(holder: BaseViewHolder, item: CaseLibraryDetailBean) {
            // The card receives its adapter position along with the case.
            holder.getView<MyPublishCaseLibraryCardView>(R.id.card_view).setData(holder.layoutPosition, item)
        }
    }
}
