/*
 * Shows one tab of the user's collection, choosing layout, adapter and request type from the tab
 * title it was built with. initView picks a three-column grid for the short-video tab and a
 * vertical list for every other tab, then attaches one of three adapters. onRequestData maps the
 * same title to a numeric type and asks CollectionViewModel for the page held in start. Three
 * LiveData observers stop the refresh layout's spinners and either replace or append the adapter's
 * data. All three observers share the single start counter, which the refresh listener resets to
 * 1.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.VideoRecommend.ShortVideoActivity
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.databinding.FragmentCollectionCourseBinding
import com.sylavex.mbeauty.entity.CollectGoodsBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.ImageSourceUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.CollectionViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.glide.ImageLoader

/**
 * tabTitle is compared against fixed Chinese titles. A title that matches none of them is treated
 * as a course tab in initView and as request type 1 in onRequestData.
 */
class CollectionChildFragment(val tabTitle: String) :
    BaseViewBindFragment<FragmentCollectionCourseBinding, CollectionViewModel>() {
    /**
     * Lazy, so an adapter is built only when it is first touched, either by initView or by an
     * observer.
     */
    private val adapter: ChildAdapter by lazy { ChildAdapter() }
    private val courseAdapter: ChildCourseAdapter by lazy { ChildCourseAdapter() }
    private val shortVideoAdapter: Adapter by lazy { Adapter() }
    /**
     * Page number for the next request. It starts at 1, each observer advances it after a page
     * arrives, and a refresh puts it back to 1 so the observers replace the list instead of
     * appending.
     */
    private var start = 1
    /**
     * 1 means the course list, 2 the short-video grid and 3 the goods list. The value is set once
     * in initView from tabTitle.
     */
    private var tabTypeIsItemView = 0


    override fun initView() {
        super.initView()
        // 短视频 (short video) gives 2 and 商品 (goods) gives 3. Audio, video course and any other
        // title fall through to 1 and share the course adapter.
        tabTypeIsItemView = when {
            tabTitle == "短视频" -> 2//短视频
            tabTitle == "商品" -> 3//商品
            else -> 1//课程
        }
        if (tabTypeIsItemView == 2) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // row spacing
                    outRect.bottom = 10.dp2px()
                }
            })
            // If the list spans the full screen width W, each grid column is (W - 30dp) / 3 wide.
            // Adapter sizes its cells to (W - 48dp) / 3, so each cell is 6dp narrower than its
            // column.
            binding.recyclerView.setPadding(15.dp2px(), 0, 15.dp2px(), 0)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // row spacing
                    outRect.bottom = 10.dp2px()
                }
            })
        }
        if (tabTypeIsItemView == 1) {
            binding.recyclerView.adapter = courseAdapter
        } else if (tabTypeIsItemView == 2) {
            binding.recyclerView.adapter = shortVideoAdapter
        } else {
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Maps the title to a request type: 视频课 (video course) is 1, 音频 (audio) is 2, 短视频 is 3 and 商品
     * is 4. Any other title keeps the default of 1. Because it always uses the current start, the
     * same call serves the first load, a refresh and a load-more.
     */
    override fun onRequestData() {
        super.onRequestData()
        var type = 1
        if (tabTitle == "视频课") {
            type = 1
        } else if (tabTitle == "音频") {
            type = 2
        } else if (tabTitle == "短视频") {
            type = 3
        } else if (tabTitle == "商品") {
            type = 4
        }
        viewModel.getData(start, type)
    }

    override fun onResume() {
        super.onResume()
        // Requests only while the view model reports that nothing has been requested yet, so
        // coming back to the fragment does not reload the list.
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // start already points past the last delivered page, so this call fetches the next
                // one.
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before requesting, so the observer sees start == 1 and replaces the list
                // instead of appending to it.
                start = 1
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Course pages feed courseAdapter.
        viewModel.courseLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // A page shorter than AppConstant.PAGE_SIZE is treated as the last one and switches
            // load-more off. A full page leaves load-more on, even if the next page comes back
            // empty.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                // An empty first page shows the empty view and leaves the adapter's earlier items
                // in place.
                if (it.size <= 0) {
                    showEmptyData()
                } else {
                    courseAdapter.setNewInstance(it)
                }
            } else {
                courseAdapter.addData(it)
            }
            // Advanced for every delivered page, empty or not, so the next load-more asks for the
            // page after this one.
            start += 1
        }
        // Short-video pages feed the grid adapter with the same paging rules as courses.
        viewModel.shorVideoLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.size <= 0) {
                    showEmptyData()
                } else {
                    shortVideoAdapter.setNewInstance(it)
                }
            } else {
                shortVideoAdapter.addData(it)
            }
            start += 1
        }
        // Goods pages feed the multi-type ChildAdapter.
        viewModel.goodsListLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.size <= 0) {
                    showEmptyData()
                    // Returning here skips the increment, so after an empty first goods page start
                    // stays at 1.
                    return@observe
                } else {
                    // Unchecked cast: the delivered list must really be an ArrayList, or this line
                    // throws ClassCastException.
                    adapter.setNewInstance(it as ArrayList<MultiItemEntity>)
                }
            } else {
                adapter.addData(it as ArrayList<MultiItemEntity>)
            }
            start += 1
        }
    }


    /**
     * Multi-type adapter for the goods tab. Each item's itemType picks one of the layouts
     * registered in init and the matching branch in convert.
     */
    inner class ChildAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
        /**
         * Cell width for itemType 2, computed on the first bind and reused after that.
         */
        private var type2Width = 0
        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            // Only the itemType 1 and 2 branches use position, appending it to their fixed titles.
            val position = holder.layoutPosition
            when (item.itemType) {
                1 -> {
                    val ivImg = holder.getView<ImageView>(R.id.iv_img)
                    ImageLoader.getInstance().loadImageWithSize(context, ivImg, ImageSourceUtils.url_cat, 4.dp2px())
                    holder.setText(R.id.title, "50场专题报告专辑·医院标准化建设论坛${position}")
                }
                2 -> {
                    if (type2Width <= 0) {
                        // Three cells across the screen width minus 48dp. For example, a 1080px
                        // screen at density 3 gives (1080 - 144) / 3 = 312px. The context must be
                        // an Activity, or the cast throws.
                        type2Width = (ScreenUtils.getScreenWidth(context as Activity) - 48.dp2px()) / 3
                    }
                    val cl = holder.getView<ConstraintLayout>(R.id.cl)
                    val ivImg = holder.getView<ImageView>(R.id.iv_img)
                    val lp = cl.layoutParams
                    lp.width = type2Width
                    // Keeps a 110:146 width-to-height ratio using integer division: 312 * 146 /
                    // 110 = 414px.
                    lp.height = type2Width * 146 / 110
                    ImageLoader.getInstance().loadImageWithSize(context, ivImg, ImageSourceUtils.url_cat, 4.dp2px())
                    holder.setText(R.id.title, "痤疮炎症期PRP治疗方法${position}")
                }
                3 -> {
                    // Smart cast that makes the CollectGoodsBean fields reachable. An itemType 3
                    // item of any other class throws ClassCastException here.
                    item as CollectGoodsBean
                    val price = holder.getView<TextView>(R.id.price)
                    val tvState = holder.getView<TextView>(R.id.tv_state)
                    val ivImg = holder.getView<ImageView>(R.id.iv_img)
                    // type 2 reads sylavexIntegralGoods and type 1 reads sylavexLibrary. If the
                    // matching field is null, text and image are left as the recycled holder had
                    // them.
                    if (item.type == 2 && item.sylavexIntegralGoods != null) {
                        ImageLoader.getInstance().loadImageWithSize(context, ivImg, item.sylavexIntegralGoods?.goodsImg, 4.dp2px())
                        holder.setText(R.id.title, item.sylavexIntegralGoods!!.goodsName ?: " ")
                        holder.setText(R.id.tv_description, item.sylavexIntegralGoods!!.goodsDesc ?: " ")
                        // Stock of zero or less shows 无货 (out of stock). Otherwise the label is
                        // hidden, which also clears a label left over in a recycled holder.
                        if (item.sylavexIntegralGoods!!.goodsCount <= 0) {
                            tvState.visible()
                            tvState.text = "无货"
                        } else {
                            tvState.gone()
                        }

                        // Inner type 4 is priced in coins from goldPrice instead of goodsPrice,
                        // and the seckill group is hidden.
                        if (item.sylavexIntegralGoods!!.type == 4) {
                            holder.setVisible(R.id.constraintGroup,false)
                           var text= "${DataUtils.priceFormat(item.sylavexIntegralGoods!!.goldPrice)}金币"
                            val spannableString = SpannableString(text)
                            //金币样式
                            val absoluteSizeSpan1 = AbsoluteSizeSpan(14, true)
                            // Shrinks the last two characters, the 金币 suffix, to 14dp. If
                            // priceFormat returned 12.00, the text would be 12.00金币 of length 7,
                            // and the span would cover indices 5 to 7.
                            spannableString.setSpan(
                                absoluteSizeSpan1,
                                spannableString.length - 2,
                                spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            price.text = spannableString
                            price.setTextColor(Color.parseColor("#f3471f"))
                            price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        } else {
                            // With no seckill, the regular goodsPrice is shown after a ￥ prefix.
                            if (item.sylavexSeckill == null) {
                                holder.setVisible(R.id.constraintGroup,false)

                                var text="￥${DataUtils.priceFormat(item.sylavexIntegralGoods!!.goodsPrice)}"
                                val spannableString = SpannableString(text)
                                val absoluteSizeSpan1 = AbsoluteSizeSpan(14, true)
                                // The span 0..1 shrinks only the ￥ sign to 14dp. The number takes
                                // the 18dp size set below.
                                spannableString.setSpan(
                                    absoluteSizeSpan1,
                                    0,
                                    1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                price.text = spannableString
                                price.setTextColor(Color.parseColor("#f3471f"))
                                price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                            } else {
                                holder.setVisible(R.id.constraintGroup,true)

                                // A sold-out seckill shows 已抢光. When stock is left, tvState keeps
                                // whatever the stock check above set.
                                if (item.sylavexSeckill!!.seckillAmount  <=0) {
                                    tvState.visible()
                                    tvState.text = "已抢光"
                                }
                                var text= "秒杀价￥${DataUtils.priceFormat(item.sylavexSeckill!!.seckillPrice)}"
                                val spannableString = SpannableString(text)

                                val absoluteSizeSpan1 = AbsoluteSizeSpan(14, true)
                                // The span 0..4 covers 秒杀价￥, the seckill label plus the currency
                                // sign, and shrinks it to 14dp.
                                spannableString.setSpan(
                                    absoluteSizeSpan1,
                                    0,
                                    4,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                //价格样式
                                val color = Color.parseColor("#000000")
                                val colorSpan1 = ForegroundColorSpan(color)
                                // The span 0..3 paints only the three label characters black. The
                                // ￥ and the number take the red base color set below.
                                spannableString.setSpan(
                                    colorSpan1,
                                    0,
                                    3,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                price.text = spannableString
                                // setTextColor sets the base color for the whole text. The
                                // ForegroundColorSpan still wins for the label characters.
                                price.setTextColor(Color.parseColor("#f3471f"))
                                price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                            }
                        }

                    } else if (item.type == 1 && item.sylavexLibrary != null) {
                        ImageLoader.getInstance().loadImageWithSize(context, ivImg, item.sylavexLibrary!!.bookPageImg, 4.dp2px())
                        holder.setText(R.id.title, item.sylavexLibrary!!.bookName ?: " ")
                        holder.setText(R.id.tv_description, item.sylavexLibrary!!.bookIntro ?: " ")
                        if (item.sylavexLibrary!!.bookCount <= 0) {
                            tvState.visible()
                            tvState.text = "无货"
                        } else {
                            tvState.gone()
                        }

                       // Books check sylavexSeckill the same way goods do, but here the sold-out
                       // check comes after the price is rendered.
                       if(item.sylavexSeckill !=null){
                           holder.setVisible(R.id.constraintGroup,true)

                           val dash = "秒杀价￥${DataUtils.priceFormat(item.sylavexSeckill!!.seckillPrice)}"
                           val spannableString = SpannableString(dash)
                           val absoluteSizeSpan1 = AbsoluteSizeSpan(14, true)
                           spannableString.setSpan(absoluteSizeSpan1, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                           val color = Color.parseColor("#000000")
                           val colorSpan1 = ForegroundColorSpan(color)
                           spannableString.setSpan(colorSpan1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                           price.text = spannableString
                           price.setTextColor(Color.parseColor("#f3471f"))
                           price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                           if (item.sylavexSeckill!!.seckillAmount <= 0) {
                               tvState.visible()
                               tvState.text = "已抢光"
                           }
                        }else{
                            // Books without a seckill show bookDiscountsPrice, with the ￥ shrunk
                            // as for goods.
                            var text= "￥${DataUtils.priceFormat(item.sylavexLibrary?.bookDiscountsPrice)}"
                            val spannableString = SpannableString(text)
                            val absoluteSizeSpan1 = AbsoluteSizeSpan(14, true)
                            spannableString.setSpan(absoluteSizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            price.text = spannableString
                            price.setTextColor(Color.parseColor("#f3471f"))
                            price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                            holder.setVisible(R.id.constraintGroup,false)

                        }

                    }

                    // Type 1 items are books and open the book detail; all others open the goods
                    // detail.
                    holder.itemView.onClickAction("E8000005", "点击商品页面的商品进入商品详情页") {
                        if (item.type == 1) {
                            BookDetailActivity.launchActivity(context, item.sylavexLibrary?.id ?: "")
                        } else {
                            ProductDetailActivity.launchActivity(context, item.sylavexIntegralGoods?.id ?: "")
                        }
                    }
                    // Runs after all price rendering, so it overrides it. Goods with goodsStatus
                    // 3, or books with bookStatus 2, show 已下架 (off shelf), and their price is
                    // replaced by 暂不可购买 at 11dp in black. Both fields are checked whatever
                    // item.type is.
                    if ((item.sylavexIntegralGoods != null && item.sylavexIntegralGoods!!.goodsStatus == 3)
                        || (item.sylavexLibrary != null && item.sylavexLibrary!!.bookStatus == 2)
                    ) {
                        tvState.text = "已下架"
                        tvState.visible()

                        price.text = "暂不可购买"
                        price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                        price.setTextColor(Color.parseColor("#000000"))
                    }
                }
            }
        }

        init {
            // Registers a layout for each itemType value that convert handles: 1, 2 and 3.
            addItemType(1, R.layout.item_frag_match_c1)
            addItemType(2, R.layout.item_frag_match_c2)
            addItemType(3, R.layout.item_frag_match_c3)
        }
    }

    /**
     * Course rows for the video-course tab, the audio tab and any unmatched tab. It uses the same
     * layout as itemType 1 of ChildAdapter.
     */
    inner class ChildCourseAdapter :
        BaseQuickAdapter<SylavexTqcourseDTO, BaseViewHolder>(R.layout.item_frag_match_c1) {
        override fun convert(holder: BaseViewHolder, item: SylavexTqcourseDTO) {
            val ivImg = holder.getView<ImageView>(R.id.iv_img)
            ImageLoader.getInstance().loadImageWithSize(context, ivImg, item.coverImg, 4.dp2px())
            holder.setText(R.id.title, item.title)
            // cl_bg is shown only for courses whose type is 3. Its visibility is set on every
            // bind, so recycled rows do not keep a stale state.
            holder.setVisible(R.id.cl_bg, item.type == 3)
            // The description joins class hours and purchaser count, each passed through
            // studyPersonNumberFormat.
            holder.setText(
                R.id.tv_description,
                DataUtils.studyPersonNumberFormat(item.totalClassHours) + "课时 | " + DataUtils.studyPersonNumberFormat(item.purchasedMembers) + "观看"
            )
            // The course opens on its detail page, the audio tab's with the audio player.
            holder.itemView.onClick {
                CourseDetailActivity.launchActivity(context, item.id.toString(), if (tabTitle == "音频") AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO)
            }
        }
    }

    /**
     * Short-video grid cells. Each cell is sized exactly like itemType 2 of ChildAdapter, with
     * this adapter's own cached width.
     */
    inner class Adapter :
        BaseQuickAdapter<ShortVideoListBean, BaseViewHolder>(R.layout.item_frag_match_c2) {
        private var type2Width = 0
        override fun convert(holder: BaseViewHolder, item: ShortVideoListBean) {
            if (type2Width <= 0) {
                // Same formula as ChildAdapter: (screen width - 48dp) / 3. It likewise needs an
                // Activity context.
                type2Width = (ScreenUtils.getScreenWidth(context as Activity) - 48.dp2px()) / 3
            }
            val cl = holder.getView<ConstraintLayout>(R.id.cl)
            val ivImg = holder.getView<ImageView>(R.id.iv_img)
            val lp = cl.layoutParams
            lp.width = type2Width
            // Height keeps the 110:146 ratio. A 312px width gives 414px after integer division.
            lp.height = type2Width * 146 / 110
            ImageLoader.getInstance().loadImageWithSize(context, ivImg, item.itemCoverImg, 4.dp2px())
            holder.setText(R.id.title, item.itemTitle)
            holder.itemView.onClickAction("E8000004", "点击短视频页面的短视频进入播放页") {
                // Opens the short-video player for this item's id.
                ShortVideoActivity.launchActivity(context, item.id)
            }
        }
    }
}
