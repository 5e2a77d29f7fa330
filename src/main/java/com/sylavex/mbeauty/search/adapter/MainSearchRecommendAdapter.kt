/*
 * Binds mixed search-result rows to their layouts, picking the layout and the binding branch by
 * the bean's itemType code. The init block registers each code with a layout, and convert switches
 * on the same codes to fill views from the bean's obj* fields and to attach a click that opens the
 * matching detail screen. For course rows, the tag string is split and passed to the nested
 * Adapter, which shows each piece as an HTML-parsed chip in a horizontal list. Visibility is set
 * on both paths of each condition, so a recycled holder does not keep state from an earlier item.
 */
package com.sylavex.mbeauty.search.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.qa.AnswerDetailActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.ProductCardView

class MainSearchRecommendAdapter : BaseMultiItemQuickAdapter<BookSearchItemBean, BaseViewHolder>() {

    /**
     * Codes 1 and 2 share one layout and one convert branch. A code that is not listed here has no
     * branch in convert either.
     */
    init {
        addItemType(1, R.layout.item_home_book_course)
        addItemType(2, R.layout.item_home_book_course)
        addItemType(8, R.layout.item_main_search_line)
        addItemType(9, R.layout.item_book)
        addItemType(14, com.sylavex.mbeauty.R.layout.rv_main_search_seckill_goods)
        addItemType(11, R.layout.item_product)
        addItemType(12, R.layout.item_supplier)
        addItemType(13, com.sylavex.mbeauty.R.layout.recyclerview_main_search_qa)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        // The first row gets a 10dp top padding and every other row gets 24dp. The bottom is
        // always 24dp, so the gap between rows is 48dp while the list top stays tight.
        holder.itemView.setPadding(0, if (holder.layoutPosition == 0) dp2px(10) else dp2px(24), 0, dp2px(24))

        when (item.itemType) {
            1, 2 -> {
                val image = holder.getView<ImageView>(R.id.image)
                val tvSubtitle = holder.getView<TextView>(R.id.tv_subtitle)
                val tvTitle = holder.getView<TextView>(R.id.title)
                // A null or empty title becomes a literal empty string before parsing, because
                // Html.fromHtml needs a non-null String.
                tvTitle.text = Html.fromHtml(if ((item.objTitle?.length ?: 0) == 0) "" else item.objTitle)
                ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, dp2px(4))
                holder.setVisible(R.id.tv_head, item.isAudio == 1)

                val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
                // The layout manager survives holder recycling, so it is created only on the first
                // bind of each holder.
                if (rvTag.layoutManager == null) {
                    rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                // The zq flag does three things: it shows this badge, switches the subtitle suffix
                // and sends the click to the course list instead of a detail screen.
                holder.setVisible(R.id.tv_new_course, item.zq == 1)
                val listTag = item.objTags
                if ((listTag?.length ?: 0) == 0) {
                    rvTag.gone()
                } else {
                    rvTag.visible()
                    // A fresh chip adapter is created on every bind, so chips from a previously
                    // bound item are never reused.
                    val adapter = Adapter()
                    rvTag.adapter = adapter
                    // The ASCII comma is checked before the full-width one. "a,b，c" yields ["a",
                    // "b，c"], and "a，b" yields ["a", "b"].
                    if (listTag.contains(",")) {
                        val array = listTag.split(",");
                        adapter.setNewInstance(array.toMutableList())
                    } else if (listTag.contains("，")) {
                        val array = listTag.split("，");
                        adapter.setNewInstance(array.toMutableList())
                    } else {
                        // With no separator, the whole tag string becomes a single chip.
                        val array = ArrayList<String>()
                        array.add(item.objTags)
                        adapter.setNewInstance(array)
                    }

                }

                // zq == 1 labels the count with the set suffix. Otherwise a positive
                // objDetailCounts uses the lesson suffix, and zero or less hides the subtitle.
                if (item.zq == 1) {
                    tvSubtitle.visible()
                    tvSubtitle.text = DataUtils.studyPersonNumberFormat(item.objDetailCounts.toString(), "0") +
                            "套课 | " + DataUtils.studyPersonNumberFormat(item.objMembers.toString(), "0") + "观看"
                } else
                    if (item.objDetailCounts > 0) {
                        tvSubtitle.visible()
                        tvSubtitle.text = DataUtils.studyPersonNumberFormat(item.objDetailCounts.toString(), "0") +
                                "课时 | " + DataUtils.studyPersonNumberFormat(item.objMembers.toString(), "0") + "观看"
                    } else {
                        tvSubtitle.gone()
                    }
                // Routing order: zq == 1 opens the list screen with objId. Otherwise objType 1
                // opens the detail with objId, and objType 2 opens it with objPid plus objId
                // parsed to an int. Any other objType makes the click do nothing.
                holder.itemView.onClickAction("S0000007", "搜索结果页——进入课程详情页") {
                    if (item.zq == 1) {
                        MainCourseListActivity.launchActivity(context, item.objId)
                    } else {
                        // Derived from the same count that hides the subtitle. Zero or fewer
                        // lessons gives true; for example, objDetailCounts = 0 passes isCourse =
                        // true.
                        val isCourse = item.objDetailCounts <= 0
                        if (item.objType == 1) {
                            CourseDetailActivity.launchActivity(context, item.objId, if (item.isAudio == 1) AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO)
                        } else if (item.objType == 2) {
                            CourseDetailActivity.launchActivity(context, item.objPid, if (item.isAudio == 1) AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO, ParseUtils.parseInt(item.objId), isCourse)
                        }
                    }
                }
            }
            9 -> {
                val image = holder.getView<ImageView>(R.id.image)
                val tvAuthor = holder.getView<TextView>(R.id.tv_author)
                val tvTitle = holder.getView<TextView>(R.id.title)
                tvTitle.text = Html.fromHtml(if ((item.objTitle?.length ?: 0) == 0) "" else item.objTitle)
                tvAuthor.text = Html.fromHtml(if ((item.objSummary?.length ?: 0) == 0) "" else item.objSummary)
                ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, dp2px(4))
                holder.setVisible(R.id.tv_head, item.isAudio == 1)
                holder.setVisible(R.id.miao, item.isSeckill == 1)
                // The publisher text is set even when hidden, so an empty value still gets the
                // prefix but is never displayed.
                holder.setVisible(R.id.tv_publisher, (item.objPress?.length ?: 0) > 0)
                holder.setText(R.id.tv_publisher, "出版社：" + "${Html.fromHtml(if ((item.objPress?.length ?: 0) == 0) "" else item.objPress)}")

                holder.itemView.onClickAction("S0000008", "搜索结果页——进入图书详情页") {
                    BookDetailActivity.launchActivity(context, item.objId)
                }
            }

            14 -> {
                val image = holder.getView<ImageView>(R.id.image)
                val tvTitle = holder.getView<TextView>(R.id.title)
                tvTitle.text = Html.fromHtml(if ((item.objTitle?.length ?: 0) == 0) "" else item.objTitle)
                ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, dp2px(4))
                holder.setVisible(R.id.miao, item.isSeckill == 1)
                val tvPrice = holder.getView<TextView>(com.sylavex.mbeauty.R.id.price)
                val tvOriginalPrice = holder.getView<TextView>(com.sylavex.mbeauty.R.id.originPrice)
                // Both the flag and a non-empty seckillPrice are required. A flagged item without
                // a price falls through to normal or gold pricing, with the original-price line
                // hidden.
                if (item.isSeckill == 1 && (item.seckillPrice?.length ?: 0) > 0) {
                    tvOriginalPrice.visible()
                    // original price is shown struck through next to the flash-sale price
                    tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvOriginalPrice.text = "原价:\u00a5" + DataUtils.priceFormat(item.objPrice)
                    val price = SpannableString("秒杀价\uffe5" + DataUtils.priceFormat(item.seckillPrice))
                    // The spans assume a three-character label followed by the currency sign. For
                    // "秒杀价￥9.90", indices 0..3 get 12sp in black, index 3..4 gets 14sp, and the
                    // number keeps the view's own size.
                    price.setSpan(AbsoluteSizeSpan(12, true), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.setSpan(AbsoluteSizeSpan(14, true), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvPrice.text = price
                } else {
                    tvOriginalPrice.gone()
                    // buyType 4 is priced in gold from goldPrice. All other buy types show
                    // objPrice with a currency sign.
                    if (item.buyType == 4) {
                        val price = SpannableString(DataUtils.priceFormat(item.goldPrice) + "金币")
                        // Styles the two-character suffix. For "100金币" (length 5), the span covers
                        // 3..5.
                        price.setSpan(AbsoluteSizeSpan(14, true), price.length - 2, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvPrice.text = price
                    } else {
                        val price = SpannableString("\uffe5" + DataUtils.priceFormat(item.objPrice))
                        price.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvPrice.text = price
                    }
                }

                holder.itemView.onClickAction("S0000011", "搜索结果页——进入商品详情页") {
                    // A null objId is passed as an empty string, because the launcher takes a
                    // non-null id.
                    ProductDetailActivity.launchActivity(context, item.objId ?: "")
                }
            }

            11 -> {
                val product_card_view = holder.getView<ProductCardView>(R.id.product_card_view)
                // ProductCardView binds this row from the whole bean. No click handler is attached
                // in this adapter for this type.
                product_card_view.setData(item)
            }
            12 -> {
                val ivCover = holder.getView<ImageView>(R.id.iv_cover);
                val tagLayout = holder.getView<LinearLayout>(R.id.s_tag_layout);
                ImageLoader.getInstance().loadImageWithSize(context, ivCover, item.objCoverImg, ScreenUtils.dp2px(4f))
                holder.setText(R.id.title, Html.fromHtml(if ((item.objTitle?.length ?: 0) == 0) "" else item.objTitle))
                holder.setText(R.id.desc, "全部产品 " + DataUtils.studyPersonNumberFormat(item.objDetailCounts.toString()))
                if (item.supplierTags == null || item.supplierTags.isEmpty()) {
                    tagLayout.gone()
                } else {
                    // Both badges are hidden first so a recycled holder drops badges from its
                    // previous item. The loop below then re-shows only the ones that match.
                    holder.setGone(R.id.s_tag_1, true)
                    holder.setGone(R.id.s_tag_2, true)
                    tagLayout.visible()

                    // Only two exact names have effects, and each reveals one fixed badge. Unknown
                    // names are ignored, and duplicates just repeat the same call.
                    item.supplierTags.forEach {
                        when (it.name) {
                            "行业黑马" -> {
                                holder.setGone(R.id.s_tag_2, false)
                            }
                            "美业创新" -> {
                                holder.setGone(R.id.s_tag_1, false)
                            }
                        }
                    }
                }

                holder.itemView.onClickAction("S0000013", "搜索结果页——进入供应商详情页") {
                    // The supplier screen takes an int id, so objId is converted with
                    // ParseUtils.parseInt.
                    SupplierDetailActivity.launchActivity(context, ParseUtils.parseInt(item.objId))
                }
            }

            8 -> {
                val image = holder.getView<ImageView>(R.id.image)
                val tvTitle = holder.getView<TextView>(R.id.title)
                tvTitle.text = Html.fromHtml(if ((item.objTitle?.length ?: 0) == 0) "" else item.objTitle)
                // Unlike the cover images elsewhere, this image is loaded without the 4dp size
                // argument.
                ImageLoader.getInstance().loadImage(context, image, item.objCoverImg)
                holder.setText(R.id.tv_subtitle, Html.fromHtml(if ((item.objSummary?.length ?: 0) == 0) "" else item.objSummary))
                // The count shown here comes from objMembers, not objDetailCounts.
                holder.setText(R.id.tv_desc, "已分享${DataUtils.studyPersonNumberFormat(item.objMembers.toString())}节")
                holder.itemView.onClickAction("S0000009", "搜索结果页——进入专家主页") {
                    ExpertProfileActivity.launchActivity(
                        context,
                        item.objId
                    )
                }
            }
            13 -> {
                // The shared layout's bottom line is hidden on every bind, because the row padding
                // already separates items.
                holder.getView<View>(com.sylavex.mbeauty.R.id.bottomLine).gone()
                val ivCover = holder.getView<ImageView>(com.sylavex.mbeauty.R.id.userHeadImg)
                ImageLoader.getInstance().loadImage(context, ivCover, item.objCoverImg)
                // A null author falls back to a single space rather than leaving the view's
                // previous text.
                holder.setText(com.sylavex.mbeauty.R.id.userName, item.objAuthor ?: " ")
                val tvTitle = holder.getView<TextView>(2131232299)
                tvTitle.text = Html.fromHtml(if ((item.objTitle?.length ?: 0) == 0) "" else item.objTitle)
                holder.itemView.onClickAction("S0000010", "搜索结果页——进入问答详情页") {
                    AnswerDetailActivity.launchActivity(
                        context,
                        ParseUtils.parseInt(item.objId)
                    )
                }
            }
        }
    }

    /**
     * Renders each tag string passed in by the course branch. Strings are parsed as HTML, so
     * markup in tags is rendered, not shown literally.
     */
    inner class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_phone) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_phone, Html.fromHtml(item))
        }
    }

}
