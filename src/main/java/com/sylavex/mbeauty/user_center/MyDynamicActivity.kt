/*
 * Shows a paged feed loaded through getMyDynamicData, displayed with CommunityRecommendAdapter and
 * a FeedPlayerManager shared with that adapter. initData starts the request, and onRequestData
 * asks MyPublishCommentsViewModel for page start. The myDynamicLiveData observer then replaces the
 * list on page 1 or appends to it on later pages, and advances start. The player manager follows
 * the activity's resume, stop and destroy callbacks and is also destroyed before each new page is
 * bound. LoadSir wraps the refresh layout with loading and empty states, and its reload action
 * runs the request again.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kingja.loadsir.callback.Callback
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityMyDynamicBinding
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.home.adapter.community.CommunityRecommendAdapter
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.MyPublishCommentsViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import kotlin.LazyThreadSafetyMode
import com.kingja.loadsir.core.LoadSir

class MyDynamicActivity :
    BaseViewBindActivity<ActivityMyDynamicBinding, MyPublishCommentsViewModel>() {
    companion object {
        fun launchActivity(
            context: Context
        ) {
            val intent = android.content.Intent(context, MyDynamicActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * This single player is handed to the adapter, and the activity's lifecycle methods below
     * drive it.
     */
    private val playerManager = FeedPlayerManager()

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initStatusBaseView() {
        // Replaces the base status view: a loading layout and two empty layouts are registered on
        // refreshLayout, and a reload from any of them calls requestWithNetwork again.
        loadSirService = LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback2())
            .addCallback(EmptyCallback())
            .build()
            .register(binding.refreshLayout, object : Callback.OnReloadListener {
                override fun onReload(v: View?) {
                    requestWithNetwork()
                }
            })
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我的动态")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, the first one included, gets a 15dp gap above it.
                outRect.top = dp2px(this@MyDynamicActivity, 15)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        playerManager.destroy()
    }

    override fun onRequestData() {
        super.onRequestData()
        // start is the page number held by the base class and advanced by the observer below.
        viewModel.getMyDynamicData(start)
    }

    override fun onResume() {
        super.onResume()
        playerManager.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses in onStop rather than onPause, so video keeps running while the activity
        // is still partly visible.
        playerManager.onPause()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        // These callbacks only log click events, each with its own event code.
        adapter.setOnAdapterItemClickListener(object :
            CommunityRecommendAdapter.OnAdapterItemClickListener {
            override fun onClick() {
                userClickActionLog("E14000001", "点击动态进入内容详情页")
            }

            override fun onClickDelete() {
                userClickActionLog("E14000002", "点击动态更多-删除按钮")
            }

            override fun onClickTopic() {
                userClickActionLog("E14000003", "点击发布圈子来源进入详情页")
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.myDynamicLiveData.observe(this) {
            val list = it as ArrayList<MultiItemEntity>
            // Both the refresh and the load-more indicators are stopped, whichever page arrived.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE counts as the last one, so load-more is
            // turned off.
            binding.refreshLayout.setNoMoreData(list.size < AppConstant.PAGE_SIZE)
            // Playback is released before the list changes and new items are bound.
            playerManager.destroy()
            // An empty first page shows the empty state and returns before start++, so the next
            // request asks for page 1 again. Otherwise page 1 replaces the data and later pages
            // are appended. For example, after page 1 start becomes 2 and the next load-more asks
            // for page 2.
            if (start == 1) {
                if (list.isEmpty()) {
                    showEmptyData()
                    return@observe
                } else {
                    adapter.setNewInstance(list)
                }
            } else {
                adapter.addData(list)
            }
            start++
        }
    }

    /**
     * Created on first use without synchronization. It receives the same playerManager that the
     * lifecycle methods pause, resume and destroy.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CommunityRecommendAdapter(playerManager)
    }
}
