/*
 * Shows a paged list whose title, data source and header depend on an integer pageType read from
 * the launching Intent. A refresh calls onRequestData, which resets the page counter start to 1
 * and asks the view model for the first page and for the top ad. Load-more asks for the page at
 * the current counter. The LiveData observers end the refresh, replace or append the data and
 * advance the counter. A header holding an optional title and an ad banner is built in initView,
 * and the banner turns only between onResume and onStop. For the sale and trial types, a Handler
 * redraws countdowns once a second, and EventBus enrollment events update matching trial items in
 * place.
 */
package com.sylavex.mbeauty.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.databinding.ActivityBusinessCommentListBinding
import com.sylavex.mbeauty.databinding.ActivityCommonListTopViewBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.entity.business.ProductTestUseBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.event.ProductEnrollEvent
import kotlin.LazyThreadSafetyMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通用列表界面：相关图书、全部音频、限时秒杀、产品试用
 */
class CommonListActivity : BaseViewBindActivity<ActivityBusinessCommentListBinding, CommonListViewModel>() {

    /**
     * Assigned only in genHeadView, so initView must run before onResume, onStop or the ad
     * observer read it, or the lateinit access throws.
     */
    private lateinit var topBinding: ActivityCommonListTopViewBinding
    /**
     * Overwritten in initView from the "pageType" extra, and falls back to PAGE_TYPE_RELATION_BOOK
     * when the extra is absent.
     */
    private var pageType = PAGE_TYPE_RELATION_BOOK
    /**
     * True between onResume and onStop, and it gates the countdown loop so the ticks stop while
     * the screen is not visible.
     */
    private var isActive = false

    private val myHandler = @SuppressLint("HandlerLeak")
    object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 1 reschedules itself only while both checks pass, so after onStop or an
                // empty list the chain ends at the next tick.
                1 -> if (isActive && needNotifyCountDownTime()) {
                    // Payload 1 asks the adapter for a partial rebind of the rows after the
                    // header, rather than a full rebind.
                    adapter.notifyItemRangeChanged(
                        adapter.headerLayoutCount,
                        adapter.itemCount,
                        1
                    ) //刷新倒计时，使用payloads局部刷新
                    // Self-posting every 1000 ms keeps the tick running, and onResume and the
                    // first sale page each start a chain.
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CommonListAdapter() }
    /**
     * Bottom gap added under every row by the item decoration in initView.
     */
    private val d24 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 24f) }

    @SuppressLint("SetTextI18n")
    private fun genHeadView(): View {
        topBinding = ActivityCommonListTopViewBinding.inflate(layoutInflater)
        val root: LinearLayout = topBinding.root
        val title: TextView = topBinding.title
        val window = topBinding.banner.layoutParams
        // Banner height keeps an 80:345 ratio to the screen width minus 30dp, using integer math;
        // a 1080px screen at density 3 gives (1080 - 90) * 80 / 345 = 229px.
        window?.height = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(context, 30f)) * 80 / 345
        when {
            pageType == PAGE_TYPE_ALL_AUDIO -> {
                title.visibility = View.GONE
            }
            pageType == PAGE_TYPE_FLASH_SALE || pageType == PAGE_TYPE_SHOP_MALL_FLASH_SALE -> {
                title.visibility = View.VISIBLE
                title.text = "正在秒杀"
            }
            else -> {
                // The "headTitle" extra can arrive through the bundle passed to launchActivity,
                // and when it is null or empty the header title is hidden.
                val headTitle = intent.getStringExtra("headTitle")
                if (headTitle.isNullOrEmpty()) {
                    title.visibility = View.GONE
                } else {
                    title.text = headTitle
                    title.visibility = View.VISIBLE
                }
            }
        }
        return root
    }

    /**
     * 限时秒杀有倒计时，需要刷新页面
     */
    private fun needNotifyCountDownTime(): Boolean {
        if (isActive) {
            // The trial type is counted here too, so its list gets countdown ticks even though
            // only the sale types reset the tick from their observer.
            if (pageType == PAGE_TYPE_FLASH_SALE
                || pageType == PAGE_TYPE_SHOP_MALL_FLASH_SALE
                || pageType == PAGE_TYPE_SHOP_MALL_PRODUCT_TEST) {
                if (adapter.itemCount > 0) {
                    return true
                }
            }
        }
        return false
    }

    private fun requestLoadMore() {
        // start is the page counter shared with the observers, which increment it after each
        // delivered page, so a load-more asks for the next page.
        when (pageType) {
            //全部秒杀商品
            PAGE_TYPE_FLASH_SALE -> viewModel.getAllSeckill(start)
            //限时秒杀-全部
            PAGE_TYPE_SHOP_MALL_FLASH_SALE -> viewModel.getProductAllSeckill(start)
            //产品试用-全部
            PAGE_TYPE_SHOP_MALL_PRODUCT_TEST -> viewModel.getShopMallTestUse(start)
            //相关图书等
            else -> viewModel.getData(intent.extras, start)
        }
    }

    override fun initData() {
        super.initData()
        // Leads to onRequestData, which loads the first page and the ad.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        // Must precede genHeadView at the end of this method, because the header's title rules
        // read pageType.
        pageType = intent.getIntExtra("pageType", PAGE_TYPE_RELATION_BOOK)
        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()

        when (pageType) {
            PAGE_TYPE_RELATION_BOOK -> binding.title.text = "相关图书"
            PAGE_TYPE_ALL_AUDIO -> {
                binding.title.text = "全部音频"
                binding.rightIv.visibility = View.VISIBLE
            }
            PAGE_TYPE_FLASH_SALE -> binding.title.text = "优惠专区"
            PAGE_TYPE_SHOP_MALL_FLASH_SALE -> binding.title.text = "秒杀专区"
            PAGE_TYPE_SHOP_MALL_PRODUCT_TEST -> binding.title.text = "产品试用"
        }

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row, header included, gets the same d24 bottom spacing.
                outRect.bottom = d24
            }
        })
        adapter.addHeaderView(genHeadView())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending tick so the Handler no longer posts after the activity is destroyed.
        myHandler.removeMessages(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ProductEnrollEvent) {
        // Matches trial items by id, adds the event count to the item's registFalse, marks it
        // enrolled and redraws only that row.
        adapter.data.forEachIndexed { index, info ->
            if (info is ProductTestUseBean) {
                if (event.id == info.sylavexProductTry.id) {
                    info.sylavexProductTry.registFalse += event.count
                    info.isEnroll = 1
                    // Adapter positions include the header, so the data index is shifted by
                    // headerLayoutCount.
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                }
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // Resetting to 1 makes the next observer callback replace the list instead of appending.
        start = 1
        requestLoadMore()
        viewModel.getAd(pageType)
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        if (pageType == PAGE_TYPE_ALL_AUDIO) {
            BusinessUtils.getShopCarSize {
                // A count of "0" hides the badge, and any other string is shown as is.
                if (it == "0") {
                    binding.shopCarSize.visibility = View.GONE
                } else {
                    binding.shopCarSize.visibility = View.VISIBLE
                    binding.shopCarSize.text = it
                    val topMargin: Int
                    // Strings of three or more characters get a 5dp margin instead of 10dp, which
                    // moves the wider badge further into the corner.
                    if (it.length >= 3) {
                        topMargin = ScreenUtils.dp2px(context, 5f)
                    } else {
                        topMargin = ScreenUtils.dp2px(context, 10f)
                    }

                    //按文字宽度调整角标尺寸，最小12dp
                    val params = (binding.shopCarSize.layoutParams as ConstraintLayout.LayoutParams)
                    // The badge is a square sized to the text width plus 3dp, and never smaller
                    // than 12dp; at density 3, a 20px text gives 29px, which is raised to 36px.
                    var correctWidth = (binding.shopCarSize.paint.measureText(binding.shopCarSize.text.toString())).toInt()
                    correctWidth += ScreenUtils.dp2px(context, 3.0f)
                    if (correctWidth < ScreenUtils.dp2px(context, 12.0f))
                        correctWidth = ScreenUtils.dp2px(context, 12.0f)
                    params.height = correctWidth
                    params.width = correctWidth
                    params.topMargin = topMargin
                    params.marginEnd = topMargin
                }
            }
        }

        // Restarts the countdown after the screen returns, because the onStop flag ended the
        // previous chain.
        if (needNotifyCountDownTime()) {
            myHandler.sendEmptyMessage(1)
        }

        // Auto-turning is resumed only when the banner is visible and has more than one page.
        val count = topBinding.banner.viewPager.adapter?.count ?: 0
        if (topBinding.banner.visibility == View.VISIBLE && count > 1) {
            //开始轮播
            topBinding.banner.startTurning(5000L)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag makes the next Handler tick stop rescheduling itself.
        isActive = false
        topBinding.banner.stopTurning()
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener { finish() }
        binding.rightIv.setOnClickListener { ShopCarActivity.launchActivity(context) }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRequestData()
            }
        })

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Only book items open a detail screen, and clicks on other item types are ignored.
            if (item is BookBean) {
                BookDetailActivity.launchActivity(context, item.bookId.toString())
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.relationBookLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE is treated as the last one and turns off
            // further load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // When start is 1 or less, this is a fresh first page and replaces the list, and any
            // later page is appended.
            if (start <= 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            start++
        }

        viewModel.seckillLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start <= 1) {
                adapter.setNewInstance(it)
                // Starts a countdown tick one second after the first sale page arrives.
                myHandler.sendEmptyMessageDelayed(1, 1000)
            } else {
                adapter.addData(it)
            }
            start++
        }

        viewModel.adLiveData.observe(this) {
            val rcmdData = it.rcmdData
            // Without ads the banner is hidden, so onResume will not start it turning.
            if (rcmdData.isNullOrEmpty()) {
                topBinding.banner.visibility = View.GONE
            } else {
                topBinding.banner.visibility = View.VISIBLE
                AdBannerViewUtils.initAdBannerView(topBinding.banner as ConvenientBanner<AdBean>, rcmdData) {
                    if (pageType == PAGE_TYPE_SHOP_MALL_FLASH_SALE) {
                        //埋点：秒杀列表——点击顶部广告位进入详情页
                        DataStatisticsHelper.userClickActionLog(
                            "B000011",
                            "秒杀列表——点击顶部广告位进入详情页"
                        )
                    } else if (pageType == PAGE_TYPE_SHOP_MALL_PRODUCT_TEST) {
                        //埋点：试用列表页——点击顶部广告位进入详情页
                        DataStatisticsHelper.userClickActionLog(
                            "B000017",
                            "试用列表页——点击顶部广告位进入详情页"
                        )
                    }
                }

                //开始轮播
                if (rcmdData.size > 1) {
                    // A single ad does not rotate, and it takes two or more ads to start
                    // auto-turning at five-second intervals.
                    topBinding.banner.startTurning(5000L)
                }
            }
        }
    }

    /**
     * Registers this activity with EventBus so onEventMainThread receives ProductEnrollEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {

        /**
         * The values are read from the "pageType" extra and select the title, the request and the
         * countdown behaviour.
         */
        const val PAGE_TYPE_RELATION_BOOK = 100
        const val PAGE_TYPE_ALL_AUDIO = 200
        const val PAGE_TYPE_FLASH_SALE = 300

        const val PAGE_TYPE_SHOP_MALL_FLASH_SALE = 400
        const val PAGE_TYPE_SHOP_MALL_PRODUCT_TEST = 500

        /**
         * Any bundle extras are merged after pageType, so a "pageType" key in the bundle would
         * replace the argument; the same extras are passed to viewModel.getData for the default
         * type.
         */
        fun launchActivity(context: Context, pageType: Int, bundle: Bundle? = null) {
            context.startActivity(Intent(context, CommonListActivity::class.java).apply {
                putExtra("pageType", pageType) // 100 相关图书
                bundle?.let { putExtras(it) }
            })
        }
    }
}
