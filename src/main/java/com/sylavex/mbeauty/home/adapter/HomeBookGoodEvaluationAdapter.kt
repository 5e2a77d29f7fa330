/*
 * Binds one good-review row with the reviewer's name, avatar and time, and an expandable HTML
 * comment. It adds a linked-book card only when the comment carries a sylavexLibrary. The last row
 * in data gets a bottom-rounded background and an invisible divider; every other row gets a white
 * background and a visible divider. Both branches are set on each bind, so a recycled holder never
 * keeps the last-row styling.
 */
package com.sylavex.mbeauty.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.ContentAtExpandableTextView

/**
 * 首页-精品图书-好评推荐
 */
class HomeBookGoodEvaluationAdapter:BaseQuickAdapter<BookCommentBean,BaseViewHolder>(R.layout.item_home_good_evaluation) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: BookCommentBean) {
        val line = holder.getView<View>(R.id.line)
        val llContentLayout = holder.getView<LinearLayout>(R.id.llContentLayout)
        // This position is compared with data.size - 1 at the end to pick the last-row styling.
        val index = holder.adapterPosition
        val userHead = holder.getView<ImageView>(R.id.cover)


        val cover = holder.getView<ImageView>(R.id.bookCover)
        val contentExtv = holder.getView<ContentAtExpandableTextView>(R.id.content_extv)
        holder.setText(R.id.uerName,bean.memberInfo.memNickname)
        holder.setText(R.id.time,bean.createTime)

        ImageLoader.getInstance().loadImageWithDefault(context,userHead,bean.memberInfo.memHeadimg)
        val content=bean.comment
        // The layout width is the screen width minus 60dp. The cast requires the adapter's context
        // to be an Activity.
        contentExtv.setHtmlText(content, ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dip2px(context, 60f), 0)
        // A tap on collapsed text (expandState 0) only expands it. Any other state forwards the
        // tap to the row's own click handling through performClick.
        contentExtv.setOnClickListener{
            if (contentExtv.expandState == 0) {
                contentExtv.toggle()
            }else{
                holder.itemView.performClick()
            }
        }
        // When hidden, the card keeps its space. Its text, image and click listener are set only
        // inside the null check below.
        holder.setVisible(R.id.rlBook,bean.sylavexLibrary!=null)
        bean.sylavexLibrary?.apply {
            holder.setText(R.id.bookNameTv,bean.sylavexLibrary.bookName)
            ImageLoader.getInstance().loadImageWithSize(context,cover,bean.sylavexLibrary.bookPageImg,ScreenUtils.dip2px(context, 2f))
            val priceTv = holder.getView<TextView>(R.id.bookPrice)
            val ssp= SpannableString("￥${bean.sylavexLibrary.bookDiscountsPrice}")
            // The span runs from index 1 to the end, so the digits become 15dp while the leading
            // currency sign keeps the view's size. This is the reverse of the flash-sale and child
            // adapters.
            ssp.setSpan(
                AbsoluteSizeSpan(15, true), 1, ssp.length ,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceTv.text = ssp
            holder.getView<ConstraintLayout>(R.id.rlBook).setOnClickListener {
                // The book is opened by the comment's objId, not by the library's id.
                BookDetailActivity.launchActivity(context, bean.objId.toString())
            }
        }
        // With 5 items, index 4 gets the rounded background. A position of -1 falls into the white
        // branch.
        if (index >= (data.size - 1)) {
            llContentLayout.setBackgroundResource(R.drawable.sp_15_bottom_corner)
            line.visibility = View.INVISIBLE
        } else {
            llContentLayout.setBackgroundResource(R.color.white)
            line.visibility = View.VISIBLE
        }
    }
}
