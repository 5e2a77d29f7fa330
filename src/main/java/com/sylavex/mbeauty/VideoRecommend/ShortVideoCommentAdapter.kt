/*
 * Binds each comment row: content, author name, avatar, creation time and a like button. A tap
 * sends an unlike request when item.isLike is 1 and a like request otherwise. Only the success
 * callback changes the item's isLike and likes, shows a toast and redraws the button through
 * setLike, so the row keeps its old state until that callback runs.
 */
package com.sylavex.mbeauty.VideoRecommend

import android.widget.ImageView
import android.widget.TextView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.short_video.ShortVideoCommentBean
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.utils.DataUtils

class ShortVideoCommentAdapter : BaseQuickAdapter<ShortVideoCommentBean, BaseViewHolder>(R.layout.video_comments_comment_item) {

    /**
     * Shows the heart icon only when isLike is 1 and the empty icon otherwise; the count is shown
     * through DataUtils.studyPersonNumberFormat.
     */
    private fun setLike(likeTv: TextView, isLike: Int, likes: Int) {
        likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isLike == 1)
                R.mipmap.heart_icon_video else R.mipmap.like_small_null_icon,
            0, 0, 0
        )
        likeTv.text = DataUtils.studyPersonNumberFormat(likes.toString())
    }

    override fun convert(holder: BaseViewHolder, item: ShortVideoCommentBean) {
        val avatar = holder.getView<ImageView>(R.id.avatar_iv)
        val likeTv = holder.getView<TextView>(R.id.like_tv)
        holder.setText(R.id.comment_tv, item.content)
        val memberBean = item.member
        holder.setText(R.id.user_name_tv, memberBean?.userName)
        holder.setText(R.id.time_tv, item.createTime)
        ImageLoader.getInstance().loadImage(context, avatar, item.member?.userImg)
        setLike(likeTv, item.isLike, item.likes)
        // The listener is set again on every bind, so a click acts on the item bound to this row
        // at that moment.
        likeTv.setOnClickListener {
            if (item.isLike == 1) {
                CommonRequestUtils.clickUnLike(item.id.toString(), "102", 3, {
                    item.isLike = 0
                    // Example: a liked comment with 5 likes becomes unliked with 4.
                    item.likes -= 1
                    ToastUtil.show("取消点赞")
                    setLike(likeTv, item.isLike, item.likes)
                })
            } else {
                CommonRequestUtils.clickLike(item.id.toString(), "102", 3, {
                    item.isLike = 1
                    item.likes += 1
                    ToastUtil.show("点赞成功")
                    setLike(likeTv, item.isLike, item.likes)

                })
            }
        }
    }

}
