/*
 * Pages through the user's gold log. start is the next page number and changeType is the active
 * filter; onRequestData sends both to MyGoldCoinViewModel. A filter tap or a pull-to-refresh
 * resets start to 1. Each delivered page replaces the list when start is 1 and is appended
 * otherwise, and then start advances. The first request is made in onResume, and only while the
 * view model has not yet made one.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentGoldCoinDetailBinding
import com.sylavex.mbeauty.entity.MyGoldCoinLogBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.user_center.viewmodel.MyGoldCoinViewModel
import com.sylavex.mbeauty.utils.AppConstant

/**
 * 金币明细: the gold log, filtered by changeType (-1 all, 1 earned, 2 spent, 3 expired).
 */
class GoldCoinDetailFragment :
    BaseViewBindFragment<FragmentGoldCoinDetailBinding, MyGoldCoinViewModel>() {
    /**
     * Page number of the next request. It only moves forward in the observer, once a page has
     * arrived.
     */
    private var start = 1
    private var changeType = -1
    private val adapter by lazy { Adapter() }

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        // The "all" filter is marked at start, matching the initial changeType of -1.
        selectFilter(binding.all)
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findMyGoldLogList(start, changeType)
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        // Each filter view is paired with its changeType. Tapping the filter that is already
        // active is ignored, so the same page is not reloaded.
        mapOf(binding.all to -1, binding.getTv to 1, binding.loseTv to 2, binding.overTimeTv to 3)
            .forEach { (view, type) ->
                view.setOnClickListener {
                    if (changeType == type) return@setOnClickListener
                    changeType = type
                    selectFilter(view)
                    // A new filter starts again from page 1, so its first page replaces the
                    // previous filter's rows instead of being appended to them.
                    start = 1
                    onRequestData()
                }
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

    private fun selectFilter(selected: TextView) {
        // Selection is shown both through isSelected and through text colour: colorPrimary for the
        // chosen filter and black for the others.
        listOf(binding.all, binding.getTv, binding.loseTv, binding.overTimeTv).forEach {
            it.isSelected = it == selected
            it.setTextColor(
                ContextCompat.getColor(requireContext(), if (it == selected) R.color.colorPrimary else R.color.black)
            )
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.myGoldLogLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE (20) is taken as the last one. For example, a page of
            // 7 rows turns off further load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                // The empty view is decided only on the first page; appended pages never change
                // it.
                if (it.isEmpty()) binding.emptyLayout.root.visible() else binding.emptyLayout.root.gone()
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            start++
        }
    }

    inner class Adapter : BaseQuickAdapter<MyGoldCoinLogBean, BaseViewHolder>(R.layout.item_daka_layout) {
        override fun convert(holder: BaseViewHolder, item: MyGoldCoinLogBean) {
            holder.setText(R.id.title, item.oprContent ?: "")
            holder.setText(R.id.time, item.createTime ?: "")
            // Only changeType 1 is shown as a gain. Every other type gets a minus sign, so
            // keyCount 5 shows as "-5".
            holder.setText(R.id.value_tv, (if (item.changeType == 1) "+" else "-") + item.keyCount)
        }
    }
}
