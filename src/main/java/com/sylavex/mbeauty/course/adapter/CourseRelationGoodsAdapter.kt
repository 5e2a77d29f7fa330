/*
 * Shows goods related to a course through BaseQuickAdapter, which inflates the given row layout
 * and calls convert for each item. Each row gets the goods image, the name, and a tap that opens
 * ProductDetailActivity for the item's id.
 */
package com.sylavex.mbeauty.course.adapter

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.tools.dp2px

class CourseRelationGoodsAdapter : BaseQuickAdapter<SylavexGood, BaseViewHolder>(
    R.layout.recyclerview_course_relation_goods
) {

    override fun convert(holder: BaseViewHolder, item: SylavexGood) {
        val imageView = holder.getView<ImageView>(R.id.image)
        ImageLoader.getInstance().loadImageWithSize(context, imageView, item.goodsImg, 4.dp2px())
        // A null name becomes a single space.
        holder.setText(R.id.goodsName, item.goodsName ?: " ")
        holder.itemView.onClickAction("I20000014", "点击相关商品进入详情页") {
            ProductDetailActivity.launchActivity(context, item.id)
        }
    }
}
