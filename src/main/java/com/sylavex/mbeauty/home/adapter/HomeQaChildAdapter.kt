/*
 * Lists question cards with the question text, the author's name and avatar. A bottom divider is
 * drawn on every row but the last, and tapping a card opens the answer detail screen.
 */
package com.sylavex.mbeauty.home.adapter

import android.widget.ImageView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeQaCardBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.qa.AnswerDetailActivity

class HomeQaChildAdapter :
    BaseQuickAdapter<HomeQaCardBean, BaseViewHolder>(R.layout.recyclerview_home_qa_child_item) {
    override fun convert(holder: BaseViewHolder, item: HomeQaCardBean) {
        val adapterPosition = holder.adapterPosition
        val headerImg = holder.getView<ImageView>(R.id.item_header_img)
        holder.setText(R.id.item_question_title, item.question)
        // A missing author or username shows a single space.
        holder.setText(
            R.id.item_nickname,
            item.authorInfo?.memUsername ?: " "
        )
        val imageLoader = ImageLoader.getInstance()
        imageLoader.loadImageWithDefault(context, headerImg, item.authorInfo?.memRealImg)
        // Example: with 3 items, the rows at positions 0 and 1 show the divider and the row at
        // position 2 hides it.
        holder.setVisible(
            R.id.item_bottom_line,
            if (adapterPosition + 1 < itemCount) true else false
        )

        //行为埋点
        holder.itemView.onClickAction(
            "A700002","点击列表进入问答详情页" ,

            {
                // Opens the answer detail for this card's id. The click goes through onClickAction
                // with the code and text above.
                AnswerDetailActivity.launchActivity(context, item.id)

            }
        )

    }

}
