/*
 * Lists purchased orders page by page through CustomPackageModel.findActivityOrderList and
 * BuyCPdapter. Every onResume resets start to 1 and reloads. Load-more requests page start. The
 * orderList observer replaces or appends the rows and then advances start, so the counter points
 * to the next page to fetch.
 */
package com.sylavex.mbeauty.customPackage

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.customPackage.viewModel.CustomPackageModel
import com.sylavex.mbeauty.databinding.ActBuyCPBinding
import com.sylavex.mbeauty.entity.AOrderItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant

/**
 * 已购买课程列表
 */
class BuyCPActivity : BaseViewBindActivity<ActBuyCPBinding, CustomPackageModel>() {

    private val d15 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dpToPx(context, 15f) }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { BuyCPdapter() }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        // Adds 15 dp below every item regardless of its position.
        binding.recyclerView.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                parent.getChildAdapterPosition(view)
                outRect.bottom = d15
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findActivityOrderList(start)
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen always reloads from the first page instead of keeping pages
        // appended earlier.
        start = 1
        requestWithNetwork()
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.findActivityOrderList(start)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.orderList.observe(this) {
            val list = it as ArrayList<AOrderItemBean>
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE is taken as the last one and stops further
            // load-more.
            binding.refreshLayout.setNoMoreData(list.size < AppConstant.PAGE_SIZE)
            // start is 1 only for the first response after a reset, which replaces the whole list;
            // the empty view is set only when that first page is empty.
            if (start == 1) {
                adapter.setNewInstance(list)
                if (list.size <= 0) {
                    adapter.setEmptyView(R.layout.activity_all_book_list_no_data)
                }
            } else {
                adapter.addData(list)
            }
            // After the first page arrives start becomes 2, which is the page the next load-more
            // requests.
            start += 1
        }
    }

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, BuyCPActivity::class.java))
        }
    }
}
