/*
 * Shows a paged feed of recommended posts, with a horizontal strip of circles as the list header,
 * backed by CommunityViewModel. The request path runs from initData on first load, and from
 * refresh and load-more, into onRequestData, which asks for the page held in start. The LiveData
 * observer then replaces or appends the data and advances that counter. EventBus subscribers
 * update follow state or remove deleted posts in the loaded list. A single FeedPlayerManager is
 * shared with the adapter and is paused, resumed and destroyed as the fragment is hidden, stopped
 * or loses its view.
 */
package com.sylavex.mbeauty.home.fragment.child.community

import com.sylavex.mbeauty.event.AddCommentEvent
import com.sylavex.mbeauty.event.DeleteDynamicEvent
import com.sylavex.mbeauty.event.FocusEvent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.community.publish.PublishDynamicActivity
import com.sylavex.mbeauty.databinding.FragmentCommunityRecommendBinding
import com.sylavex.mbeauty.databinding.FragmentCommunityRecommendTopViewBinding
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.home.adapter.community.CommunityRecommendAdapter
import com.sylavex.mbeauty.home.adapter.community.CommunityTopTopicAdapter
import com.sylavex.mbeauty.home.viewmodel.CommunityViewModel
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.dialog.CertificationTipsDialog
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 推荐页
 */
class CommunityRecommendFragment :
    BaseViewBindFragment<FragmentCommunityRecommendBinding, CommunityViewModel>() {

    /**
     * Assigned only in genHeadView, so it must not be read before initView has run.
     */
    private lateinit var topBinding: FragmentCommunityRecommendTopViewBinding

    /**
     * Number of the next page to request, starting at 1. It is reset to 1 on refresh and
     * incremented after every response, so after the first page arrives it is 2.
     */
    private var start = 1

    // 15dp in pixels, used as item spacing
    private val d15 by lazy { ScreenUtils.dp2px(context, 15F) }

    /**
     * The adapter receives this same instance, so the lifecycle calls below control the players
     * inside the feed items.
     */
    private val playerManager: FeedPlayerManager = FeedPlayerManager()

    private val adapter: CommunityRecommendAdapter by lazy {
        CommunityRecommendAdapter(playerManager)
    }

    private val topAdapter: CommunityTopTopicAdapter by lazy {
        CommunityTopTopicAdapter()
    }

    /**
     * The decoration gives the first circle a left offset and every circle a right offset of d15.
     * The strip therefore starts 15dp in, and neighbouring items sit 15dp apart.
     */
    private fun genHeadView(): View {
        topBinding =
            FragmentCommunityRecommendTopViewBinding.inflate(LayoutInflater.from(requireContext()))
        topBinding.topRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        topBinding.topRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = d15
                }
                outRect.right = d15
            }
        })
        topBinding.topRecyclerView.adapter = topAdapter
        return topBinding.root
    }

    override fun initView() {
        super.initView()
        // The header is attached before the adapter is set on the RecyclerView, so it shows from
        // the first layout.
        adapter.addHeaderView(genHeadView())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only positions after the header get a top offset, so each post is spaced 15dp
                // from the one above while the header stays flush.
                if (parent.getChildAdapterPosition(view) > adapter.headerViewPosition) {
                    outRect.top = d15
                }
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.recommendLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A null post list counts as zero posts, which also marks the list as having no more
            // data.
            val size = it.dynamicList?.size ?: 0
            // Players are torn down before the list is replaced or extended, so no player keeps
            // running for an item that has changed.
            playerManager.destroy()
            // A page shorter than AppConstant.PAGE_SIZE disables further load-more.
            binding.refreshLayout.setNoMoreData(size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                // An empty or null circle list keeps the circles already shown instead of clearing
                // them.
                if (!it.circleList.isNullOrEmpty()) {
                    topAdapter.setNewInstance(it.circleList)
                }
                adapter.setNewInstance(it.dynamicList)
            } else {
                it.dynamicList?.let { data ->
                    adapter.addData(data)
                }
            }
            // The counter advances on every response, including an empty one.
            start++
        }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun onRequestData() {
        super.onRequestData()
        // Requests whatever page start currently holds: 1 after a refresh, or the next page for
        // load-more.
        viewModel.getRecommendData(start)
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addComment(event: AddCommentEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun focusEvent(event: FocusEvent) {
        // Events without a memCard are ignored.
        event.memCard ?: return
        // Every loaded post by that memCard is updated, not just the first one, and then the whole
        // list is redrawn.
        for (value in adapter.data) {
            if (value is RecommendDataBean && value.memCard == event.memCard) {
                value.focus = event.focus
            }
        }
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        // A negative id is ignored. Only the first matching post is removed, and returning right
        // away stops the loop from continuing over the changed list.
        if (event.dyId < 0) return
        for (value in adapter.data) {
            if (value is RecommendDataBean && value.dyId == event.dyId) {
                adapter.remove(value)
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playerManager.onResume()
    }

    /**
     * Hiding and showing through fragment transactions does not call onStop or onResume, so they
     * are called here to pause and resume playback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStop()
        } else {
            onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        playerManager.onPause()
    }

    override fun onDestroyView() {
        // Players are destroyed while the view still exists, before the superclass tears it down.
        playerManager.destroy()
        super.onDestroyView()
    }

    override fun setListener() {
        super.setListener()
        topAdapter.setOnAdapterItemListener(object : CommunityTopTopicAdapter.OnAdapterItemListener{
            override fun onClick() {
                userClickActionLog("C100002", "点击精选推荐的圈子进入圈子详情页")
            }
        })
        adapter.setOnAdapterChildItemListener(object : CommunityRecommendAdapter.OnAdapterChildItemListener {
            override fun onFocus(focus: Int) {
                // A value of 1 is logged as unfollowing an already-followed user; any other value
                // is logged as a follow.
                if (focus == 1) {
                    userClickActionLog("C100004", "点击已关注按钮取消关注")
                } else {
                    userClickActionLog("C100003", "点击关注按钮")
                }
            }

            override fun onComment() {
                userClickActionLog("C100005", "点击评论输入框")
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list rather than append to it.
                start = 1
                onRequestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

        })
        binding.publishEntry.setOnClickListener {
            // Nothing happens when no user info is stored. A personalAuthStatus of 1 opens the
            // publish screen; any other value shows the certification dialog.
            UserDataSource.getUserInfo(requireContext())?.let {
                if (it.personalAuthStatus == 1) {
                    PublishDynamicActivity.launchActivity(requireContext())
                } else {
                    CertificationTipsDialog().show(childFragmentManager)
                }
            }
        }
    }
}
