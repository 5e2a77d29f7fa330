/*
 * Shows a two-column grid of gold-coin exchange items, loaded page by page from
 * MyGoldCoinViewModel. initView sets up the grid, the spacing and the adapter. onResume starts the
 * first request only while the view model reports no request made. Each load-more pull asks for
 * page start, and the observer replaces or appends the list, then advances start for the next
 * call.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.busniess.adapter.GoldExchangeAdapter
import com.sylavex.mbeauty.databinding.FragmentGoldCoinMallBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.MyGoldCoinViewModel
import com.sylavex.mbeauty.utils.AppConstant

import kotlin.LazyThreadSafetyMode

class GoldCoinMallFragment :
    BaseFragment<MyGoldCoinViewModel>() {
    private lateinit var binding: FragmentGoldCoinMallBinding
    /**
     * Pixel sizes are worked out on first use during layout, when the fragment already has a
     * context; NONE skips locking because layout runs on the main thread.
     */
    private val d10 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dip2px(context, 10F)
    }
    private  val d15 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dip2px(context, 15F)
    }

    private val adapter by lazy {
        GoldExchangeAdapter()
    }
    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentGoldCoinMallBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Next page number to request. It starts at 1 and goes up once per delivered page, so each
     * emission is taken as the answer to the latest request.
     */
    private var start = 1
    //作为兑换页传过来的来源
    var pageFrom = 1
    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // pageFrom is copied into the adapter only here, so callers must set it before the view is
        // created; later changes don't reach the adapter.
        adapter.pageFrom = pageFrom
        binding.recyclerView.adapter = adapter
        //前两个item上间距为8dp, 其余为0, 所有item底部间距为10
        //偶数位item左间距为15, 右间距为10, 奇数位item右间距为15
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view not yet bound gives -1 (NO_POSITION). It gets the top gap and the
                // even-column branch, since -1 <= 1 and -1 % 2 is -1.
                val position = parent.getChildAdapterPosition(view)
                outRect.top = if (position <= 1) (8.dp2px()) else (0)
                if (position % 2 <= 0) {
                    outRect.right = d10
                    outRect.left = d15
                } else {
                    // The left offset isn't assigned here, so the right column keeps the left
                    // value from the base call.
                    outRect.right = d15
                }
                outRect.bottom = d10
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getGoldData(start)
    }

    override fun onResume() {
        super.onResume()
        // Requests only when no load has happened yet, so coming back to this screen neither
        // reloads nor resets paging.
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnLoadMoreListener {
            onRequestData()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.goldMallLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A short page ends paging. For example, if PAGE_SIZE were 10 and 7 items came back,
            // load-more is turned off.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // Page 1 replaces the list and later pages are appended. start goes up even after an
            // empty page.
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            start++
        }
    }
}
