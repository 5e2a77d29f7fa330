/*
 * Shows a paged community list in a RecyclerView with pull-to-refresh and load-more. Each request
 * passes the page counter start to the view model's getSquareData. The observer on squareLiveData
 * puts each result into the adapter and then advances the counter. A refresh resets the counter to
 * 1 before it requests, so page 1 always replaces the list and later pages append to it.
 */
package com.sylavex.mbeauty.home.fragment.child.community

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.databinding.FragmentCommunitySquareBinding
import com.sylavex.mbeauty.home.adapter.community.CommunitySquareAdapter
import com.sylavex.mbeauty.home.viewmodel.CommunityViewModel
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunitySquareFragment : BaseFragment<CommunityViewModel>() {
    private lateinit var binding: FragmentCommunitySquareBinding
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCommunitySquareBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Created on first use, so initView and setListener work on the same adapter instance.
     */
    private val adapter: CommunitySquareAdapter by lazy { CommunitySquareAdapter() }

    // Page index of the next request
    private var start = 1
    override fun enableStatusView(): Boolean = false
    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more keeps the current counter, which the previous reply has already moved
                // to the next page.
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting here makes the observer replace the list instead of appending to it.
                start = 1
                onRequestData()
            }
        })
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tv_focus -> {
                    // Only taps on the tv_focus child react, and for now they just show a message.
                    showMessage("focus")
                }
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getSquareData(start)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        val data = viewModel.squareLiveData
        data.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A short page, for example 7 items when PAGE_SIZE is 10, turns off further load-more
            // until the next refresh.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // The counter advances after every delivery: a refresh loads page 1 and leaves start
            // at 2, so the next load-more asks for page 2.
            start++
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        // Top spacing above the first item, bottom spacing below every item
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only adapter position 0 gets the 15dp top gap, while every item gets the 24dp
                // bottom gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ScreenUtils.dp2px(context, 15f)
                }
                outRect.bottom = ScreenUtils.dp2px(context, 24f)
            }
        })
    }
}
