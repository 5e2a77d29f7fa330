/*
 * Shows a paginated list of books that the user can narrow with two horizontal rows of
 * single-choice filters, plus a cart badge and an optional ad image. Filter taps and load-more
 * both go through requestData, which reads the selected items from both filter adapters and passes
 * them, with the page counter start, to viewModel.getData. The liveData observer either replaces
 * or appends the results and then advances start. Because of this, start must be reset to 1 before
 * any request that should begin a fresh list. The top filter row is rebuilt whenever
 * classifications arrive, and the bottom row is fixed at three entries.
 */
package com.sylavex.mbeauty.book

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.databinding.ActivityAllBookBinding
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.entity.BookClassificationBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant
import app.glide.ImageLoader
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class AllBookActivity : BaseViewBindActivity<ActivityAllBookBinding, AllBookViewModel>() {
    /**
     * Spacing values in pixels are computed lazily because they need a context. Lazy
     * initialization without locking assumes they are only read on the main thread.
     */
    private val d12 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp(context, 12f)
    }

    private val d15 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp(context, 15f)
    }

    private val d24 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp(context, 24f)
    }

    companion object {
        fun launchActivity(context: Context) {
            Intent(context, AllBookActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AllBookAdapter()
    }

    private val topConditionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AllBookConditionAdapter()
    }

    /**
     * Holds exactly three bottom filters, built once in initData.
     */
    private val bottomConditionList = ArrayList<BookClassificationBean>(3)

    private val bottomConditionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AllBookConditionAdapter()
    }

    /**
     * Builds the three bottom filters with ids 0 to 2 and marks the first as selected. requestData
     * maps each label to a request flag, so these strings must match the ones there.
     */
    override fun initData() {
        super.initData()
        for (i in 0 until 3) {
            val bean = BookClassificationBean()
            bean.id = i
            when (i) {
                0 -> {
                    bean.isSelect = true
                    bean.kindName = "上新"
                }

                1 -> {
                    bean.kindName = "畅销"
                }

                2 -> {
                    bean.kindName = "秒杀"
                }
            }
            bottomConditionList.add(bean)
        }
        bottomConditionAdapter.setNewInstance(bottomConditionList)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        (binding.title.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = ScreenUtils.statusBarHeight()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 24dp gap below every book item.
                outRect.bottom = d24
            }
        })
        binding.topConditionRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.topConditionRecyclerView.adapter = topConditionAdapter
        binding.topConditionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first chip gets a 15dp left inset. The last chip gets a 15dp right inset and
                // every other chip gets a 12dp gap. For example, with three chips, positions 0 and
                // 1 get 12dp on the right and position 2 gets 15dp.
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) {
                    outRect.left = d15
                }
                if (childAdapterPosition + 1 >= topConditionAdapter.itemCount) {
                    outRect.right = d15
                } else {
                    outRect.right = d12
                }
            }
        })

        binding.bottomConditionRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.bottomConditionRecyclerView.adapter = bottomConditionAdapter
        binding.bottomConditionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Same edge-and-gap rule as the top row, measured against the bottom adapter's
                // count.
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) {
                    outRect.left = d15
                }
                if (childAdapterPosition + 1 >= bottomConditionAdapter.itemCount) {
                    outRect.right = d15
                } else {
                    outRect.right = d12
                }
            }
        })
    }

    /**
     * A full refresh resets start so that the observer replaces the list rather than appending to
     * it. It also reloads the classifications and the ad.
     */
    override fun onRequestData() {
        super.onRequestData()
        start = 1
        requestData()
        viewModel.bookClassification()
        viewModel.getAd()
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so the badge reflects cart changes made on other screens. A
        // count of "0" hides the badge.
        BusinessUtils.getShopCarSize {
            if (it == "0") {
                binding.shopCarSize.visibility = View.GONE
            } else {
                binding.shopCarSize.visibility = View.VISIBLE
                binding.shopCarSize.text = it
                // Counts of three or more characters use a 5dp offset instead of 10dp.
                val c = if (it.length >= 3) {
                    ScreenUtils.dp(context, 5f)
                } else {
                    ScreenUtils.dp(context, 10f)
                }
                // Badge is a square sized to the text, never smaller than 12dp
                var i = binding.shopCarSize.paint.measureText(binding.shopCarSize.text.toString()).toInt()
                    .plus(ScreenUtils.dp(context, 3f)).toInt()
                // For example, if the measured text plus 3dp comes to less than 12dp, the badge is
                // still 12dp by 12dp.
                val c1 = ScreenUtils.dp(context, 12f)
                if (i < c1) {
                    i = c1
                }
                (binding.shopCarSize.layoutParams as ConstraintLayout.LayoutParams).run {
                    this.height = i
                    this.width = i
                    this.topMargin = c
                    this.marginEnd = c
                }
            }
        }
    }

    /**
     * Collects the current filter state into request parameters. If several items were selected,
     * the last one wins. When nothing is selected, classify stays -1.
     */
    fun requestData() {
        var classify = -1
        topConditionAdapter.data.forEach {
            if (it.isSelect) {
                classify = it.id
            }
        }
        // Defaults apply when no bottom filter matches. A selected label changes only its own
        // parameter, so with one selection exactly one of these three values differs from its
        // default.
        var isChanXiao = -1
        var isShangXin = -1
        var yunType = 1
        bottomConditionAdapter.data.forEach {
            if (it.isSelect) {
                when (it.kindName) {
                    "上新" -> {
                        isShangXin = 1
                    }

                    "畅销" -> {
                        isChanXiao = 1
                    }

                    "秒杀" -> {
                        yunType = 2
                    }
                }
            }
        }
        // start acts as the page number here. It is advanced only by the liveData observer, after
        // a page arrives.
        viewModel.getData(start, classify, isChanXiao, isShangXin, yunType)
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.rightIv.setOnClickListener {
            ShopCarActivity.launchActivity(context)
        }
        binding.searchLayout.setOnClickListener {
            SearchBookActivity.launchActivity(context)
        }
        // Load-more reuses the filters as they stand and relies on start having already been
        // advanced past the last loaded page.
        binding.refreshLayout.setOnLoadMoreListener {
            requestData()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as BookBean).run {
                BookDetailActivity.launchActivity(context, bookId.toString())
            }
        }
        // Enforces single selection, then resets start so that the new filter's results replace
        // the old list.
        topConditionAdapter.setOnItemClickListener { adapter, view, position ->
            topConditionAdapter.data.forEach {
                it.isSelect = false
            }
            (adapter.getItem(position) as BookClassificationBean).run {
                this.isSelect = true
            }
            adapter.notifyDataSetChanged()
            start = 1
            requestData()
        }

        // Same single-selection and reset behaviour as the top row.
        bottomConditionAdapter.setOnItemClickListener { adapter, view, position ->
            bottomConditionAdapter.data.forEach {
                it.isSelect = false
            }
            (adapter.getItem(position) as BookClassificationBean).run {
                this.isSelect = true
            }
            adapter.notifyDataSetChanged()
            start = 1
            requestData()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.topLiveData.observe(this) {
            // Prepends a synthetic entry with id -1 and marks it selected. It maps to classify -1,
            // the same value as having no selection, so every rebuild of this row clears the
            // previous top choice.
            val list = ArrayList<BookClassificationBean>()
            list.add(BookClassificationBean().apply {
                this.id = -1
                this.kindName = "全部"
                this.isSelect = true
            })
            it.kindList?.run {
                list.addAll(this)
            }
            topConditionAdapter.setNewInstance(list)
        }
        viewModel.liveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE means the server has nothing more. For example, if
            // PAGE_SIZE is 10 and 7 items come back, load-more is disabled.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // The first page replaces the data and shows the empty layout when no rows came back.
            // Later pages are appended.
            if (start == 1) {
                adapter.setNewInstance(it)
                if (it.size <= 0) {
                    adapter.setEmptyView(R.layout.empty_view)
                }
            } else {
                adapter.addData(it)
            }
            // Incrementing after each page makes the next load-more ask for the following page.
            // For example, after page 1 arrives, start becomes 2.
            start += 1
        }
        viewModel.adLiveData
            .observe(this) {
                // Only the first recommendation's image path is used. A missing list, missing
                // entry, or null or empty path hides the ad view.
                val path = it.rcmdData?.getOrNull(0)?.rcmdImgpath
                binding.adImage.visibility =
                    if (!path.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (!path.isNullOrEmpty()) {
                    // Passes the view, the path and a 4dp value to loadImageWithSize.
                    ImageLoader.getInstance().loadImageWithSize(
                        context,
                        binding.adImage,
                        path,
                        ScreenUtils.dp(context, 4f)
                    )
                }
            }
    }
}
