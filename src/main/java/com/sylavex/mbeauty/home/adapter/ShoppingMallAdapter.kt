/*
 * Binds recently listed shop goods into grid cells with a cover sized from the screen width, the
 * name, a price and a tap that opens ProductDetailActivity with the goods id. The price is chosen
 * by checking the seckill promotion first. The goods type decides the price only when that
 * promotion does not apply.
 */
package com.sylavex.mbeauty.home.adapter

import android.app.Activity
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
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.business.ShopMallRecentlyProductBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class ShoppingMallAdapter : BaseQuickAdapter<ShopMallRecentlyProductBean, BaseViewHolder>(
    R.layout.item_home_hot_shopping_product_layout
) {
    /**
     * This is computed once per adapter on the first bind and reused for every cell. The context
     * must be an Activity or the cast throws. Example: a 1080px screen at density 3 gives (1080 -
     * 300) / 2 = 390px.
     */
    private val imageWidth by lazy {
        (ScreenUtils.screenWidth(context as Activity) - ScreenUtils.dp2px(context, 100f)) / 2
    }

    override fun convert(holder: BaseViewHolder, item: ShopMallRecentlyProductBean) {
        val shopImage = holder.getView<ImageView>(R.id.image)
        val shopPrice = holder.getView<TextView>(R.id.price)
        val shopPromotion = holder.getView<ImageView>(R.id.iv_promotion)
        val layoutParams = shopImage.layoutParams
        // Only the height is set here; the width still comes from the layout.
        layoutParams.height = imageWidth
        holder.setText(R.id.title, item.sylavexIntegralGoods.goodsName)
        ImageLoader.getInstance()
            .loadImageWithSize(context, shopImage, item.sylavexIntegralGoods.goodsImg, ScreenUtils.dp2px(context, 4f))

        // Both conditions are needed: discountsType 1 without a seckill record falls through to
        // the type-based branch, where the promotion icon is hidden.
        if (item.sylavexIntegralGoods.discountsType == 1 && item.sylavexSeckill != null) {
            shopPrice.visibility = View.VISIBLE
            shopPromotion.visibility = View.VISIBLE
            // If priceFormat returns null, the text is just "￥".
            val priceStr = "￥${DataUtils.priceFormat(item.sylavexSeckill?.seckillPrice) ?: ""}"
            val spannableString = SpannableString(priceStr)
            spannableString.setSpan(
                AbsoluteSizeSpan(10, true), // 10表示文字大小，true表示单位为dp
                0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            shopPrice.text = spannableString
        } else {
            shopPromotion.visibility = View.GONE
            when (item.sylavexIntegralGoods.type) {
                3 -> {
                    shopPrice.visibility = View.VISIBLE
                    val priceStr = "￥${DataUtils.priceFormat(item.sylavexIntegralGoods.goodsPrice)}"
                    val spannableString = SpannableString(priceStr)
                    spannableString.setSpan(
                        AbsoluteSizeSpan(10, true), // 10表示文字大小，true表示单位为dp
                        0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    shopPrice.text = spannableString
                }

                4 -> {
                    shopPrice.visibility = View.VISIBLE
                    // Gold-coin goods show the amount followed by the two-character 金币 suffix, and
                    // the span shrinks those last two characters, e.g. in "120金币" only "金币" is
                    // drawn at 10dp.
                    val priceStr = "${item.sylavexIntegralGoods.goldPrice}金币"
                    val spannableString = SpannableString(priceStr)
                    spannableString.setSpan(
                        AbsoluteSizeSpan(10, true), // 10表示文字大小，true表示单位为dp
                        spannableString.length - 2, spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    shopPrice.text = spannableString

                }

                else -> {
                    // INVISIBLE rather than GONE keeps the price view's space in the layout when
                    // no price is shown.
                    shopPrice.visibility = View.INVISIBLE
                }
            }
        }

        holder.itemView.onClickAction("B000003", "点击最近上新商品封面进入详情页") {
            ProductDetailActivity.launchActivity(context, item.sylavexIntegralGoods.id.toString())
        }
    }

}
