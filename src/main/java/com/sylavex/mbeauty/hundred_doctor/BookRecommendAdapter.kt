/*
 * Binds each BookBean into a recommendation row. The cover comes from bookPageImg, loaded with 4dp
 * converted to pixels, and the title shows bookName. Tapping the row goes through onClickAction
 * with an event code and text, and its block opens BookDetailActivity with the book id as a
 * string.
 */
package com.sylavex.mbeauty.hundred_doctor

import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class BookRecommendAdapter:BaseQuickAdapter<BookBean,BaseViewHolder>(R.layout.item_book_recommend_list) {
    override fun convert(holder: BaseViewHolder, item: BookBean) {
        ImageLoader.getInstance().loadImageWithSize(context, holder.getView(R.id.imgPreview),item.bookPageImg, ScreenUtils.dp2px(4f))
        holder.setText(R.id.title, item.bookName)
        holder.itemView.onClickAction("J20000029", "点击相关图书进入详情页") {
            BookDetailActivity.launchActivity(context, item.id.toString())
        }
    }
}
