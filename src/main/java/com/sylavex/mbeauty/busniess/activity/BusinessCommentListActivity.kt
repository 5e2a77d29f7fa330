/*
 * Lists the comments of one book, page by page. launchActivity passes the book id and the total
 * comment count, and the count is shown in a bold header row. onRequestData and load-more both ask
 * the view model for page start. The liveData observer replaces the list for page 1, appends later
 * pages and advances start, so both paths share that counter.
 */
package com.sylavex.mbeauty.busniess.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseActivity
import com.sylavex.mbeauty.busniess.viewmodel.BusinessCommentViewModel
import com.sylavex.mbeauty.databinding.ActivityBusinessCommentListBinding
import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.qa.CommentListAdapter
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BusinessCommentListActivity : BaseActivity<BusinessCommentViewModel>() {

    companion object {
        fun launchActivity(context: Context, bookId: String, commonsCount: Int) {
            context.startActivity(Intent(context, BusinessCommentListActivity::class.java).apply {
                putExtra("commonsCount", commonsCount)
                putExtra("bookId", bookId)
            })
        }
    }

    /**
     * This is assigned only in getLayoutView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBusinessCommentListBinding

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CommentListAdapter()
    }

    override fun getLayoutView(): View {
        binding = ActivityBusinessCommentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        val constraintLayoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        // Moves the title below the status bar by setting its top margin to the status-bar height.
        constraintLayoutParams.topMargin = ScreenUtils.getStatusBarHeight()

        binding.recyclerView.adapter = adapter
        val padding = ScreenUtils.dpToPx(context, 15f)
        val headView = TextView(context).apply {
            // The count comes from the commonsCount extra, not from loaded data, and it reads 0 if
            // the extra is absent.
            text = "全部评价(${intent.getIntExtra("commonsCount", 0)})"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(
                ContextCompat
                    .getColor(context, R.color.color1a1a1a)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setPadding(padding, padding, 0, padding)
        }
        adapter.addHeaderView(headView)
    }

    override fun onRequestData() {
        super.onRequestData()

        // Resetting start to 1 makes the observer replace the list instead of appending to it.
        start = 1
        viewModel.getComment(intent.getStringExtra("bookId") ?: "0", start)

        showSuccess()
    }

    override fun setListener() {
        super.setListener()

        binding.backIv.setOnClickListener { finish() }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests page start, which the observer has already moved past the last loaded
                // page. Unlike onRequestData, this needs the bookId extra to be present.
                viewModel.getComment(intent.getStringExtra("bookId")!!, start)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.liveData.observe(this) {
            val data = it as ArrayList<BookCommentBean>
            // Both indicators are finished because the observer cannot tell whether refresh or
            // load-more brought this page.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // A page shorter than PAGE_SIZE means there is nothing more to load
            binding.refreshLayout.setNoMoreData(data.size < AppConstant.PAGE_SIZE)
            if (start <= 1) {
                adapter.setNewInstance(data)
            } else {
                adapter.addData(data)
            }
            // Example: a refresh sets start to 1, page 1 replaces the list and start becomes 2.
            // The next load-more then fetches page 2, appends it and leaves start at 3.
            start++
        }
    }

}
