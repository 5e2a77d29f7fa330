/*
 * Shows short videos in a video view, either as a paged list from the view model or as one video
 * picked by the "id" extra. onRequestData chooses the source. The detailLiveData observer takes
 * each batch, closes the refresh and load-more indicators, passes the list and the current `start`
 * to the video view, then advances `start`. startRecordTime is the watch timer: it starts when a
 * non-empty first page arrives, is logged and restarted on each play action and in onStop, and is
 * reset to now in onResume. onActivityResult handles results from a screen opened with
 * REQUEST_CODE_COMMENT.
 */
package com.sylavex.mbeauty.VideoRecommend

import android.content.Context
import android.content.Intent

import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.VideoRecommend.viewmodel.ShortVideoViewModel
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.CourseRequestUtils
import com.sylavex.mbeauty.databinding.ActivityShortVideoBinding
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.utils.AppConstant

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 短视频列表
 */
class ShortVideoActivity : BaseViewBindActivity<ActivityShortVideoBinding, ShortVideoViewModel>() {
    companion object {
        const val REQUEST_CODE_COMMENT = 10
        /**
         * The default id of -1 makes onRequestData load the paged list instead of a single video;
         * with a null context no activity starts.
         */
        fun launchActivity(context: Context?, id: Int = -1) {
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }
    }


    override fun initData() {
        super.initData()
        requestWithNetwork()

    }

    override fun initView() {
        super.initView()
        binding.titleBar.leftTv().apply {
            setPadding(0, 0, 0, 0)
            setImageResource(R.mipmap.back_icon)
        }
    }

    /**
     * Runs for load-more and refresh. A non-negative id fetches only that video and turns off
     * pull-to-refresh; otherwise page `start` of the list is requested.
     */
    override fun onRequestData() {
        super.onRequestData()
        val id = intent.getIntExtra("id", -1)
        if (id < 0) {
            viewModel.getListData(start)
        } else {
            viewModel.getShortVideoById(id)
            binding.refreshLayout.setEnableRefresh(false)
        }
    }

    /**
     * Zero means timing has not begun, and uploadUserAction then logs nothing.
     */
    private var startRecordTime: Long = 0

    /**
     * Returns early when nothing is playing or the timer is unset. Example: start at 10000 ms and
     * end at 100000 ms gives 90 seconds and logs "1.5".
     */
    private fun uploadUserAction(endTime: Long) {
        val videoBean = binding.videoView.currentPlayData ?: return
        if (startRecordTime <= 0) return
        // The logged value is the time watched since startRecordTime, in seconds divided by 60;
        // the timer then restarts at endTime for the next video.
        val watchedSeconds = (endTime - startRecordTime) / 1000f
        startRecordTime = endTime
        DataStatisticsHelper.userActionLog(8, videoBean.id.toString(), (watchedSeconds / 60f).toString())

    }

    override fun onResume() {
        super.onResume()
        // Only a timer that has already started is moved to now, so the time between onStop and
        // returning is not counted.
        if (startRecordTime > 0) {
            startRecordTime = System.currentTimeMillis()
        }
        binding.videoView.resumePlay()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.pausePlay()
        // Logs the watch time accrued since the last restart whenever the screen leaves view.
        uploadUserAction(System.currentTimeMillis())
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.releasePlay()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the observer restart the watch timer and report a
                // play for the first item.
                start = 1
                onRequestData()
            }
        })
        binding.videoView.setOnActionListener {
            // `it` is a position from the video view; an empty list or an out-of-range position is
            // ignored before the play count is updated and the watch time is logged.
            val list = binding.videoView.adapter?.data as List<ShortVideoListBean>?
            if (list.isNullOrEmpty() || it < 0 || it >= list.size) {
                return@setOnActionListener
            }
            viewModel.updatePlaysWithVideoId(list[it].id, start)
            uploadUserAction(System.currentTimeMillis())
            LogUtil.e("jyj-->", "playAction-->${it}--->$startRecordTime")

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_COMMENT) {

            // Code 1 opens comments for the current video. Code 2 toggles collection, changing
            // isCollect only in the request's success callback. Code 3 refreshes an open comment
            // dialog and does nothing when none is attached.
            when (resultCode) {
                1 -> {
                    binding.videoView.currentPlayData?.let {
                        CommentListBottomDialog(it.id).show(supportFragmentManager)
                    }
                }
                2 -> {
                    binding.videoView.currentPlayData?.let { data ->
                        if (data.isCollect == 1) {
                            CourseRequestUtils.unCollect(data.id.toString(), "101", 2, {
                                data.isCollect = 0
                                ToastUtil.show("取消收藏")
                            })
                        } else {
                            CourseRequestUtils.collect(data.id.toString(), "101", 2) {
                                data.isCollect = 1
                                ToastUtil.show("收藏成功")

                            }
                        }
                    }
                }
                3 -> {
                    val attachedFragment = supportFragmentManager.fragments.find { it is CommentListBottomDialog }
                    if (attachedFragment == null) return
                    (attachedFragment as CommentListBottomDialog).notifyData()
                }
                else -> {}
            }

        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A batch with fewer items than AppConstant.PAGE_SIZE disables further load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            binding.videoView.setVideoData(it, start)
            // Only a non-empty first page starts the timer and reports a play for its first video;
            // later pages leave the timer as it is.
            if (start == 1 && !it.isNullOrEmpty()) {
                startRecordTime = System.currentTimeMillis()
                viewModel.updatePlaysWithVideoId(it[0].id, start)

            }
            // Runs after every batch, single-video mode included, so the next load-more asks for
            // the following page.
            start++
        }
    }

}
