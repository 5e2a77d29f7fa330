/*
 * Binds a book recommendation row with its cover, title and a price whose leading currency sign is
 * drawn smaller. A tap opens the book detail page by bookId. The advance-sale label and the cart
 * area in this layout are hidden on every bind.
 */
package com.sylavex.mbeauty.home.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.entity.BookRandomBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class RandomAdapter :BaseQuickAdapter<BookRandomBean, BaseViewHolder>(R.layout.item_home_choice_item_layout) {
    override fun convert(holder: BaseViewHolder, item: BookRandomBean) {
        val poster = holder.getView<ImageView>(R.id.poster)
        val vip = holder.getView<ImageView>(R.id.vip)
        val shopAdvance = holder.getView<TextView>(R.id.shopAdvance)
        val price = holder.getView<TextView>(R.id.price)

        ImageLoader.getInstance().loadImageWithSize(
            context, poster, item.bookPageImg,
            ScreenUtils.dp2px(
                context, 4f
            )
        )

        holder.setText(R.id.title, item.bookName)

        // These are reset on each bind because a recycled holder may still hold state from an
        // earlier item; the vip badge is then decided by discountsType below.
        shopAdvance.visibility = View.GONE
        vip.visibility = View.GONE
        val priceStr = "￥${item.bookDiscountsPrice}"
        val spannableString = SpannableString(priceStr)
        // The span covers only index 0 to 1, the currency sign: for a price of 29.9 the text is
        // "￥29.9" and just "￥" is drawn at 10dp.
        spannableString.setSpan(
            AbsoluteSizeSpan(10, true), // 10表示文字大小，true表示单位为dp
            0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        price.text = spannableString

        holder.setVisible(
            R.id.rl_shopping_cart, false
        )

        holder.itemView.setOnClickListener {
            BookDetailActivity.launchActivity(context, item.bookId)
        }

        // Types 1 and 2 show the vip badge and overwrite the price set above with the seckill
        // price, so sylavexSeckill is read only for these types.
        when (item.discountsType) {
            1, 2 -> {
                holder.setVisible(R.id.vip, true)

                val seckillPriceStr = "￥${item.sylavexSeckill.seckillPrice}"
                val seckillSpannableString = SpannableString(seckillPriceStr)
                seckillSpannableString.setSpan(
                    AbsoluteSizeSpan(10, true), // 10表示文字大小，true表示单位为dp
                    0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                price.text = seckillSpannableString
            }

            else -> {
                holder.setVisible(R.id.vip, false)
            }
        }
    }
}
