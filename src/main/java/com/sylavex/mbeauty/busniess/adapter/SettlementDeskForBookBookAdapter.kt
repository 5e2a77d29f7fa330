/*
 * Binds the items being settled at checkout: cover image, title, quantity as x followed by objNum,
 * an optional teacher name and a price. goodType 4 shows a gold-coin price with its two-character
 * suffix shrunk to 10dp. Any other type shows discountPrice after a ￥ shrunk to 10dp.
 */
package com.sylavex.mbeauty.busniess.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.SettlementDeskListBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class SettlementDeskForBookBookAdapter :
    BaseQuickAdapter<SettlementDeskListBean, BaseViewHolder>(R.layout.item_settlement_desk_for_book_book) {

    override fun convert(helper: BaseViewHolder, item: SettlementDeskListBean) {
        val image = helper.getView<ImageView>(R.id.book_cover)
        val price = helper.getView<TextView>(R.id.book_price)

        //老师名称
        val tqList = item.tqList
        // A null or empty tqList hides the teacher row. Otherwise only the first entry's title is
        // shown, and a null title shows as empty text.
        helper.setGone(R.id.teacher_container, tqList.isNullOrEmpty())
        if (!tqList.isNullOrEmpty()) {
            helper.setText(R.id.teacher_name, tqList[0].title ?: "")
        }

        helper.setText(R.id.book_title, item.title)
        // For objNum 3 this reads x3.
        helper.setText(R.id.sale_num, "x${item.objNum}")
        ImageLoader.getInstance().loadImageWithSize(context, image, item.coverImg, ScreenUtils.dp2px(context, 4f))
        if (item.goodType == 4) {
            val builder = SpannableString("${item.goldPrice}金币")
            builder.setSpan(AbsoluteSizeSpan(10, true), builder.length - 2, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            price.text = builder
        } else {
            val builder = SpannableString("￥" + item.discountPrice)
            builder.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            price.text = builder
        }
    }

}
