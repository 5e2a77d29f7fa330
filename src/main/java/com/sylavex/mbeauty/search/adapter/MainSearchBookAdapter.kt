/*
 * Binds one book search result into a row. The title and summary are rendered from HTML, and the
 * cover is loaded with a 4dp-derived pixel value. Badge views and the publisher line are shown or
 * hidden from item flags, and tapping the row opens the book detail screen for the item's objId.
 */
package com.sylavex.mbeauty.search.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import kotlin.LazyThreadSafetyMode

class MainSearchBookAdapter : BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.search_book_adapter) {

    /**
     * This is lazy so that context is read at the first bind rather than at construction. NONE
     * mode does no locking, and the one value is reused for every row.
     */
    private val d4 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(context, 4f)
    }

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        val image = holder.getView<ImageView>(R.id.image)
        val content = holder.getView<TextView>(R.id.content)
        val title = holder.getView<TextView>(R.id.title)
        // A null or empty objTitle becomes empty text, so a recycled row never keeps the previous
        // book's title.
        title.text = Html.fromHtml(if (item.objTitle.isNullOrEmpty()) "" else item.objTitle)
        content.text = Html.fromHtml(if (item.objSummary.isNullOrEmpty()) "" else item.objSummary)
        ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, d4)

        holder.setVisible(R.id.tv_audio, item.isAudio == 1)
        holder.setVisible(R.id.tvSeckill, item.isSeckill == 1)

        // The row is hidden when objPress is null or empty, and the text set below then carries
        // only the label prefix.
        holder.setVisible(R.id.publisher, item.objPress.isNullOrEmpty().not())
        holder.setText(R.id.publisher, "出版社：" + Html.fromHtml(if (item.objPress.isNullOrEmpty()) "" else item.objPress))

        holder.itemView.onClickAction("S0000008", "搜索结果页——进入图书详情页") {
            BookDetailActivity.launchActivity(context, item.objId)
        }
    }


}
