/*
 * Shows one paged list for a supplier: products, recommended videos or partner organizations,
 * chosen by the tab type given to the constructor. initView attaches the matching adapter and item
 * spacing. onRequestData asks the view model for page `start` of that list, and the refresh
 * layout's load-more calls it again for each later page. Three LiveData observers share `start`:
 * each replaces its adapter's data on page 1 and appends otherwise, then moves to the next page.
 * Loading stops once a page returns fewer than AppConstant.PAGE_SIZE items.
 */
package com.sylavex.mbeauty.product_library.fragment

import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.FragmentSupplierDetailChildBinding
import com.sylavex.mbeauty.entity.SylavexSeckill
import com.sylavex.mbeauty.entity.SylavexTqcourseDTOS
import com.sylavex.mbeauty.entity.business.ShopMallRecentlyProductBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.adapter.CooperationOrganAdapter
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryBaseViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import app.glide.ImageLoader

/**
 * 供应商详情(全部产品、推荐视频、合作机构)
 */
class SupplierDetailChildFragment(
    val supplierTabType: Int,//1全部产品，2推荐视频，3合作机构
    var supplierId: Int
) : BaseFragment<ProductLibraryBaseViewModel>() {
    /**
     * Assigned in getLayoutView; being lateinit, any use before that throws.
     */
    private lateinit var binding: FragmentSupplierDetailChildBinding
    /**
     * Built lazily, so only the adapter that initView attaches for this tab is ever created.
     */
    private val shopMallAdapter: ShopMallAdapter by lazy { ShopMallAdapter() }
    private val videoAdapter: VideoAdapter by lazy { VideoAdapter() }
    private val organAdapter: CooperationOrganAdapter by lazy { CooperationOrganAdapter() }
    /**
     * Pixel sizes of 10dp and 14dp, computed on first use by the item decoration.
     */
    private val d10: Int by lazy { ScreenUtils.dpToPxInt(10) }
    private val d14: Int by lazy { ScreenUtils.dpToPxInt(14) }
    /**
     * Next page number to request, starting at 1. Each observer adds one after a page arrives, so
     * after the first page it is 2 and the next load-more appends page 2. While it is still 1, the
     * next result replaces the whole list.
     */
    private var start = 1
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    /**
     * Inflates without a parent, and the binding root becomes the fragment's view.
     */
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentSupplierDetailChildBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        // A tab type other than 1, 2 or 3 leaves the RecyclerView with no adapter.
        if (supplierTabType == TYPE_SHOP_MALL) {
            binding.recyclerView.adapter = shopMallAdapter
        } else if (supplierTabType == TYPE_COOPERATION_ORGAN) {
            binding.recyclerView.adapter = organAdapter
        } else if (supplierTabType == TYPE_VIDEO) {
            binding.recyclerView.adapter = videoAdapter
        }
        // Offsets add up between neighbouring rows. Product rows get 14dp below plus 10dp above
        // the next row, a 24dp gap. Video and organization rows get 14dp on each side, a 28dp gap.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (supplierTabType == TYPE_SHOP_MALL) {
                    outRect.top = d10
                    outRect.bottom = d14
                } else {
                    outRect.top = d14
                    outRect.bottom = d14
                }
            }
        })
    }

    /**
     * Sends `start` as the page number. Any tab type other than 1 or 2 falls into the
     * cooperation-institution request, including values that initView gives no adapter.
     */
    override fun onRequestData() {
        super.onRequestData()
        if (supplierTabType == TYPE_SHOP_MALL) {
            viewModel.findManufacturerDetailsWithAllGood(supplierId, start)
        } else if (supplierTabType == TYPE_VIDEO) {
            viewModel.findSupplierTqCourseList(supplierId, start)
        } else {
            viewModel.findManufacturerDetailsWithCooperationInstitutions(supplierId, start)
        }
    }

    override fun setListener() {
        super.setListener()
        // Each pull re-runs onRequestData with the current `start`. The observers call
        // finishLoadMore to end the spinner.
        binding.refreshLayout.setOnLoadMoreListener { onRequestData() }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // The three observers work the same way on different lists. A full page of PAGE_SIZE items
        // keeps load-more enabled. Even one item fewer marks the list as finished.
        viewModel.supplierRelationVideoLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // Checked before the increment below, so only the first delivered page resets the
            // list.
            if (start == 1) {
                videoAdapter.setNewInstance(it)
            } else {
                videoAdapter.addData(it)
            }
            start += 1
        }

        viewModel.supplierRelationOrganLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                organAdapter.setNewInstance(it)
            } else {
                organAdapter.addData(it)
            }
            start += 1
        }
        viewModel.supplierRelationGoodLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                shopMallAdapter.setNewInstance(it)
            } else {
                shopMallAdapter.addData(it)
            }
            start += 1
        }
    }


    /**
     * Binds one product row. A seckill offer (discountsType 1 with seckill data present) shows the
     * tag, the struck-through original price and the seckill price. Otherwise the row is priced by
     * goods type: 3 is cash, 4 is gold coins, and any other type hides the price.
     */
    inner class ShopMallAdapter :
        BaseQuickAdapter<ShopMallRecentlyProductBean, BaseViewHolder>(R.layout.item_shop_mall_list) {
        override fun convert(holder: BaseViewHolder, item: ShopMallRecentlyProductBean) {
            val tagIv = holder.getView<ImageView>(R.id.tagImageView)
            val goodsImgIv = holder.getView<ImageView>(R.id.cover_image)
            val priceOriginTv = holder.getView<TextView>(R.id.price_original)
            val priceCurrencyTv = holder.getView<TextView>(R.id.price_currency)
            val countGoneTv = holder.getView<TextView>(R.id.count_gone)
            countGoneTv.visibility = View.GONE
            val lineView = holder.getView<TextView>(R.id.line_view)
            ImageLoader.getInstance().loadImageWithSize(
                context, goodsImgIv, item.sylavexIntegralGoods.goodsImg, ScreenUtils.dpToPx(4F)
            )
            holder.setText(R.id.title, item.sylavexIntegralGoods.goodsName)
            holder.setText(R.id.desc, item.sylavexIntegralGoods.goodsDesc)
            // The sold-out label shows here when seckillAmount is zero or below. In the other
            // branch it shows when goodsCount is zero or below.
            if (item.sylavexIntegralGoods.discountsType == 1 && item.sylavexSeckill != null) {
                val seckillBean: SylavexSeckill = item.sylavexSeckill!!
                countGoneTv.visibility =
                    if (seckillBean.seckillAmount <= 0) View.VISIBLE else View.GONE
                countGoneTv.text = "已抢光"
                //秒杀
                tagIv.visibility = View.VISIBLE
                priceOriginTv.visibility = View.VISIBLE
                lineView.visibility = View.VISIBLE
                // Assigning flags replaces every existing paint flag with just these two, giving
                // anti-aliased strike-through text.
                priceOriginTv.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                priceOriginTv.text = "原价:￥" + item.sylavexIntegralGoods.goodsPrice
                priceCurrencyTv.visibility = View.VISIBLE
                // The span covers index 0 to 1, so only the currency sign is set to 14dp (the true
                // argument means dip units). In "￥99" the digits keep the TextView's own size.
                val priceBuilder = SpannableString("￥" + seckillBean.seckillPrice)
                priceBuilder.setSpan(
                    AbsoluteSizeSpan(14, true),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                priceCurrencyTv.text = priceBuilder
            } else {
                countGoneTv.visibility =
                    if (item.sylavexIntegralGoods.goodsCount <= 0) View.VISIBLE else View.GONE
                countGoneTv.text = "无货"
                tagIv.visibility = View.GONE
                lineView.visibility = View.GONE
                priceOriginTv.visibility = View.GONE
                // The seckill tag, divider and original price are hidden first, because views are
                // reused and a previous seckill row may have shown them.
                when (item.sylavexIntegralGoods.type) {
                    3 -> {
                        priceCurrencyTv.visibility = View.VISIBLE
                        val priceBuilder = SpannableString(
                            "￥" + DataUtils.priceFormat(item.sylavexIntegralGoods.goodsPrice)
                        )
                        priceBuilder.setSpan(
                            AbsoluteSizeSpan(14, true),
                            0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        priceCurrencyTv.text = priceBuilder
                    }
                    4 -> {
                        priceCurrencyTv.visibility = View.VISIBLE
                        val priceBuilder =
                            SpannableString("${item.sylavexIntegralGoods.goldPrice}金币")
                        priceBuilder.setSpan(
                            AbsoluteSizeSpan(14, true),
                            priceBuilder.length - 2, priceBuilder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        priceCurrencyTv.text = priceBuilder
                    }
                    else -> priceCurrencyTv.visibility = View.INVISIBLE
                }
            }
            holder.itemView.setOnClickListener {
                ProductDetailActivity.launchActivity(
                    context,
                    item.sylavexIntegralGoods.id.toString()
                )
            }
        }
    }

    /**
     * Binds one course card. A zq value of 2 marks a course set: it shows the group tag, counts
     * "套课" instead of "课时" and opens the course list rather than the single-course detail.
     */
    inner class VideoAdapter :
        BaseQuickAdapter<SylavexTqcourseDTOS, BaseViewHolder>(R.layout.item_vertical_card_video) {
        override fun convert(holder: BaseViewHolder, item: SylavexTqcourseDTOS) {
            val tvGroup = holder.getView<TextView>(R.id.tv_group)
            val priceTv = holder.getView<TextView>(R.id.price_currency)
            val imgIv = holder.getView<ImageView>(R.id.cover_image)
            val classtimeTv = holder.getView<TextView>(R.id.study_count)
            ImageLoader.getInstance().loadImageWithSize(
                context, imgIv,
                item.coverImg, ScreenUtils.dpToPx(4f)
            )
            holder.setText(R.id.title, item.title)
            tvGroup.visibility = if (item.zq == 2) View.VISIBLE else View.GONE
            classtimeTv.text = if (item.zq == 2) "${item.totalClassHours}套课" else "${item.totalClassHours}课时"

            //是否购买(0-未购买 1-已购买)
            if (item.payStatus == 1) {
                // Already-bought courses hide the price but keep its space.
                priceTv.visibility = View.INVISIBLE
            } else {
                priceTv.visibility = View.VISIBLE
                //支付类型：1现金、2金币
                when (item.payType) {
                    1 -> {
                        // Matches exact strings, so "0.00" is not treated as free and gets a
                        // price.
                        if (item.discountPrice.isNullOrEmpty() || item.discountPrice == "0" || item.discountPrice == "0.0") {
                            priceTv.text = "免费"
                        } else {
                            val priceBuilder1 = SpannableString(
                                "￥" + DataUtils.setPriceUnit(
                                    item.payType,
                                    item.discountPrice
                                )
                            )
                            // Only the leading currency sign shrinks to 10dp; the amount from
                            // setPriceUnit keeps the view's text size.
                            priceBuilder1.setSpan(
                                AbsoluteSizeSpan(10, true),
                                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            priceTv.text = priceBuilder1
                        }
                    }
                    2 -> priceTv.text = DataUtils.setPriceUnit(item.payType, item.goldPrice)
                }
            }
            // Course sets open MainCourseListActivity with their zq value. Every other course
            // opens CourseDetailActivity with the audio media type.
            holder.itemView.setOnClickListener {
                if (item.zq == 2) {
                    MainCourseListActivity.launchActivity(
                        context,
                        item.id.toString(),
                        item.zq
                    )
                } else {
                    CourseDetailActivity.launchActivity(
                        context,
                        item.id.toString(),
                        AppConstant.COURSE_MEDIA_TYPE_AUDIO
                    )
                }

            }
        }
    }

    /**
     * Values for the supplierTabType constructor argument, matching the 1/2/3 tabs in its comment.
     */
    companion object {
        const val TYPE_SHOP_MALL = 1
        const val TYPE_VIDEO = 2
        const val TYPE_COOPERATION_ORGAN = 3
    }
}
