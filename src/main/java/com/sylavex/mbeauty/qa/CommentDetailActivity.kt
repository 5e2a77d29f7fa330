/*
 * Shows a comment's detail and its replies as a paged list. Launch extras supply the course id,
 * pId, objType and source page. initData reads them and starts the first request. The view model's
 * liveData feeds each page to the adapter, while a second LiveData ends refresh or load-more and
 * flags when no more data remains. The page counter start is reset to 1 on refresh and advanced
 * after each delivered page. A successful result with request code 10 is appended locally as a new
 * reply.
 */
package com.sylavex.mbeauty.qa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.base.BaseActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityCommentDetailBinding
import com.sylavex.mbeauty.entity.AnswerFaq
import com.sylavex.mbeauty.entity.CommentDetailFormatBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommentDetailActivity : BaseActivity<CommentDetailViewModel>() {
    /**
     * Created lazily on first use in initView, once the activity has a context.
     */
    private val adapter by lazy { CommentDetailAdapter(context) }

    private var tqCourseId: String? = null
    private var pId: String? = null
    /**
     * Source page code: 1, 2 and 3 select which click event the answer button logs; any other
     * value logs nothing.
     */
    private var pageFrom: Int = 0
    private lateinit var binding: ActivityCommentDetailBinding

    /**
     * Keeps the binding before returning its root, so later callbacks can reach the views.
     */
    override fun getLayoutView(): View = ActivityCommentDetailBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun initData() {
        super.initData()
        pageFrom = intent.getIntExtra("pageFrom", 0)
        tqCourseId = intent.getStringExtra("tqCourseId")
        pId = intent.getStringExtra("pId")
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        (binding.title.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.statusBarHeight()
        showSuccess()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 10 that carries data is handled. The reply is built
        // from the returned content without a new request.
        if (resultCode == Activity.RESULT_OK && requestCode == 10 && data != null) {
            val faqBean = AnswerFaq()
            faqBean.content = data.getStringExtra("content")
            var memberInfo = UserDataSource.getUserInfo(context)
            // If no user info is stored, the reply keeps only its content, with no avatar,
            // nickname or time label.
            memberInfo?.let {
                faqBean.commentMemHeadUrl = it.memHeadimg
                faqBean.commentMemNickName = it.memNickname
                faqBean.faqOprTime = "刚刚"
            }
            // Adds the new reply to the adapter's count before appending it as a normal row.
            adapter.commons++
            adapter.addData(CommentDetailFormatBean(CommentDetailAdapter.TYPE_NORMAL, null, faqBean))
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // Refresh always restarts at page 1. Load more reuses the current start, which the
        // liveData observer has already advanced.
        start = 1
        viewModel.getCommentInfo(tqCourseId,start,pId)
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.answerTv.onClick {
            when(pageFrom) {
                1 -> DataStatisticsHelper.userClickActionLog("I20000019", "评论内容详情页—点击我来回答按钮")
                2 -> DataStatisticsHelper.userClickActionLog("I10000007", "评论内容详情页—点击我来回答按钮")
                3 -> DataStatisticsHelper.userClickActionLog("I60000014", "评论内容详情页—点击我来回答按钮")
            }
            tqCourseId?.let {
                // objType falls back to -1 when the launch extra is missing, and nothing opens if
                // tqCourseId is null.
                ReplyActivity.launchActivity(context, intent.getIntExtra("objType", -1), it, viewModel.faqId)
            }

        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getCommentInfo(tqCourseId,start,pId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData?.observe(this) {
            val list: ArrayList<CommentDetailFormatBean> = it
            adapter.commons = viewModel.commons
            adapter.setData(list, start)
            adapter.notifyDataSetChanged()
            // start moves on only after a page arrives. After pages 1 and 2 it is 3, so the next
            // load more requests page 3.
            start++
        }
        viewModel.refreshLayoutLoadMoreStatusLiveData?.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Both finish calls end whichever action was active. No-more-data is set only when the
            // status equals refreshLayoutLoadMoreStatusClose.
            binding.refreshLayout.setNoMoreData(BaseViewModel.refreshLayoutLoadMoreStatusClose == it)
        }
    }

    companion object {
        fun launchActivity(
            context: Context,
            tqCourseId: String,
            pId: String?,
            objType: Int,
            pageFrom: Int
        ) {
            context.startActivity(
                Intent(context, CommentDetailActivity::class.java).apply {
                    putExtra("tqCourseId", tqCourseId)
                    putExtra("pId", pId)
                    putExtra("objType", objType)
                    putExtra("pageFrom", pageFrom)
                }
            )
        }
    }
}
