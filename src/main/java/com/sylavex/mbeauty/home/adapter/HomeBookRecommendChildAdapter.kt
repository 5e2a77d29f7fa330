/*
 * Binds one book cell in the nested recommendation grid, showing its cover, title, price and an
 * audio icon when hasAudio is 1. The currency sign is drawn smaller than the price digits. The
 * student-count view is always removed, and a tap opens the book detail screen with rcmdObjId.
 */
package com.sylavex.mbeauty.home.adapter

import android.annotation.SuppressLint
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
import com.sylavex.mbeauty.entity.RecommendBookBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * 首页-精品图书-精品图书推荐-相关推荐child
 */
class HomeBookRecommendChildAdapter: BaseQuickAdapter<RecommendBookBean,BaseViewHolder>(
    R.layout.item_home_recommend_layout_child){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecommendBookBean) {

        val cover = holder.getView<ImageView>(R.id.cover)
        val tvPrice = holder.getView<TextView>(R.id.price)

        ImageLoader.getInstance().loadImageWithSize(context,cover,item.rcmdImgpath,ScreenUtils.dip2px(context, 4f))

        val stringBuilder= SpannableString("￥${item.discountsPrice}")
        // The span covers index 0 to 1, so only the leading currency sign is shrunk to 10dp.
        stringBuilder.setSpan(AbsoluteSizeSpan(10, true), 0, 1 ,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPrice.text = stringBuilder
        holder.setText(R.id.title,item.rcmdTitle)
        // setGone takes the view out of layout, unlike setVisible(false), which keeps its space.
        holder.setGone(R.id.studentNum,true)
        // Any value other than 1 hides the icon but keeps its space.
        holder.setVisible(R.id.ivAudio,item.hasAudio==1)

        holder.itemView.setOnClickListener {
            BookDetailActivity.launchActivity(context, item.rcmdObjId)
        }
    }
}
