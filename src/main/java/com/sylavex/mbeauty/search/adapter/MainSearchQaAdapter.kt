/*
 * Fills each row of the book search layout with a Q&A search result: cover, author and HTML title,
 * with a row tap opening that item's answer detail screen.
 */
package com.sylavex.mbeauty.search.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.qa.AnswerDetailActivity

class MainSearchQaAdapter() : BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.book_search_list_item) {

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {

        //封面图
        holder.getView<View>(R.id.book_img_iv).gone()
        // The book cover view is hidden, and the cover image loads into this view instead.
        val bookImg = holder.getView<ImageView>(R.id.agen_img_iv)
        ImageLoader.getInstance().loadImage(context,bookImg,item.objCoverImg)
        // A null author becomes a single space, so the label never receives null.
        val bookAuthor = item.objAuthor ?: " "
        //作者名称
        holder.setText(R.id.agent_name_tv, bookAuthor.toString())
        // A null or empty title becomes an empty HTML string.
        holder.getView<TextView>(R.id.note_name_text).setText(Html.fromHtml(if (item.objTitle.isNullOrEmpty()) "" else item.objTitle))
        // objId is parsed to an int through ParseUtils before the detail screen is launched.
        holder.itemView.onClickAction("S0000010","搜索结果页——进入问答详情页"){
            AnswerDetailActivity.launchActivity(context, ParseUtils.parseInt(item.objId))
        }
    }
}
