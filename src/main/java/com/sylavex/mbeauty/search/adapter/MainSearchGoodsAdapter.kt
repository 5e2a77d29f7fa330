/*
 * Binds goods search results and builds the price line from one of three cases. These are a
 * flash-sale price with the regular price struck out beside it, a gold-coin price when buyType is
 * 4, or a plain yuan price. Size and colour spans restyle only the label, currency or suffix
 * characters, so the number keeps the view's own text size. Tapping a row opens the product detail
 * screen.
 */
package com.sylavex.mbeauty.search.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils
import kotlin.LazyThreadSafetyMode

class MainSearchGoodsAdapter : BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.search_goods_adapter) {

    private val d4 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(context, 4f)
    }

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        val image = holder.getView<ImageView>(R.id.image)
        val title = holder.getView<TextView>(R.id.title)
        title.text = Html.fromHtml(if (item.objTitle.isNullOrEmpty()) "" else item.objTitle)
        ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, d4)
        holder.setVisible(R.id.tvSeckill, item.isSeckill == 1)
        val objPrice = holder.getView<TextView>(R.id.objPrice)
        val seckillPrice = holder.getView<TextView>(R.id.seckillPrice)
        // The flash-sale layout needs both isSeckill == 1 and a non-empty seckillPrice. A
        // flash-sale item without a price falls through to the normal branches, though its badge
        // above still shows.
        if (item.isSeckill == 1 && item.seckillPrice.isNullOrEmpty().not()) {
            seckillPrice.visible()
            // Strike-through is added to the paint's flags, so the original price is struck out.
            seckillPrice.paint.flags = seckillPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            seckillPrice.text = "原价:¥" + DataUtils.priceFormat(item.objPrice)
            val spannableString = SpannableString("秒杀价￥" + DataUtils.priceFormat(item.seckillPrice))
            // Indices 0 to 3 cover the three label characters before ￥ at 12, and 3 to 4 covers
            // the ￥ sign at 14. Both sizes are in dip because the second argument is true.
            spannableString.setSpan(AbsoluteSizeSpan(12, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(14, true), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            objPrice.text = spannableString
        } else {
            seckillPrice.gone()
            if (item.buyType == 4) {
                val spannableString = SpannableString("${DataUtils.priceFormat(item.goldPrice)}金币")
                // This styles the last two characters, the 金币 suffix. If the formatted gold price
                // were 9.90, the string has length 6 and the span covers 4 to 6.
                spannableString.setSpan(AbsoluteSizeSpan(14, true), spannableString.length - 2, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                objPrice.text = spannableString
            } else {
                val spannableString = SpannableString("￥${DataUtils.priceFormat(item.objPrice)}")
                spannableString.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                objPrice.text = spannableString
            }
        }

        holder.itemView.onClickAction("S0000011", "搜索结果页——进入商品详情页") {
            // A null objId is passed as an empty string.
            ProductDetailActivity.launchActivity(context, item.objId ?: "")
        }
    }

}
