/*
 * Shows a bottom-anchored dialog that lists the comments of one video, loaded page by page from a
 * Retrofit service. bindView wires the close button, the publish button and pull-to-refresh, then
 * starts the first load. getData requests the page numbered by start and either replaces or
 * appends the adapter's items, advancing start only when the response code is "200". notifyData
 * resets start to 1, so the next load replaces the list. The job field holds the latest load so
 * onDestroyView can cancel it.
 */
package com.sylavex.mbeauty.VideoRecommend

import android.view.Gravity
import android.view.View

import androidx.fragment.app.DialogFragment

import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogShortVideoCommentListBottomBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.ShortVideoService
import com.sylavex.mbeauty.network.findCommentByVideoId
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * videoId is sent with every comment request and passed as a string to ReplyActivity.
 */
class CommentListBottomDialog(val videoId: Int) : BaseDialog() {

    /**
     * Assigned in bindView; getData and its error handler read it, so loads must start only after
     * bindView has run.
     */
    lateinit var binding: DialogShortVideoCommentListBottomBinding;

    private var listener: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    interface OnClickListener {
        fun onDelete(dialog: DialogFragment)
    }

    val adapter by lazy { ShortVideoCommentAdapter() }
    val service by lazy {
        RetrofitUtil.getInstance().getService(
            ShortVideoService::class.java
        )
    }
    /**
     * 1-based number of the next page to request; after page 1 loads it becomes 2, so load-more
     * asks for page 2.
     */
    var start = 1

    /**
     * Only the most recent launch is kept here, and that is the one cancelled on view destruction.
     */
    private var job: Job? = null

    override fun onDestroyView() {
        // Cancelling before super stops a pending response from updating views that are being torn
        // down.
        job?.cancel()
        super.onDestroyView()
    }

    override fun getDialogView(): View? {
        return null;
    }

    override fun getDialogHeight(): Int {
        // The height is three quarters of the screen; a 2400 px screen gives 1800 px.
        return ScreenUtils.getScreenHeight(activity) * 3 / 4;
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity)
    }

    override fun getDimAmount(): Float {
        return 0.5f;
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM;
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_short_video_comment_list_bottom;
    }

    /**
     * With a null view the method returns before binding is assigned, so no listeners are set and
     * no load starts.
     */
    override fun bindView(view: View?) {
        if (view == null) {
            return;
        }
        binding = DialogShortVideoCommentListBottomBinding.bind(view);
        binding.recyclerView.adapter = adapter;

        binding.closeIv.setOnClickListener {
            dismiss()
        }

        binding.publishComment.setOnClickListener {
            ReplyActivity.launchActivity(
                requireContext(),
                12,
                videoId.toString(),
                "",
                "说点什么"
            )
        }

        // Load-more requests the current start page, while refresh goes through notifyData to
        // restart at page 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                notifyData()
            }

        })


        // The initial load runs with start still at 1, so it replaces the list and sets the title.
        getData();
    }

    private fun getData() {
        // Finishing is posted to the refresh layout so it runs on that view's thread, and false
        // marks both refresh and load-more as failed.
        val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            LogUtil.e("dbg-->", "报错了-->" + throwable.message)
            binding.refreshLayout.post {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
            }
        }
        // Errors thrown by the request are logged through errorHandler and end the loading state;
        // the coroutine is cancelled when the dialog's view is destroyed.
        job = GlobalScope.launch(errorHandler) {
            // The request and all binding and adapter updates run inside the Main context.
            withContext(Dispatchers.Main) {
                service.findCommentByVideoId(videoId, start)
                    .also { it ->
                        if (it.code != "200") {
                            // Code "10005" shows the empty layout with a zero-count title and
                            // hides the list; other failure codes only toast the message.
                            if (it.code == "10005") {
                                binding.commentsTitleTv.text = "0条评论"
                                visible(binding.noDataLayout)
                                gone(binding.refreshLayout)
                            } else {
                                ToastUtil.show(it.message)
                            }
                            // On any non-200 code the page counter is not advanced and the refresh
                            // layout's loading state is finished.
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            return@withContext
                        }

                        // A successful page undoes any earlier empty state.
                        gone(binding.noDataLayout)
                        visible(binding.refreshLayout)

                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()

                        // a page shorter than PAGE_SIZE means there is nothing more to load
                        binding.refreshLayout.setNoMoreData(it.data.info.size < AppConstant.PAGE_SIZE)

                        // The first page replaces the items and sets the title from the formatted
                        // total count; later pages are appended.
                        if (start == 1) {
                            binding.commentsTitleTv.text =
                                DataUtils.studyPersonNumberFormat(it.data.count.toString()) + "条评论"
                            adapter.setNewInstance(it.data.info)
                        } else {
                            adapter.addData(it.data.info)
                        }
                        start++;
                    }
            }
        }
    }


    /**
     * Used by pull-to-refresh to reload from the first page.
     */
    fun notifyData() {
        start = 1
        getData();
    }
}
