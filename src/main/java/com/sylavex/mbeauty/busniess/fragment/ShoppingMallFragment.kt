/*
 * Builds a shopping mall page: a two-column product grid whose single header view holds
 * categories, an ad banner, a red-packet card and several horizontal recommendation rows. initView
 * inflates that header through genHeadView, which assigns topBinding, so setListener, onResume,
 * onStop and the observers all depend on initView having run first. onRequestData asks the view
 * model for the header data and for page 1 of the product list. The observers in
 * subscribeToViewModel then fill or hide each header section and replace or append products,
 * advancing the page counter. Banner auto-scrolling starts in onResume and stops in onStop, and a
 * main-thread event handler updates trial registration counts in place.
 */
package com.sylavex.mbeauty.busniess.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import com.bigkoo.convenientbanner.ConvenientBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.book.AllBookActivity
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.busniess.adapter.ShoppingMallCateAdapter
import com.sylavex.mbeauty.common.CommonListActivity
import com.sylavex.mbeauty.databinding.FragmentShoppingMallBinding
import com.sylavex.mbeauty.databinding.RecyclerviewShoppingMallTopViewBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.SylavexSeckillProduct
import com.sylavex.mbeauty.entity.business.ShopMallProductTestUseBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.ShoppingMallAdapter
import com.sylavex.mbeauty.home.adapter.shoping_mall.FlashSaleAdapter
import com.sylavex.mbeauty.home.adapter.shoping_mall.GoldCoinExChangeAdapter
import com.sylavex.mbeauty.home.adapter.shoping_mall.TopRecommendAdapter
import com.sylavex.mbeauty.home.viewmodel.ShoppingMallViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.search.SearchPrePoseActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.event.ProductEnrollEvent
import kotlin.LazyThreadSafetyMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingMallFragment : BaseViewBindFragment<FragmentShoppingMallBinding, ShoppingMallViewModel>() {
    /**
     * Assigned only inside genHeadView; any access before initView has run throws because the
     * property is lateinit.
     */
    private lateinit var topBinding: RecyclerviewShoppingMallTopViewBinding
    /**
     * Adapter for the main product grid; it also carries the header view, so grid positions
     * include the header.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ShoppingMallAdapter() }
    private val goldCoinAdapter: GoldCoinExChangeAdapter by lazy {
        GoldCoinExChangeAdapter()
    }

    /**
     * Shown in the new product trial row and searched by onEventMainThread, so that row always
     * uses this one instance.
     */
    private val topTestUseAdapter: TopRecommendAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopRecommendAdapter()
    }
    private val cateAdapter: ShoppingMallCateAdapter by lazy {
        ShoppingMallCateAdapter()
    }
    /**
     * Pixel sizes are computed once, on first access, from the context available at that moment,
     * so they must first be read while the fragment is attached.
     */
    private val d8 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 8F) }
    private val d10 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 10F) }
    private val d15 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 15F) }

    /**
     * Next product page to request; 1 means the next response replaces the list rather than
     * appending to it.
     */
    private var start = 1

    /**
     * Inflates the header without a parent, binds it to topBinding and sets up each horizontal
     * row's layout manager and spacing; adapters for the flash sale, trial, book and praise rows
     * are attached later, when data arrives.
     */
    private fun genHeadView(): View {
        val headView = LayoutInflater.from(context).inflate(R.layout.recyclerview_shopping_mall_top_view, null)
        topBinding = RecyclerviewShoppingMallTopViewBinding.bind(headView)
        // Categories lay out five per row, and each cell gets a 15dp bottom gap.
        topBinding.cateRv.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        topBinding.cateRv.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = d15
            }
        })
        topBinding.cateRv.adapter = cateAdapter
        // Banner keeps a 345:148 ratio over the screen width minus the side margins
        topBinding.banner.layoutParams.height = ((ScreenUtils.getScreenWidth(
            activity
        ) - ScreenUtils.dp2px(
            requireContext(), 30F
        )) * 148) / 345
        topBinding.goldCoinRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        topBinding.goldCoinRecyclerView.adapter = goldCoinAdapter
        // Spacing for the gold coin row: 15dp before the first item, 8dp between items and 15dp
        // after the last; with 3 items, position 0 gets left 15dp and right 8dp, and position 2
        // gets right 15dp.
        topBinding.goldCoinRecyclerView.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                // A single item is both first and last, so it gets 15dp on both sides.
                if (position + 1 == (parent.adapter?.itemCount ?: 0)) {
                    outRect.right = d15
                } else {
                    outRect.right = d8
                }
            }
        })

        topBinding.flashSaleRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Same edge rule as the gold coin row: 8dp between items and 15dp after the last, here
        // read from the adapter's item count.
        topBinding.flashSaleRecyclerView.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                if (position + 1 < parent.adapter!!.itemCount) {
                    outRect.right = d8
                } else {
                    outRect.right = d15
                }
            }
        })

        topBinding.newProductUseRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        topBinding.newProductUseRecyclerView.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                if (position + 1 < parent.adapter!!.itemCount) {
                    outRect.right = d8
                } else {
                    outRect.right = d15
                }
            }
        })

        topBinding.bookRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Unlike the other rows, every book item gets a 15dp right gap, not only the last.
        topBinding.bookRecyclerView.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                outRect.right = d15
            }
        })

        topBinding.publicPraiseRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        topBinding.publicPraiseRecyclerView.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                if (position + 1 < parent.adapter!!.itemCount) {
                    outRect.right = d8
                } else {
                    outRect.right = d15
                }
            }
        })

        return headView
    }

    override fun initData() {
        super.initData()
        // Loads the first screen as soon as the data phase starts, without waiting for a pull to
        // refresh.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        (binding.shoppingMallTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(context, 14F)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The header must be added before the adapter is attached; genHeadView also initialises
        // topBinding here.
        adapter.addHeaderView(genHeadView())
        binding.recyclerView.adapter = adapter
        // Example with one header: product positions 1, 3 and 5 get a 10dp right gap, while every
        // product gets a 10dp bottom gap; the header at position 0 gets none.
        binding.recyclerView.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Only the two-column product grid below the header gets spacing
                if (position >= adapter.headerLayoutCount) {
                    if (position % 2 > 0) {
                        outRect.right = d10
                    }
                    outRect.bottom = d10
                }

            }
        })
    }

    override fun setListener() {
        super.setListener()
        binding.search.onClickAction("B000020","点击搜索按钮") {
            SearchPrePoseActivity.launchActivity(requireContext(), 5)
        }
        binding.kefuTv.onClickAction("B000019","点击客服按钮") { CooperationActivity.launchActivity(requireContext()) }
        binding.shoppingCar.onClickAction("B000021","点击购物车入口") { ShopCarActivity.launchActivity(requireContext()) }

        // Pull to refresh reloads both the header data and page 1, while load more requests
        // whatever page start currently holds.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getRecentlyList(start)
            }

        })
        topBinding.bookLayout.setOnClickListener { AllBookActivity.launchActivity(requireContext()) }
        topBinding.goldCoinLayout.onClickAction("B000004","点击金币兑换入口") { GoldExchangeActivity.launchActivity(requireContext()) }
        topBinding.flashSaleLayout.onClickAction("B000010","点击秒杀专区入口进入列表页"){ CommonListActivity.launchActivity(requireContext(), CommonListActivity.PAGE_TYPE_SHOP_MALL_FLASH_SALE) }
        // Opens the trial list with an empty bundle, so no extra arguments are passed.
        topBinding.newProductUseLayout.onClickAction("B000016","点击试用入口进入试用列表页") {
            val bundle = Bundle()
            CommonListActivity.launchActivity(requireContext(), CommonListActivity.PAGE_TYPE_SHOP_MALL_PRODUCT_TEST, bundle)
        }
        topBinding.redEnvelopesLayout.onClickAction("B000013","点击商城首页领红包广告位的领取按钮") {
            // A missing received flag counts as 0, so the claim request goes out; any other value
            // only shows a message. The red-packet id is sent as a string.
            if ((viewModel.liveData.value?.sylavexRedpackReceived ?: 0) == 0) {
                viewModel.receivedRedPack(viewModel.liveData.value?.sylavexRedpack?.id.toString())
            } else {
                showMessage("已领取")
            }
        }
    }

    // Being hidden or shown behaves like stopping or resuming the page
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onStop()
        } else {
            onResume()
        }
    }

    /**
     * Resetting start to 1 before the request makes the list observer replace the grid instead of
     * appending to it.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData()
        start = 1
        viewModel.getRecentlyList(start)
    }

    override fun onResume() {
        super.onResume()
        // Auto-scrolling only restarts when the banner has more than one page, turning every 5000
        // ms.
        if ((topBinding.banner.viewPager.adapter?.count ?: 0) > 1)
            topBinding.banner.startTurning(5000L)
        // Badge rule: "0" hides the badge; otherwise the badge becomes a square sized to its text.
        // Example: "5" gets a 10dp margin, and its width is the text width plus 3dp, raised to at
        // least 12dp; "120" has three characters, so its margin drops to 5dp.
        BusinessUtils.getShopCarSize { size ->
            if (size == "0") {
                binding.shopCarSize.visibility = View.GONE
            } else {
                binding.shopCarSize.visibility = View.VISIBLE
                binding.shopCarSize.text = size
                val margin = if (size.length >= 3) {
                    ScreenUtils.dp2px(context, 5F)
                } else ScreenUtils.dp2px(context, 10F)
                var w = (binding.shopCarSize.paint.measureText(binding.shopCarSize.text.toString())).toInt() + ScreenUtils.dp2px(context, 3F)
                val ui = ScreenUtils.dp2px(context, 12F)
                if (w < ui) {
                    w = ui
                }
                (binding.shopCarSize.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = w
                    width = w
                    topMargin = margin
                    marginEnd = margin
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the banner's auto-scroll, which onResume or a new banner list starts again.
        topBinding.banner.stopTurning()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(message: ProductEnrollEvent) {
        topTestUseAdapter.data.forEachIndexed { index, entity->
            when(entity) {
                is ShopMallProductTestUseBean -> {
                    if (message.id.toString() == entity.id) {
                        entity.registFalse += message.count
                        topTestUseAdapter.notifyItemChanged(index)
                        // Stops after the first match, so a duplicate id later in the list is left
                        // unchanged.
                        return
                    }
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Each observer stops both the refresh and the load-more indicators, because either kind of
     * request can produce the response.
     */
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) { bean ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // Each header section below follows the same rule: null or empty data hides it,
            // otherwise it is shown and its adapter gets the new list.
            if (bean.cateList.isNullOrEmpty()) {
                topBinding.cateRv.gone()
            } else {
                topBinding.cateRv.visible()
                cateAdapter.setNewInstance(bean.cateList)
            }
            val sylavexRedpack = bean.sylavexRedpack
            // The red-packet card appears only when a red packet exists and its status is 1; the
            // background image reflects whether it has already been claimed.
            if (sylavexRedpack != null && sylavexRedpack.status == 1) {
                sylavexRedpack.apply {
                    topBinding.redEnvelopesLayout.visibility = View.VISIBLE
                    topBinding.hongbaoBg.setImageResource(if (bean.sylavexRedpackReceived == 1) R.drawable.home_ad_hb_false else R.drawable.home_ad_hb_true)
                    val priceText = "￥$maxPrice"
                    val spannableString = SpannableString(priceText)
                    // Sets only the first character, the currency sign, to 15dp; the rest of the
                    // price keeps the view's own text size.
                    spannableString.setSpan(AbsoluteSizeSpan(15, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    topBinding.redEnvelopesPrice.text = spannableString
                    topBinding.redEnvelopesDesc.text = title.toString()
                }
            } else {
                topBinding.redEnvelopesLayout.visibility = View.GONE
            }
            val rcmdData = bean.swriperRecommends?.rcmdData
            if (rcmdData.isNullOrEmpty()) {
                topBinding.banner.visibility = View.GONE
            } else {
                topBinding.banner.visibility = View.VISIBLE
                AdBannerViewUtils.initAdBannerView(topBinding.banner as ConvenientBanner<AdBean>, rcmdData) {
                    DataStatisticsHelper.userClickActionLog(
                        "B000002","banner点击进入详情"
                    )
                }
                // A single banner item is not auto-scrolled, matching the check in onResume.
                if (rcmdData.size > 1) {
                    topBinding.banner.startTurning(5000L)
                }
            }

            if (bean.goods.isNullOrEmpty()) {
                topBinding.goldCoinLayout.visibility = View.GONE
            } else {
                topBinding.goldCoinLayout.visibility = View.VISIBLE
                goldCoinAdapter.setNewInstance(bean.goods)
            }

            if (bean.list.isNullOrEmpty()) {
                topBinding.flashSaleLayout.visibility = View.GONE
            } else {
                topBinding.flashSaleLayout.visibility = View.VISIBLE
                // The flash sale adapter is created anew on each emission and attached after it
                // gets its data.
                val flashSaleAdapter: BaseQuickAdapter<SylavexSeckillProduct, BaseViewHolder> by lazy {
                    FlashSaleAdapter()
                }
                flashSaleAdapter.setNewInstance(bean.list)
                topBinding.flashSaleRecyclerView.adapter = flashSaleAdapter
            }


            if (bean.newSysPositionsDTO.isNullOrEmpty()) {
                topBinding.newProductUseLayout.visibility = View.GONE
            } else {
                topBinding.newProductUseLayout.visibility = View.VISIBLE
                topBinding.newProductUseTitle.text = "新产品试用"
                // The trial items are copied into a mutable MultiItemEntity list to match the
                // adapter's item type.
                val products = arrayListOf<MultiItemEntity>()
                products.addAll(bean.newSysPositionsDTO!!)
                topTestUseAdapter.setNewInstance(products)
                topBinding.newProductUseRecyclerView.adapter = topTestUseAdapter
            }

            if (bean.bookSysPositionsDTO?.rcmdData.isNullOrEmpty()) {
                topBinding.bookLayout.visibility = View.GONE
            } else {
                topBinding.bookLayout.visibility = View.VISIBLE
                topBinding.bookTitle.text = bean.bookSysPositionsDTO!!.posName
                // The book and praise rows each get a fresh adapter on every emission, with the
                // section title taken from the position name.
                val bookRecommendAdapter = TopRecommendAdapter().apply {
                    setNewInstance(arrayListOf<MultiItemEntity>().apply { addAll(bean.bookSysPositionsDTO!!.rcmdData) })
                }
                topBinding.bookRecyclerView.adapter = bookRecommendAdapter
            }

            if (bean.publicPraiseSysPositionsDTO?.rcmdData.isNullOrEmpty()) {
                topBinding.publicPraiseLayout.visibility = View.GONE
            } else {
                topBinding.publicPraiseLayout.visibility = View.VISIBLE
                topBinding.publicPraiseTitle.text = bean.publicPraiseSysPositionsDTO!!.posName
                val publicPraiseRecommendAdapter = TopRecommendAdapter().apply {
                    setNewInstance(arrayListOf<MultiItemEntity>().apply { addAll(bean.publicPraiseSysPositionsDTO!!.rcmdData) })
                }
                topBinding.publicPraiseRecyclerView.adapter = publicPraiseRecommendAdapter
            }
        }

        // Paging: an empty response marks the list as fully loaded and leaves start unchanged. A
        // page shorter than AppConstant.PAGE_SIZE also ends further loading.
        viewModel.listLiveData.observe(this) { list ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            if (list.isNullOrEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(list.size < AppConstant.PAGE_SIZE)
                // With start at 1 the grid is replaced; otherwise the page is appended. start then
                // moves on, so after page 1 the next load more asks for page 2.
                if (start == 1) {
                    adapter.setNewInstance(list)
                } else {
                    adapter.addData(list)
                }
                start++
            }
        }

        // After a successful claim, the cached header bean is marked as received, so the next tap
        // shows a message instead of sending another request, and the card switches to the claimed
        // image without a reload.
        viewModel.getHongBaoLiveData.observe(this) {
            viewModel.liveData.value?.apply {
                showMessage("已领取成功")
                sylavexRedpackReceived = 1
                topBinding.hongbaoBg.setImageResource(R.drawable.home_ad_hb_false)
            }
        }
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }
}
