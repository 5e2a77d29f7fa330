/*
 * Shows the book tab of the home screen: a refreshable list of book comments whose single header
 * view holds a banner, an all-books count, a book grid, a flash-sale grid and recommended series.
 * onRequestData resets the page counter to 1 and asks the view model for the home data and the
 * book count. The home data observer rebuilds the header and binds the first comments page, and
 * load-more then requests further pages keyed by start. The shared start field decides whether a
 * page replaces or extends the list, so it must be reset before a full reload. onResume also
 * refreshes the cart badge.
 */
package com.sylavex.mbeauty.home.fragment.child

import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.book.AllBookActivity
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.common.CommonListActivity
import com.sylavex.mbeauty.databinding.FragmentHomeBookBinding
import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.entity.HomeBookDataBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.HomeBookFlashSaleAdapter
import com.sylavex.mbeauty.home.adapter.HomeBookGoodEvaluationAdapter
import com.sylavex.mbeauty.home.adapter.HomeBookRecommendAdapter
import com.sylavex.mbeauty.home.adapter.RandomAdapter
import com.sylavex.mbeauty.home.viewmodel.HomeBookViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.utils.AppConstant

import java.util.ArrayList

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeBookFragment : BaseFragment<HomeBookViewModel>() {
    /**
     * Main list adapter; its items are the comments, and everything else is added to it as one
     * header view.
     */
    private val adapter = HomeBookGoodEvaluationAdapter()
    /**
     * Next comment page to request; 1 means the next bound page replaces the list instead of
     * appending to it.
     */
    private var start = 1
    private lateinit var binding: FragmentHomeBookBinding
    private lateinit var allBookTv: TextView
    /**
     * Latest book count from the view model, kept so a header built later can show it; 0 until the
     * count arrives.
     */
    private var allBookNum: Int = 0
    /**
     * 15dp in pixels, computed once on first use, which needs the fragment to have a context; used
     * as the gap around grid items.
     */
    private val d15: Int by lazy { ScreenUtils.dp2px(context, 15f) }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentHomeBookBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.apply {
            bookRecyclerView.adapter = adapter
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        start = 1
        viewModel.getData(start)
        viewModel.getAllBookCount()
    }

    override fun onResume() {
        super.onResume()
        // Requests data on resume only while the view model reports nothing requested yet, so
        // returning to the tab does not reload.
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
        BusinessUtils.getShopCarSize{
            // A cart size of "0" hides the badge and skips the sizing below.
            val isZero = it == "0"
            if (isZero) {
                binding.shopCarSize.visibility = View.GONE
                return@getShopCarSize
            } else {
                binding.shopCarSize.visibility = View.VISIBLE
            }
            binding.shopCarSize.text = it
            // Longer counts get less end margin: "99" (two characters) gets 10dp, "100" gets 2dp.
            val marginEnd = if (it.length >= 3) {
                ScreenUtils.dp2px(context,2f)
            } else {
                ScreenUtils.dp2px(context,10f)
            }
            // The badge is square, its side the text width plus 3dp and never below 12dp; e.g.
            // text 20px wide at density 3 gives 20 + 9 = 29px, raised to 36px.
            var wr = binding.shopCarSize.paint.measureText(binding.shopCarSize.text.toString()).toInt() + ScreenUtils.dp2px(context,3f)
            val minSize = ScreenUtils.dp2px(context,12f)
            if (wr < minSize) {
                wr = minSize
            }
            val layoutParams = binding.shopCarSize.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = wr
            layoutParams.width = wr
            layoutParams.marginEnd = marginEnd
        }
    }

    private fun bindComments(data: ArrayList<BookCommentBean>?) {
        val size = data?.size ?: 0
        // A page shorter than PAGE_SIZE, or a null one counted as size 0, tells the refresh layout
        // there is nothing more to load.
        binding.refreshLayout.setNoMoreData(size < AppConstant.PAGE_SIZE)
        // On null, the list and start are left unchanged, so the next load-more asks for the same
        // page again.
        if (data == null) return
        if (start <= 1) adapter.setNewInstance(data) else adapter.addData(data)
        // Advances only after a page was bound; e.g. after a refresh the first page replaces the
        // list and start becomes 2, so load-more asks for page 2.
        start++
    }

    /**
     * Inflates a fresh header on every call and wires each section from one home data object;
     * sections with null or empty data are hidden rather than filled.
     */
    private fun genHeadView(data: HomeBookDataBean): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_book_head_view, null)
        val banner =
            view.findViewById<ConvenientBanner<AdBean>>(R.id.convenientViewPager)!!
        Log.i("aaaaa",data.toString())
        if (data.swriperRecommends?.rcmdData.isNullOrEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            var lp = banner.layoutParams
            // Height follows the banner width less 30dp at 148:345; e.g. a 1080px screen at
            // density 3 gives (1080 - 90) * 148 / 345 = 424px after integer division.
            lp.height = (ScreenUtils.screenWidth(activity) - ScreenUtils.dp2px(requireContext(), 30f)) * 148 / 345
            AdBannerViewUtils.initAdBannerView(banner, data.swriperRecommends?.rcmdData) {
                // Each banner click is also logged as a user action.
                DataStatisticsHelper.userClickActionLog("A400002", "banner点击进入详情")
            }
            // Auto-turning every 5000 ms starts only for more than one banner item and only if the
            // banner is not already turning.
            if (!banner.isTurning() && data.swriperRecommends?.rcmdData!!.size > 1) {
                banner.startTurning(5000)
            }
        }
        val partLeftLayout = view.findViewById<ConstraintLayout>(R.id.cnsAllBook)!!
        // Tapping the all-books block opens the full book list.
        partLeftLayout.onClick {
            AllBookActivity.launchActivity(requireContext())
        }

        val flashSaleLl = view.findViewById<View>(R.id.flashSaleLl)!!
        // This block's visibility follows commentsList, not seckillList.
        if (data.commentsList.isNullOrEmpty()) flashSaleLl.gone() else flashSaleLl.visible()

        //全部图书部分
        val bookLl = view.findViewById<ConstraintLayout>(R.id.bookLl)!!
        val scLl = view.findViewById<LinearLayout>(R.id.scLl)!!

        allBookTv = view.findViewById<TextView>(R.id.leftPartTitle)!!
        // The count shown is whatever allBookNum holds when the header is built. Later updates to
        // allBookNum also refresh this text.
        allBookTv.text = """全部图书（$allBookNum）"""

        val selectAll = TextView(requireContext())
        selectAll.text = "查看全部"
        selectAll.textSize = 12f
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Because the header is newly inflated on each call, one such label is added per built
        // header.
        scLl.addView(selectAll, layoutParams)

        val bookRecyclerView = view.findViewById<RecyclerView>(R.id.bookRecyclerView)!!
        bookRecyclerView.isNestedScrollingEnabled = false
        bookRecyclerView.layoutManager = GridLayoutManager(context, 3)
        // Each item, in any of the three columns, gets a d15 gap on its left and bottom.
        bookRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position % 3 <= 2) {
                    outRect.left = d15
                }
                outRect.bottom = d15
            }
        })
        val randomAdapter = RandomAdapter()
        bookRecyclerView.adapter = randomAdapter
        randomAdapter.setNewInstance(data.books)

        //秒杀
        val csSeckillTag = view.findViewById<ConstraintLayout>(R.id.csSeckillTag)!!
        // The flash-sale grid is set up only when there are items; otherwise the whole tag section
        // is hidden and its RecyclerView left untouched.
        if (data.seckillList.isNullOrEmpty()) {
            csSeckillTag.visibility = View.GONE
        } else {
            csSeckillTag.visibility = View.VISIBLE
            csSeckillTag.setOnClickListener {
                CommonListActivity.launchActivity(requireContext(), CommonListActivity.PAGE_TYPE_FLASH_SALE)
            }

            val flashRecyclerView = view.findViewById<RecyclerView>(R.id.flashRecyclerView)!!
            flashRecyclerView.isNestedScrollingEnabled = false
            flashRecyclerView.layoutManager = GridLayoutManager(context, 3)
            flashRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    if (position % 3 <= 2) {
                        outRect.left = d15
                    }
                    outRect.bottom = d15
                }
            })
            val flashAdapter = HomeBookFlashSaleAdapter()
            flashRecyclerView.adapter = flashAdapter
            flashAdapter.setNewInstance(data.seckillList)
        }

        //底部推荐部分
        val recyclerViewRecommend = view.findViewById<RecyclerView>(R.id.recyclerViewRecommend)!!
        val layoutManager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        //推荐列表自身不纵向滚动
        layoutManager.setCanScrollVertically(false)
        recyclerViewRecommend.layoutManager = layoutManager
        val homeBookRecommendAdapter = HomeBookRecommendAdapter()
        homeBookRecommendAdapter.setNewInstance(data.seriesRecommends?.children ?: null)
        recyclerViewRecommend.adapter = homeBookRecommendAdapter
        return view
    }

    override fun setListener() {
        super.setListener()
        binding.apply {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Requests the page held in start; bindComments advances it once that page
                    // arrives.
                    viewModel.getBookComments(start)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull to refresh reruns the full load, which resets start to 1.
                    onRequestData()
                }
            })
        }
        // Tapping the cart area opens the shopping cart screen.
        binding.shopCardLayout.setOnClickListener { v: View? ->
            ShopCarActivity.launchActivity(requireContext())
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.homeBookLiveData.observe(this) {
            // Each new home payload scrolls to the top and ends whichever refresh or load-more
            // indicator is running.
            binding.bookRecyclerView.scrollToPosition(0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Removing the old header first keeps a reload from stacking a second header above the
            // list.
            if (adapter.headerLayoutCount > 0) adapter.removeAllHeaderView()
            adapter.addHeaderView(genHeadView(it))
            // With start reset to 1 by onRequestData, these comments replace the list rather than
            // append to it.
            bindComments(it.commentsList)
        }
        viewModel.homeBookCommentLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Later comment pages go through the same paging rules, appending while start is above
            // 1.
            bindComments(it)
        }
        viewModel.allBookNum.observe(this) {
            // A null count is shown as 0.
            allBookNum = it ?: 0
            // The header text view exists only after genHeadView has run, and the count may arrive
            // before the home data, so the check avoids touching an uninitialized property; a
            // header built later reads allBookNum itself.
            if (::allBookTv.isInitialized) allBookTv.text = """全部图书（$allBookNum）"""
        }
        viewModel.homeBookRandomLiveData.observe(this) {
            Log.i("aaaa",it.toString())
        }
    }
}
