/*
 * Binds each recommended goods row with its image and name. The image loader is given 4dp
 * converted to pixels. Tapping the row logs a click action and opens the product detail screen.
 * The goods id is passed to that screen as a string.
 */
package com.sylavex.mbeauty.hundred_doctor

import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.business.SylavexIntegralGoods
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils

//相关商品
class ProductRecommendAdapter : BaseQuickAdapter<SylavexIntegralGoods, BaseViewHolder>(R.layout.hunddoc_product_recommend_item) {

    override fun convert(holder: BaseViewHolder, item: SylavexIntegralGoods) {
        ImageLoader.getInstance().loadImageWithSize(context, holder.getView(R.id.icon), item.goodsImg, ScreenUtils.dp2px(4f))
        holder.setText(com.luck.picture.lib.R.id.title, item.goodsName)
        holder.itemView.onClickAction("J20000030","点击相关商品进入详情页") {
            // The numeric goods id is converted because launchActivity takes a string id.
            ProductDetailActivity.launchActivity(context, item.id.toString())
        }
    }
}
