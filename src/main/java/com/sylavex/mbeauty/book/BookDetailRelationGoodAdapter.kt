/*
 * Binds each SylavexGood to a row. It sets the name, hides the discount label and loads goodsImg
 * with a 4 dp value converted to pixels. A tap opens ProductDetailActivity with the good's id as a
 * string.
 */
package com.sylavex.mbeauty.book

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.R
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class BookDetailRelationGoodAdapter :
    BaseQuickAdapter<SylavexGood, BaseViewHolder>(com.sylavex.mbeauty.R.layout.recyclerview_book_detail_relation_good) {
    override fun convert(holder: BaseViewHolder, item: SylavexGood) {
        val image = holder.getView<ImageView>(R.id.image)
        holder.setText(R.id.title, item.goodsName)
        // The discount label is hidden on every bind, so a recycled row never shows it.
        holder.setVisible(R.id.discount, false)

        ImageLoader.getInstance()
            .loadImageWithSize(context, image, item.goodsImg, ScreenUtils.dp2px(context, 4f))

        // The listener is set again on each bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener { ProductDetailActivity.launchActivity(context, item.id.toString()) }
    }
}
