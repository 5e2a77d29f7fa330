/*
 * Shows the home recommendation list: it asks the view model for home modules and welfare status,
 * fills the adapter, and loads further feed pages on pull-up. One FeedPlayerManager is shared with
 * the adapter and is paused, resumed or destroyed as the fragment is hidden, shown or given new
 * module data. A Handler message loop refreshes the first live item once a second while the
 * fragment is shown and one of its lives has liveStatus 0. The counters start and feedStart go
 * back to 2 on refresh and rise when a page lands, and EventBus events update the welfare state.
 */
package com.sylavex.mbeauty.home.fragment.child

import com.sylavex.mbeauty.event.ActivityJoinedEvent
import com.sylavex.mbeauty.event.CertificationEvent
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.ViewFlipper
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentRecommendHomeBinding
import com.sylavex.mbeauty.entity.HomeRecommendBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendBaseAdapter
import com.sylavex.mbeauty.home.viewmodel.HomeRecommendViewModel
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.view.dialog.GetFreeCourseSuccessFragmentDialog
import com.sylavex.mbeauty.welfare.VerificationWelfareActivity
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import kotlin.LazyThreadSafetyMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页推荐页
 */
class HomeRecommendFragment :
    BaseViewBindFragment<FragmentRecommendHomeBinding, HomeRecommendViewModel>() {

    /**
     * The same instance is handed to the adapter, so the visibility and destroy calls here reach
     * the players the adapter uses.
     */
    private val playerManager = FeedPlayerManager()

    /**
     * Built on first access with no locking, so it must only be touched from one thread.
     */
    private val baseAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeRecommendBaseAdapter(playerManager)
    }

    /**
     * Page sent to changeGoodCourse; it rises by one per delivered course list, so after two swaps
     * the next click sends 4.
     */
    private var start = 2

    /**
     * Page sent to getFeedData; it rises only when a non-empty feed page arrives.
     */
    private var feedStart = 2

    /**
     * Position of the first type 3 item with lives, written as a side effect of
     * needNotifyCountDownTime; -1 until one is found.
     */
    private var livesIndex = -1

    /**
     * 处理倒计时消息
     */
    private val myHandler = object : Handler() {
        // Message 1 reschedules itself every 1000 ms only while the check holds, so the chain
        // stops once it fails and is restarted by fragmentIsShow or by new module data.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // needNotifyCountDownTime runs first and sets livesIndex, so the livesIndex check sees
            // the fresh value.
            if (msg.what == 1 && needNotifyCountDownTime() && livesIndex >= 0) {
                baseAdapter.notifyItemChanged(livesIndex, 2)
                this.sendEmptyMessageDelayed(1, 1000)
                Log.i("aaaaa", "收到更新消息")
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun enableStatusView(): Boolean {
        return true
    }

    /**
     * Type 1 items get payload 4 on show and 3 on hide for the adapter to handle. Type 2 flippers
     * are reached through findViewByPosition, which gives null for positions not laid out, so
     * off-screen ones are skipped.
     */
    override fun fragmentIsShow(isShow: Boolean) {
        if (isShow) {
            playerManager.onResume()
            // 需要时重新开始倒计时刷新
            if (needNotifyCountDownTime()) {
                myHandler.sendEmptyMessage(1)
            }
            // 刷新所有需要重新播放的数据
            baseAdapter.data.forEachIndexed { index, homeRecommendBean ->
                when (homeRecommendBean.itemType) {
                    1 -> {
                        baseAdapter.notifyItemChanged(index, 4)
                    }
                    2 -> {
                        // 恢复滚动
                        val layoutManager = binding.recyclerView.layoutManager
                        ((layoutManager as? LinearLayoutManager)?.findViewByPosition(index)?.findViewById<ViewFlipper>(
                            R.id.viewFlipper
                        )?.apply {
                            if (!isFlipping) {
                                startFlipping()
                            }
                        })
                    }
                }
            }
        } else {
            playerManager.onPause()
            baseAdapter.data.forEachIndexed { index, homeRecommendBean ->
                when (homeRecommendBean.itemType) {
                    1 -> {
                        baseAdapter.notifyItemChanged(index, 3)
                    }
                    2 -> {
                        // 停止滚动
                        val layoutManager = binding.recyclerView.layoutManager
                        ((layoutManager as? LinearLayoutManager)?.findViewByPosition(index)?.findViewById<ViewFlipper>(
                            R.id.viewFlipper
                        )?.apply {
                            if (isFlipping) {
                                stopFlipping()
                            }
                        })
                    }
                }
            }
        }
    }

    // 是否需要让倒计时刷新
    private fun needNotifyCountDownTime(): Boolean {
        // True only when the base class reports the fragment shown and a live with liveStatus 0
        // exists.
        val needNotifyCountDownTime = currentFragmentIsShowStatus
        var needNotifyCurrentData = false
        // 只看第一个有直播数据的条目
        for ((index, bean) in baseAdapter.data.withIndex()) {
            if (bean.itemType == 3 && bean.lives?.isNotEmpty() == true) {
                livesIndex = index
                bean.lives?.forEach {
                    if (it.liveStatus == 0) {
                        needNotifyCurrentData = true
                        return@forEach
                    }
                }
                break
            }
        }
        return needNotifyCountDownTime && needNotifyCurrentData
    }

    /**
     * Changes the held value in place without re-posting it, so the observer does not run again;
     * only the welfare click reads the new 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userCertification(event: CertificationEvent) {
        // 用户完成认证后更新福利数据
        viewModel.fuliLiveData.value?.apply {
            this.personalAuthStatus = 1
        }
    }

    /**
     * Joining an activity hides the welfare button and shows the success dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFreeCourse(event: ActivityJoinedEvent) {
        binding.fuliIv.gone()
        GetFreeCourseSuccessFragmentDialog().show(childFragmentManager)
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = baseAdapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.apply {
            // 获取首页数据
            getMainIndex()
            // 获取是否认证福利活动
            getUserGetFuli()
        }
    }

    override fun onDestroyView() {
        playerManager.destroy()
        super.onDestroyView()
    }

    /**
     * The later combined listener also replaces the refresh callback, so a pull-down runs its
     * onRefresh, which resets both counters first.
     */
    override fun setListener() {
        super.setListener()
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            onRequestData()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载feed流
                viewModel.getFeedData(feedStart)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 2
                feedStart = 2
                onRequestData()
            }
        })

        baseAdapter.setOnBaseAdapterListener(object : HomeRecommendBaseAdapter.OnBaseAdapterListener{
            override fun onClickRecommendCourse() {
                viewModel.changeGoodCourse(start)
            }
        })

        // 点击认证福利事件
        binding.fuliIv.onClickAction("A100005", "认证福利浮窗") {
            val intent = Intent(context, VerificationWelfareActivity::class.java)
            intent.putExtra("pageFrom", "home_recommend")
            intent.putExtra(
                "personalAuthStatus",
                viewModel.fuliLiveData.value?.personalAuthStatus ?: 0
            )
            startActivity(intent)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.apply {
            // 福利
            fuliLiveData.observe(this@HomeRecommendFragment) {
                // The button stays visible if either value is 0 and is hidden only when both are
                // non-zero.
                if (it.personalAuthStatus == 0 || it.memberReceivingRecords == 0) {
                    binding.fuliIv.visible()
                } else {
                    binding.fuliIv.gone()
                }
            }
            // 首页好课推荐
            goodCourseLiveData.observe(this@HomeRecommendFragment) {
                // Only the first type 12 item takes the list, and start advances only when such an
                // item exists.
                for ((index, bean) in baseAdapter.data.withIndex()) {
                    if (bean.itemType == 12) {
                        bean.recommendCourseList = it
                        baseAdapter.notifyItemChanged(index)
                        start += 1
                        break
                    }
                }
            }

            // 首页module数据
            homeIndexModuleLiveData.observe(this@HomeRecommendFragment) {
                // Players are released before the adapter gets a new list. Load-more is left on
                // only when a type 13 or 14 item exists, and the countdown loop starts one second
                // later.
                playerManager.destroy()
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                baseAdapter.setNewInstance(it)
                val showFloatTag =
                    it.filter { bean -> bean.itemType == 13 || bean.itemType == 14 }.isNotEmpty()
                binding.refreshLayout.setNoMoreData(!showFloatTag)
                // 开始倒计时刷新
                myHandler.sendEmptyMessageDelayed(1, 1000)
            }

            // feed流
            feedDataLiveData.observe(this@HomeRecommendFragment) { feedList ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (feedList.size > 0) {
                    binding.refreshLayout.setNoMoreData(false)
                    // Taken before addData, so it is the last old position; with 10 items, index 9
                    // gets payload 1 and the new items start at 10.
                    val newIndex = baseAdapter.data.size - 1
                    baseAdapter.addData(feedList)
                    baseAdapter.notifyItemChanged(newIndex, 1)
                    feedStart += 1
                } else {
                    // An empty page marks the end, and feedStart stays the same.
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
            // Writes the status into the stored user info as qcStatus, using -1 for null; nothing
            // happens when no user info is stored.
            auditingStatus.observe(this@HomeRecommendFragment) {
                UserDataSource.getUserInfo(requireContext())?.apply {
                    this.qcStatus = it ?: -1
                    UserDataSource.setUserInfo(requireContext(), this)
                }
            }
        }
    }

}
