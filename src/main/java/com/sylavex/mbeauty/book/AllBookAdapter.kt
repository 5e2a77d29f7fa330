/*
 * Binds each BookBean to an item_below_book row by loading its cover image with a 4dp size value,
 * setting the title, intro and audio icon, and then building the price text. When discountsType is
 * 1, the row shows the seckill price, the seckill icon and a struck-through original price.
 * Otherwise it shows the discounted price and hides the icon and the original price.
 */
package com.sylavex.mbeauty.book

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import kotlin.LazyThreadSafetyMode.NONE

class AllBookAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.item_below_book) {
    /**
     * Computed once on first bind; NONE skips locking, so this is read only from the binding
     * thread.
     */
    private val d4 by lazy(NONE) { ScreenUtils.dp2px(context, 4.0f) }
    override fun convert(holder: BaseViewHolder, item: BookBean) {
        val bookOriginalPrice: TextView = holder.getView(R.id.bookOriginalPrice)
        val bookDiscountsPrice: TextView = holder.getView(R.id.bookDiscountsPrice)
        val seckillIcon: ImageView = holder.getView(R.id.seckillIcon)
        val image: ImageView = holder.getView(R.id.image)

        ImageLoader.getInstance().loadImageWithSize(context, image, item.bookPageImg, d4)
        holder.setText(R.id.title, item.bookName)
        holder.setText(R.id.bookIntro, item.bookIntro)
        holder.setVisible(R.id.audioBookIcon, item.hasAudio == 1)

        val isSeckillBook = item.discountsType == 1 // 1 秒杀
        // Both currency signs are a single character, so the span over index 0 to 1 always covers
        // exactly the sign.
        val price = if (!isSeckillBook) {
            "￥${item.bookDiscountsPrice}"
        } else {
            "¥${item.sylavexSeckill.seckillPrice}"
        }

        val sp = SpannableString(price)
        // Shrinks only the currency sign to 10dp (true means dip units), so for "￥29.9" the sign
        // is small and "29.9" keeps the view's text size.
        sp.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bookDiscountsPrice.text = sp
        // Both branches set visibility because rows are recycled, and a reused seckill row would
        // otherwise keep its icon and original price.
        if (isSeckillBook) {
            seckillIcon.visible()
            bookOriginalPrice.visible()
            bookOriginalPrice.text = "原价:￥${item.bookOriginalPrice}"
            val tvPaint: TextPaint = bookOriginalPrice.paint
            // Assigning flags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is switched back on right after.
            tvPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPaint.isAntiAlias = true
        } else {
            seckillIcon.gone()
            bookOriginalPrice.gone()
        }
    }
}
