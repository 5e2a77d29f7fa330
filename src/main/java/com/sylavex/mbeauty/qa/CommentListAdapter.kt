/*
 * Binds BookCommentBean items into recyclerview_comment rows through BaseQuickAdapter's convert:
 * avatar, nickname, creation time, comment text, and a divider that is hidden under the last row.
 */
package com.sylavex.mbeauty.qa

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookCommentBean

class CommentListAdapter : BaseQuickAdapter<BookCommentBean, BaseViewHolder>(R.layout.recyclerview_comment) {
    override fun convert(holder: BaseViewHolder, bean: BookCommentBean) {
        val position = holder.adapterPosition
        val imageView = holder.getView<ImageView>(R.id.headImg)
        ImageLoader.getInstance().loadImage(context, imageView, bean.memberInfo.memHeadimg)

        holder.setText(R.id.name, bean.memberInfo.memNickname)

        // The time view's id is resolved from the picture library's R class, not the app's.
        holder.setText(com.luck.picture.lib.R.id.time, bean.createTime)

        holder.setText(R.id.contentTv, bean.comment)

        // With 3 items, position 2 gives 3 >= 3 and the divider is hidden.
        val actualPosition = position + 1
        if (actualPosition >= itemCount) {
            holder.setGone(R.id.bottomLine, true)
        } else {
            holder.setGone(R.id.bottomLine, false)
        }
    }
}
