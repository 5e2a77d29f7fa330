/*
 * Binds one flash-sale book row from a SylavexSeckillDataBean. The cover, title and list price
 * come from its sylavexLibrary part, and the sale price comes from its sylavexSeckill part. The
 * list price is drawn struck through, and the sale price has a smaller currency sign. Tapping the
 * row opens the book detail screen with the library id.
 */
package com.sylavex.mbeauty.home.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.entity.SylavexSeckillDataBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * 首页-精品图书-限时特惠列表
 */
class HomeBookFlashSaleAdapter: BaseQuickAdapter<SylavexSeckillDataBean,BaseViewHolder>(R.layout.item_home_bookflashsale_list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SylavexSeckillDataBean) {
        val coverImage = holder.getView<ImageView>(R.id.cover)
        val originalPrice = holder.getView<TextView>(R.id.originalPrice)
        val flashPrice = holder.getView<TextView>(R.id.flashPrice)

        ImageLoader.getInstance().loadImageWithSize(context,coverImage,item.sylavexLibrary.bookPageImg,ScreenUtils.dip2px(context, 4f))
        holder.setText(R.id.title,item.sylavexLibrary.bookName)
        originalPrice.text="原价:${item.sylavexLibrary.bookOriginalPrice}"
        // Assigning flags replaces every earlier paint flag rather than adding to them, leaving
        // only anti-aliasing and strike-through set.
        originalPrice.paint.flags= Paint.ANTI_ALIAS_FLAG or
                Paint.STRIKE_THRU_TEXT_FLAG
        val ssp= SpannableString("￥${item.sylavexSeckill.seckillPrice}")
        // The span covers index 0 to 1, so only the leading currency sign becomes 10dp (true means
        // dip units), and the digits keep the view's own size.
        ssp.setSpan(AbsoluteSizeSpan(10, true), 0, 1 ,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        flashPrice.text = ssp
        // Any hasAudio value other than 1 hides the icon but keeps its space.
        holder.setVisible(R.id.ivAudio,item.sylavexLibrary.hasAudio==1)

        holder.itemView.setOnClickListener {
            BookDetailActivity.launchActivity(context, item.sylavexLibrary.id)
        }
    }
}
