/*
 * Shows a category's products in a two-column paged grid, filtered by the chosen category, an
 * optional brand and one sort order on either sales or price. The category list arrives as JSON in
 * the launch intent. Tapping a category, a brand or a sort header updates the filter fields, sets
 * start to 1 and calls onRequestData, which asks the view model for brands (first page only) and
 * for products. Results come back through two LiveData streams: one fills the brand panel, and the
 * other replaces or appends grid pages and advances start. The inner adapters read cateId and
 * brandId directly to draw their highlights, so those fields must be set before the adapters are
 * notified.
 */
package com.sylavex.mbeauty.busniess.activity

import android.graphics.Rect
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.busniess.viewmodel.ProjectClassificationViewModel
import com.sylavex.mbeauty.databinding.ActivityProjectClassificationBinding
import com.sylavex.mbeauty.entity.BrandBean
import com.sylavex.mbeauty.entity.CateBean
import com.sylavex.mbeauty.entity.business.ProductAllSeckillBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.search.SearchPrePoseActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ProjectClassificationActivity :
    BaseViewBindActivity<ActivityProjectClassificationBinding, ProjectClassificationViewModel>() {

    private val cateAdapter by lazy { CateAdapter() }
    private val adapter by lazy { Adapter() }
    private val brandAdapter by lazy { BrandAdapter() }

    /**
     * Selected category, compared against CateBean.id to highlight the tab and sent with both
     * requests; it is 0 when the intent carries no cateId.
     */
    private var cateId: Int = 0
    /**
     * Selected brand id as a string, or null for no brand filter; the brand's display name is kept
     * separately in binding.pinpai.tag.
     */
    private var brandId: String? = null
    /**
     * Sort states are empty for none, or "desc" or "asc"; at most one of sales and price is
     * non-empty, because choosing one resets the other.
     */
    private var sales: String = ""
    private var price: String = ""

    /**
     * Shows the stored brand name in red when a brand is chosen, otherwise the default label in
     * the content color; it reads the tag, so the tag must be set before calling this.
     */
    private fun brandTextViewStyle() {
        val brandName = binding.pinpai.tag as String?
        binding.pinpai.text = if (brandName.isNullOrEmpty()) "品牌" else brandName
        binding.pinpai.setTextColor(
            if (brandName.isNullOrEmpty()) ContextCompat.getColor(
                context,
                R.color.color_content_text
            ) else ContextCompat.getColor(context, R.color.color_red_text)
        )
    }

    /**
     * Maps price to the arrow icons: desc turns the down arrow red, asc the up arrow, and both
     * make the label red, while empty greys everything; any other value leaves the views
     * unchanged.
     */
    private fun priceTextViewStyle() {
        if (price.isEmpty()) {
            binding.priceShang.setImageResource(R.drawable.a_8f_arr_top)
            binding.priceXia.setImageResource(R.drawable.a_8f_arr_bottmo)
            binding.priceTv.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_content_text
                )
            )
        } else if (price == "desc") {
            binding.priceShang.setImageResource(R.drawable.a_8f_arr_top)
            binding.priceXia.setImageResource(R.drawable.a_8f_arr_bottmo_red)
            binding.priceTv.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_red_text
                )
            )
        } else if (price == "asc") {
            binding.priceShang.setImageResource(R.drawable.a_8f_arr_top_red)
            binding.priceXia.setImageResource(R.drawable.a_8f_arr_bottmo)
            binding.priceTv.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_red_text
                )
            )
        }
    }

    /**
     * Clears the price sort and redraws its header; called when the sales sort or the category
     * changes.
     */
    private fun resetPriceData() {
        price = ""
        priceTextViewStyle()
    }

    /**
     * Clears the sales sort and redraws its header; called when the price sort or the category
     * changes.
     */
    private fun resetXiaoliangData() {
        sales = ""
        xiaoliangTextViewStyle()
    }

    /**
     * Same icon and color mapping as priceTextViewStyle, driven by sales.
     */
    private fun xiaoliangTextViewStyle() {
        if (sales.isEmpty()) {
            binding.xiaolaingShang.setImageResource(R.drawable.a_8f_arr_top)
            binding.xiaolaingXia.setImageResource(R.drawable.a_8f_arr_bottmo)
            binding.xiaoliang.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_content_text
                )
            )
        } else if (sales == "desc") {
            binding.xiaolaingShang.setImageResource(R.drawable.a_8f_arr_top)
            binding.xiaolaingXia.setImageResource(R.drawable.a_8f_arr_bottmo_red)
            binding.xiaoliang.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_red_text
                )
            )
        } else if (sales == "asc") {
            binding.xiaolaingShang.setImageResource(R.drawable.a_8f_arr_top_red)
            binding.xiaolaingXia.setImageResource(R.drawable.a_8f_arr_bottmo)
            binding.xiaoliang.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_red_text
                )
            )
        }
    }

    /**
     * Reads the category and its JSON category list from the intent before the first request, so
     * the tab highlight and the request both use cateId.
     */
    override fun initData() {
        super.initData()
        cateId = intent.getIntExtra("cateId", 0)
        cateAdapter.setNewInstance(
            Gson().fromJson(
                (intent.getStringExtra("cateList") ?: ""),
                object : TypeToken<ArrayList<CateBean>>() {}.type
            )
        )
        // First load, with no brand and no sort selected.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("商品分类")
        binding.titleBar.rightIv().apply {
            visibility = View.VISIBLE
            setPadding(0, 0, dp2px(5), 0)
            setImageResource(R.drawable.a_7a_icon_search_gray)
        }

        binding.cateRv.adapter = cateAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Even positions are the left column of the two-span grid and get a 10dp right
                // gap; e.g. position 4 gives 4 % 2 = 0, so it gets the gap, while position 5 gets
                // none. Every item gets 24dp below it.
                val position = parent.getChildAdapterPosition(view)
                outRect.bottom = dp2px(this@ProjectClassificationActivity, 24)
                if (position % 2 <= 0) {
                    outRect.right = dp2px(this@ProjectClassificationActivity, 10)
                }
            }

        })
        binding.brandRv.layoutManager = GridLayoutManager(context, 3)
        binding.brandRv.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Columns 0 and 1 of the three-span brand grid get a 6dp right gap and the last
                // column gets none; e.g. position 5 gives 5 % 3 = 2, so there is no gap.
                val position = parent.getChildAdapterPosition(view)
                outRect.bottom = dp2px(this@ProjectClassificationActivity, 8)
                if (position % 3 <= 1) {
                    outRect.right = dp2px(this@ProjectClassificationActivity, 6)
                }
            }

        })
        binding.brandRv.adapter = brandAdapter
    }

    override fun onRequestData() {
        super.onRequestData()
        // Brands depend only on the category, so they are fetched again only for a first page and
        // not on load-more.
        if (start == 1) {
            viewModel.getPinPaiListData(cateId)
        }
        // Sends every current filter plus the page number start; the reply arrives through
        // viewModel.liveData.
        viewModel.getListData(
            cateId,
            brandId,
            price,
            sales, start
        )
    }

    override fun setListener() {
        super.setListener()
        // Tapping the brand panel layout hides it.
        binding.brandContentLayout.onClick {
            gone(binding.brandContentLayout)
        }
        binding.xiaoliangLayout.onClick {
            // Cycles the sales sort from empty to desc to asc and back to empty, so three taps
            // return to unsorted. Price is cleared because only one sort is active at a time, and
            // start = 1 reloads from the first page.
            sales = if (sales.isNotEmpty()) {
                if (sales == "desc") {
                    "asc"
                } else {
                    ""
                }
            } else {
                "desc"
            }
            resetPriceData()
            xiaoliangTextViewStyle()
            start = 1
            onRequestData()
        }

        binding.priceLayout.onClick {
            // Same three-state cycle for price, clearing the sales sort.
            price = if (price.isNotEmpty()) {
                if (price == "desc") {
                    "asc"
                } else {
                    ""
                }
            } else {
                "desc"
            }
            resetXiaoliangData()
            priceTextViewStyle()
            start = 1
            onRequestData()
        }

        binding.titleBar.rightIv().onClick {
            SearchPrePoseActivity.launchActivity(context, 5)
        }

        binding.pinpaiLayout.onClick {
            // The brand panel opens only when the last brand list was non-empty; a null value (not
            // yet loaded) counts as empty and shows a message instead.
            if (viewModel.pinpaiLiveDataLiveData.value.isNullOrEmpty()) {
                showMessage("该分类不可筛选品牌")
                return@onClick
            }
            visible(binding.brandContentLayout)
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull to refresh restarts at page 1; load more reuses start, which the list
                // observer has already advanced past the last page received.
                start = 1
                onRequestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }
        })
        cateAdapter.setOnItemClickListener { _, _, position ->
            if (cateId == cateAdapter.data[position].id) {
                return@setOnItemClickListener
            }
            // A new category clears both sorts and the brand filter, since brands are per
            // category, and hides the panel before reloading.
            resetPriceData()
            resetXiaoliangData()
            brandId = null
            binding.pinpai.tag = null
            brandTextViewStyle()
            gone(binding.brandContentLayout)
            cateId = cateAdapter.data[position].id
            // A full redraw lets the old tab lose its highlight and the new one gain it, since
            // both read cateId.
            cateAdapter.notifyDataSetChanged()
            start = 1
            onRequestData()
        }

        brandAdapter.setOnItemClickListener { _, _, position ->
            gone(binding.brandContentLayout)
            // Tapping the chosen brand again clears the filter. Otherwise the new brand is
            // selected: its id is stored as a string for the request, and its name goes into the
            // tag for the header label.
            if (brandId == brandAdapter.data[position].id.toString()) {
                brandId = null
                binding.pinpai.tag = null
            } else {
                brandId = brandAdapter.data[position].id.toString()
                binding.pinpai.tag = brandAdapter.data[position].brandName
            }
            brandTextViewStyle()
            // Redraws so BrandAdapter re-evaluates which item matches brandId.
            brandAdapter.notifyDataSetChanged()
            start = 1
            onRequestData()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // The brand list feeds the panel and also decides whether the panel may open.
        viewModel.pinpaiLiveDataLiveData.observe(this) {
            brandAdapter.setNewInstance(it)
        }
        viewModel.liveData.observe(this) {
            // Both finish calls run on every result, because the observer cannot tell a refresh
            // from a load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page with fewer items than PAGE_SIZE is treated as the last one, which disables
            // further load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // On page 1 the list is replaced, or the empty view replaces the grid when nothing
            // matches; later pages are appended.
            if (start == 1) {
                if (it.size <= 0) {
                    visible(binding.llEmpty)
                    gone(binding.refreshLayout)
                } else {
                    gone(binding.llEmpty)
                    visible(binding.refreshLayout)
                    adapter.setNewInstance(it)
                }
            } else {
                adapter.addData(it)
            }
            // Advances start only after a result arrives, so the next load-more asks for the
            // following page.
            start++
        }
    }

    /**
     * Category tabs: the tab whose id equals cateId gets red text and a visible underline, and the
     * others get grey text with the line gone.
     */
    inner class CateAdapter : BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.item_project_cate) {
        override fun convert(holder: BaseViewHolder, item: CateBean) {
            val cateNameTv = holder.getView<TextView>(R.id.cateNameTv)
            val line = holder.getView<View>(R.id.line)
            cateNameTv.text = item.cateName
            if (item.id == cateId) {
                visible(line)
                cateNameTv.setTextColor(ContextCompat.getColor(context, R.color.color_red_text))
            } else {
                gone(line)
                cateNameTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_gray_text
                    )
                )
            }
        }
    }

    inner class BrandAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_product_brand_category) {
        override fun convert(holder: BaseViewHolder, item: BrandBean) {
            val titleTv = holder.getView<TextView>(R.id.title)
            titleTv.text = item.brandName
            // Highlights the item whose id equals brandId parsed as an int; both branches set the
            // background and the color because views are recycled.
            if (ParseUtils.parseInt(brandId) == item.id) {
                titleTv.setBackgroundResource(R.drawable.shape_red_bg_10)
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_red_text))
            } else {
                titleTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_title_text
                    )
                )
                titleTv.setBackgroundResource(R.drawable.shape_button_white)
            }
        }
    }

    inner class Adapter : BaseQuickAdapter<ProductAllSeckillBean, BaseViewHolder>(R.layout.item_classification_product) {
        /**
         * Square image side is the screen width minus 159dp, halved; e.g. a 1080 px screen at
         * density 3 gives (1080 - 477) / 2 = 301 px. It is computed once, on first bind.
         */
        private val imageWidth by lazy {
            (ScreenUtils.getScreenWidth() - dp2px(this@ProjectClassificationActivity, 159)) / 2
        }

        override fun convert(holder: BaseViewHolder, item: ProductAllSeckillBean) {
            val pro_img = holder.getView<ImageView>(R.id.image)
            val price = holder.getView<TextView>(R.id.price)
            val seckill_ic = holder.getView<ImageView>(R.id.seckill_ic)
            pro_img.layoutParams.width = imageWidth
            pro_img.layoutParams.height = imageWidth
            holder.setText(R.id.title, item.good.goodsName)
            ImageLoader.getInstance().loadImageWithSize(
                context, pro_img, item.good.goodsImg, ScreenUtils.dp2px(context, 4f)
            )
            // The seckill price takes precedence when discountsType is 1 and a seckill record
            // exists; the first character, the currency sign, is drawn at 10dp.
            if (item.good.discountsType == 1 && item.seckill != null) {
                price.visibility = View.VISIBLE
                seckill_ic.visibility = View.VISIBLE
                val result = DataUtils.priceFormat(item.seckill?.seckillPrice)
                // A null formatted price leaves only the currency sign.
                val spannableString = SpannableString("￥${result ?: ""}")
                spannableString.setSpan(AbsoluteSizeSpan(10, true), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                price.text = spannableString
            } else {
                // Hides the seckill badge explicitly, since a recycled holder may still show it
                // from a seckill item.
                seckill_ic.visibility = View.GONE
                // Otherwise type picks the price. Type 3 shows goodsPrice with a small currency
                // sign, type 4 shows goldPrice with its last two characters at 10dp, and any other
                // type hides the price but keeps its space.
                when (item.good.type) {
                    3 -> {
                        price.visibility = View.VISIBLE
                        val priceResult = DataUtils.priceFormat(item.good.goodsPrice)
                        val spannableString = SpannableString("￥$priceResult")
                        spannableString.setSpan(AbsoluteSizeSpan(10, true), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                        price.text = spannableString
                    }
                    4 -> {
                        price.visibility = View.VISIBLE
                        val spannableString = SpannableString("${item.good.goldPrice}金币")
                        spannableString.setSpan(AbsoluteSizeSpan(10, true), spannableString.length - 2, spannableString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                        price.text = spannableString
                    }
                    else -> {
                        price.visibility = View.INVISIBLE
                    }
                }
            }
            // Opens product details with the good's id as a string.
            holder.itemView.onClickAction {
                ProductDetailActivity.launchActivity(context, item.good.id.toString())
            }
        }
    }
}
