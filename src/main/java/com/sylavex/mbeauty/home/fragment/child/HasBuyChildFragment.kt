/*
 * Shows the user's purchased courses for one tab, or a recommendation list when the view model's
 * noHasBuyData flag is set. The tab title picks the request type: "视频课" maps to 1, and any other
 * title maps to 2. onRequestData chooses between the paged purchased request and the
 * recommendation request. The two LiveData observers then attach whichever adapter matches the
 * result. The page counter start is shared by the refresh listener, onRequestData and the
 * purchased-list observer.
 */
package com.sylavex.mbeauty.home.fragment.child

import com.sylavex.mbeauty.event.MainIndexEvent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.databinding.FragmentHasBuyChildBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHasBuyRecommendHeadBinding
import com.sylavex.mbeauty.entity.HasBuyBean
import com.sylavex.mbeauty.home.adapter.HasBuyAdapter
import com.sylavex.mbeauty.home.adapter.HasBuyRecommendAdapter
import com.sylavex.mbeauty.home.viewmodel.HasBuyChildViewModel
import com.sylavex.mbeauty.tools.AppGlobalDataUtil
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import kotlin.LazyThreadSafetyMode

/**
 * 已购课程 子页面
 */
class HasBuyChildFragment(private val titleContent: String) :
    BaseFragment<HasBuyChildViewModel>() {

    private lateinit var binding: FragmentHasBuyChildBinding
    private val adapter: HasBuyAdapter by lazy(LazyThreadSafetyMode.NONE) { HasBuyAdapter() }
    private val recommendAdapter: HasBuyRecommendAdapter by lazy(LazyThreadSafetyMode.NONE) { HasBuyRecommendAdapter() }
    /**
     * Next page number to request; while it is 1, the next purchased result replaces the list
     * instead of being appended.
     */
    private var start = 1

    /**
     * Header for the recommendation list. Tapping its button posts a MainIndexEvent for tab 0
     * and the course page on the default EventBus.
     */
    private fun genHeadView(): View {
        //1、进入学习
        return RecyclerviewHasBuyRecommendHeadBinding.inflate(layoutInflater).apply {
            gotoStudy.setOnClickListener {
                MainIndexEvent().apply {
                    tabIndex = 0
                    subTabIndex = AppGlobalDataUtil.MAIN_TYPE_COURSE
                }.let {
                    EventBus.getDefault().post(it)
                }
            }
        }.root
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHasBuyChildBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        super.initData()
        //1、请求数据
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The flag is read each time an item is laid out, so recommendation rows get 24dp
                // of bottom spacing and purchased rows get 15dp.
                outRect.bottom =
                    if (viewModel.noHasBuyData) 24.dp2px() else 15.dp2px()
            }
        })

    }

    override fun onRequestData() {
        super.onRequestData()
        val type = if (titleContent == "视频课") {
            1
        } else {
            2
        }
        // The recommendation request takes no page number, and its observer turns load more off,
        // so only a refresh repeats it.
        if (viewModel.noHasBuyData) {
            viewModel.findMyPurchasedTjWithApp(type)
        } else {
            viewModel.findMyPurchasedWithAp(type, start)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load more reuses start as the observer last advanced it: after page 1 arrives, start
            // is 2, so this requests page 2.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the counter before the request makes the observer treat the reply as a
                // first page and replace the list.
                start = 1
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.hasBuyLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE counts as the last one and disables load
            // more; a full page leaves it enabled.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // On the first page the purchased adapter is reattached, because the recommendation
            // observer may have swapped it out.
            if (start == 1) {
                recommendAdapter.isAudio = if (titleContent == "视频课") 0 else 1
                adapter.isAudio = if (titleContent == "视频课") 0 else 1
                binding.recyclerView.adapter = adapter
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // Advances after every delivered page, including an empty one.
            start++
        }

        viewModel.recommendHasBuyLiveData.observe(this) {
            //1、end
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(true)
            recommendAdapter.isAudio = if (titleContent == "视频课") 0 else 1
            //3、adapter
            binding.recyclerView.adapter = recommendAdapter
            // The observer fires again on each refresh; this check stops a second header being
            // added to the same adapter.
            if (!recommendAdapter.hasHeaderLayout()) {
                recommendAdapter.addHeaderView(genHeadView())
            }
            recommendAdapter.setNewInstance(it)
        }

    }

}
