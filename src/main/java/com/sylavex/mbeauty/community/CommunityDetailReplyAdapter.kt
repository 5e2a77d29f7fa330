/*
 * Binds the replies under one community comment into rows, and shows at most two of them until the
 * caller sets childCommentIsFold to true. When rows are cut off, the last visible row shows a
 * label with the hidden count, and tapping it calls the registered OnClickListener. Tapping like
 * passes the current state to CommunityUtils.like. Its callback flips the item's isLike, changes
 * thumbsUp and redraws that row's icon and count in place.
 */
package com.sylavex.mbeauty.community

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.HeadPendantView

class CommunityDetailReplyAdapter :
    BaseQuickAdapter<DynamicComment, BaseViewHolder>(R.layout.community_community_detail_reply_item) {

    /**
     * When true, every reply is shown and the fold label never appears. When false, lists longer
     * than two rows are cut to two.
     */
    var childCommentIsFold: Boolean = false
    private var listener: OnClickListener? = null

    /**
     * Folding applies only when there are at least three replies and the list has not been
     * expanded.
     */
    private fun canShowFold() : Boolean {
        return data.size > 2 && !childCommentIsFold
    }

    internal fun likeStyle(view: TextView, isLike: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isLike == 1) R.drawable.community_dynamic_like_red else R.drawable.community_dynamic_like_black,
            0, 0, 0
        )
    }

    /**
     * With five replies, not expanded, the adapter reports two data rows. Otherwise it reports the
     * full list.
     */
    override fun getDefItemCount(): Int {
        return if (canShowFold()) 2 else super.getDefItemCount()
    }

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    override fun convert(holder: BaseViewHolder, item: DynamicComment) {
        val position = holder.adapterPosition
        val foldTv = holder.getView<TextView>(R.id.fold_tv)
        val levelIv = holder.getView<ImageView>(R.id.level_img)
        val headImg = holder.getView<HeadPendantView>(R.id.head_image)
        val contentTv = holder.getView<TextView>(R.id.content_tv)
        val nicknameTv = holder.getView<TextView>(R.id.nickname_tv)
        val likeTv = holder.getView<TextView>(R.id.love_tv)

        nicknameTv.text = item.pubMemNickname ?: ""
        holder.setText(R.id.time_tv, item.commentPubTimeStr)
        holder.setText(R.id.love_tv, DataUtils.studyPersonNumberFormat(item.thumbsUp.toString()))
        val auditDynamicTv = holder.getView<TextView>(R.id.audit_dynamic_tv)
        auditDynamicTv.visibility = if (item.auditing == 0) View.VISIBLE else View.GONE

        headImg.setData(item.puubMemHeadImg, item.pubMemLevel)
        levelIv.setImageResource(
            UserAccountUtils.getLevelRes(
                item.pubMemLevel, 1
            )
        )

        // Tapping the nickname reuses the avatar's click handler, so both open the same profile.
        nicknameTv.setOnClickListener {
            headImg.performClick()
        }
        headImg.setOnClickListener {
            UserProfileActivity.launchActivity(context, item.pubMemCard)
        }

        // The span starts at 2 to skip the two-character prefix. It ends at the first colon, so
        // only the target's nickname is clickable. For example, target "Ann" and content "hi" give
        // a span over 2..5.
        val string = SpannableString(String.format("回复%s:%s", item.targetMemNickname, item.commentContent))
        string.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    UserProfileActivity.launchActivity(context, item.targetMemCard)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.color_1A3683)
                    ds.isUnderlineText = false
                }
            }, 2, string.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentTv.text = string
        // Without a movement method, taps never reach the ClickableSpan.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the pressed span from being tinted.
        contentTv.highlightColor = ContextCompat.getColor(context, R.color.colorTransparent)
        likeStyle(likeTv, item.isLike)

        likeTv.setOnClickListener {
            // The callback gets the state from before the toggle and inverts it. A 0 becomes 1 and
            // adds one to thumbsUp; any other value becomes 0 and removes one.
            CommunityUtils.like(item.isLike, item.commentId.toString(), callBack = { oldIsLike ->
                val isLike = if (oldIsLike == 0) 1 else 0
                item.isLike = isLike
                likeStyle(likeTv, isLike)
                if (item.isLike == 1) {
                    item.thumbsUp++
                } else {
                    item.thumbsUp--
                }
                if (item.thumbsUp < 0) {
                    item.thumbsUp = 0
                }
                holder.setText(
                    R.id.love_tv, DataUtils.studyPersonNumberFormat(
                        item.thumbsUp.toString()
                    )
                )
            })
        }

        // Only the last row shown gets the label. With five replies folded, the row at position 1
        // shows a count of 3.
        if (position + 1 >= itemCount && canShowFold()) {
            foldTv.visibility = View.VISIBLE
            foldTv.text = "展开更多回复（${data.size-2}条）"
            foldTv.setOnClickListener {
                listener?.showMore()
            }
        } else {
            foldTv.visibility = View.GONE
        }
    }

    interface OnClickListener {
        fun showMore()
    }
}
