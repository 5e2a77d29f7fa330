/*
 * Lists the replies under one discussion comment. It can cap the list at four rows when
 * `chindrensCount` is above four and `childCommentIsFold` is false. The owner switches this state
 * through setChildCommentIsFold. While the list is capped, the last visible row shows an expand
 * link that calls the listener's showMore. Each row prefixes the replied-to nickname when the
 * reply's parent is not `faqId`. Taps are gated: an unpurchased course shows a toast, a reply
 * under review does nothing, and otherwise the host activity is notified and the reply screen
 * opens.
 */
package com.sylavex.mbeauty.hundred_doctor.adapter

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.entity.hundred_doctor.DiscussCommentReplyBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorDiscussDetailActivity
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.view.HeadPendantView

class DetailReplyAdapter : BaseQuickAdapter<DiscussCommentReplyBean, BaseViewHolder>(
        com.sylavex.mbeauty.R.layout.hunddoc_discussiondetail_reply_item) {

    /**
     * Starts false, which caps the list when there are more than four children; setting it true
     * shows every row.
     */
    private var childCommentIsFold = false

    var tqIsPurchased = 1
    var faqId = 0
    /**
     * Child reply count that drives both the cap and the hidden-count text; it is held apart from
     * the size of the loaded data.
     */
    var chindrensCount = 0
    var pobjId = ""

    /**
     * 是否显示折叠的不显示所有子评论
     */
    private fun canShowFold(): Boolean {
        // Example: with chindrensCount 7 and the flag false this returns true; with chindrensCount
        // 4 it returns false whatever the flag is.
        return chindrensCount > 4 && childCommentIsFold.not()
    }

    fun getChildCommentIsFold(): Boolean {
        return childCommentIsFold
    }

    fun setChildCommentIsFold(childCommentIsFold: Boolean) {
        this.childCommentIsFold = childCommentIsFold
    }

    override fun getDefItemCount(): Int {
        return if (canShowFold()) {
            // The row count is capped at 4 while folded, and never exceeds the size of the data.
            minOf(4, super.getDefItemCount())
        } else {
            super.getDefItemCount()
        }
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    override fun convert(holder: BaseViewHolder, item: DiscussCommentReplyBean) {
        // Used below to tell whether this row is the last visible one.
        val position = holder.adapterPosition

        val tvExpand = holder.getView<TextView>(com.sylavex.mbeauty.R.id.tv_expand_more);
        val levelIcon = holder.getView<ImageView>(com.sylavex.mbeauty.R.id.level_icon);
        val avatar = holder.getView<HeadPendantView>(com.sylavex.mbeauty.R.id.icon);
        val tvReply = holder.getView<TextView>(com.sylavex.mbeauty.R.id.tv_reply_desc);

        val nickName = item.commentMemNickName
        holder.setText(com.sylavex.mbeauty.R.id.nick_name, nickName ?: "")
        holder.setText(com.sylavex.mbeauty.R.id.tv_time, item.createTime)

        //是否显示审核中
        holder.getView<TextView>(com.sylavex.mbeauty.R.id.verify_status).visibility =
                if (item.auditingStatus == 0) View.VISIBLE else View.GONE

        avatar.setData(item.commentMemHeadUrl, item.memLevel)
        levelIcon.setImageResource(UserAccountUtils.getLevelRes(item.memLevel, 1))

        // A reply whose parent id differs from faqId gets a "回复name:" prefix built from the
        // parent's nickname.
        if (item.pId != faqId) {
            val replyInfo = SpannableString("回复" + item.parentCommentMemNickName + ":")
            val blackSpan = ForegroundColorSpan(ContextCompat.getColor(context, com.sylavex.mbeauty.R.color.color_3281C6))
            // Colours only the nickname: it starts after the two-character "回复" and ends before
            // the colon, so "回复Ann:" is coloured over 2..5.
            replyInfo.setSpan(blackSpan, 2, replyInfo.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spanSB = SpannableStringBuilder()
            spanSB.append(replyInfo)
            // Prefers contentHtml and falls back to the plain content.
            spanSB.append(Html.fromHtml(item.contentHtml?:item.content))
            tvReply.text = spanSB
        } else {
            tvReply.text = Html.fromHtml(item.contentHtml?:item.content)
        }

        // Example: 7 children and 10 loaded replies give 4 rows, so position 3 gets the link. With
        // no header or footer rows it reads 7 - 4 = 3 more.
        if (position + 1 >= getDefItemCount() && canShowFold()) {
            tvExpand.visibility = View.VISIBLE
            tvExpand.text = "展开更多回复（" + (chindrensCount - itemCount) + "条）"
            tvExpand.setOnClickListener {
                listener?.showMore()
            }
        } else {
            tvExpand.visibility = View.GONE
        }
        holder.itemView.onClick {
            // tqIsPurchased defaults to 1, so taps are allowed unless the owner sets another
            // value.
            if (tqIsPurchased != 1) {
                ToastUtil.show("请先解锁课程")
                return@onClick
            }

            // Replies with auditingStatus 0 are the ones marked as under review above, and tapping
            // them does nothing.
            if (item.auditingStatus == 0) {
                return@onClick
            }
            // The safe cast skips this call when the adapter is hosted elsewhere, but the reply
            // screen still opens.
            val activity = context as? HundredDoctorDiscussDetailActivity
            activity?.addReplyToReply(faqId, item)

            val bd = Bundle()
            bd.putString("pobjId", pobjId)
            // Passes faqId and the tapped reply's id as strings, the reply author's nickname, and
            // pobjId inside the bundle.
            ReplyActivity.launchActivity(
                    context,
                    13,
                    faqId.toString(),
                    item.id.toString(),
                    item.commentMemNickName,
                    "",
                    bd)
        }
    }

    /**
     * While this is null, the expand link shows but tapping it does nothing.
     */
    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun showMore()
    }
}
