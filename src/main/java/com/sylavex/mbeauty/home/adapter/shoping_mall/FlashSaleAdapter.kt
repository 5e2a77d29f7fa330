/*
 * Binds one flash-sale product into a home list row. It loads the cover image with a 4dp size
 * argument, shows the original price struck through and the flash-sale price with a smaller
 * currency sign, and opens the product detail screen when the row is tapped. BaseQuickAdapter
 * calls convert again for each recycled holder, so every field is set on each bind.
 */
package com.sylavex.mbeauty.home.adapter.shoping_mall

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.SylavexSeckillProduct
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

/**
 * 首页-秒杀专区列表项
 */
class FlashSaleAdapter : BaseQuickAdapter<SylavexSeckillProduct, BaseViewHolder>(R.layout.item_home_flash_sale) {
    override fun convert(holder: BaseViewHolder, item: SylavexSeckillProduct) {
        val ivBanner = holder.getView<ImageView>(R.id.iv_banner)
        val tvDeletePrice = holder.getView<TextView>(R.id.tv_delete_price)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        ImageLoader.getInstance().loadImageWithSize(
            context,
            ivBanner,
            item.objCoverImg,
            ScreenUtils.dp(context, 4f)
        )
        holder.setText(com.luck.picture.lib.R.id.title, item.objTitle)
        tvDeletePrice.text = "原价:${DataUtils.priceFormat(item.price)}"
        // Assigning the flags replaces the paint's whole flag set rather than adding to it, so
        // only strike-through and anti-aliasing stay on this view.
        tvDeletePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val priceText = SpannableString("￥${DataUtils.priceFormat(item.seckillPrice)}")
        // The span covers index 0 to 1, which is only the leading "￥", and sets it to 10dp because
        // the second argument is true; the formatted price after it keeps the view's own size.
        priceText.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPrice.text = priceText
        holder.itemView.onClickAction("B000009", "点击秒杀专区封面进入商品详情页") {
            ProductDetailActivity.launchActivity(context, item.objId)
        }
    }
}
