/*
 * Binds one gold-coin exchange item into a home list row. It loads the goods image, sets the name,
 * builds a price label ending in "金币" with that unit shrunk, and opens the product detail screen
 * with the item id when the row is tapped.
 */
package com.sylavex.mbeauty.home.adapter.shoping_mall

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
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * 首页-金币兑换列表项
 */
class GoldCoinExChangeAdapter : BaseQuickAdapter<SylavexGood, BaseViewHolder>(R.layout.adapter_home_goods) {
    override fun convert(holder: BaseViewHolder, item: SylavexGood) {
        val image = holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
        val tvPrice = holder.getView<TextView>(R.id.tvZqPrice)
        ImageLoader.getInstance().loadImageWithSize(
            context,
            image,
            item.goodsImg,
            ScreenUtils.dp(context, 4f)
        )
        holder.setText(com.luck.picture.lib.R.id.title, item.goodsName)
        val priceText = SpannableString("${item.goldPrice}金币")
        // The span runs from length - 2 to length, which is exactly the two-character unit suffix;
        // for example, goldPrice 300 gives "300金币", length 5, so the span covers indices 3 to 5 at
        // 8dp.
        priceText.setSpan(
            AbsoluteSizeSpan(8, true),
            priceText.length - 2,
            priceText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPrice.text = priceText
        holder.itemView.onClickAction("B000005", "点击金币兑换商品封面进入详情页") {
            ProductDetailActivity.launchActivity(context, item.id)
        }
    }
}
