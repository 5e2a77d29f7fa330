/*
 * Binds AnswerFaq answers on a discussion detail page. For each answer that has child replies,
 * convert builds a fresh non-scrolling nested list backed by a DetailReplyAdapter. The nested
 * adapter's showMore is relayed as onMore(item) to the listener set through
 * setOnClickMoreListener. tqIsPurchased is copied into each nested adapter during convert, so a
 * change reaches only rows bound after the change.
 */
package com.sylavex.mbeauty.hundred_doctor

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.AnswerFaq
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.hundred_doctor.adapter.DetailReplyAdapter
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.view.HeadPendantView

class HundredDoctorDiscussDetailAdapter :
    BaseQuickAdapter<AnswerFaq, BaseViewHolder>(R.layout.item_discuss_detail) {
    /**
     * Stays null until setOnClickMoreListener is called; showMore taps are dropped while it is
     * null.
     */
    private var listener: OnClickMoreListener? = null
    /**
     * 0:未购买课程
     * 1:已购买
     */
    var tqIsPurchased = 1

    /**
     * Clicks on these child ids (comment, delete) reach the adapter's child click listener, not the
     * handlers set in convert.
     */
    init {
        addChildClickViewIds(R.id.tv_comment, R.id.iv_del)
    }

    fun setOnClickMoreListener(l: OnClickMoreListener) {
        this.listener = l
    }

    override fun convert(holder: BaseViewHolder, item: AnswerFaq) {
        val tvNumber = holder.getView<TextView>(R.id.replyNum)
        val rvRplys = holder.getView<RecyclerView>(R.id.rv_reply_list)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val gradeStatus = holder.getView<LinearLayout>(R.id.gradeStatus)
        val refuseToPass = holder.getView<ConstraintLayout>(R.id.refuseToPass)
        val leftIcon = holder.getView<HeadPendantView>(R.id.ivHead)
        leftIcon.setData(item.commentMemHeadUrl,item.memLevel)
        val ivLvIcon = holder.getView<ImageView>(R.id.iv_lv)
        val memLevel = item.memLevel
        ivLvIcon.setImageResource(UserAccountUtils.getLevelRes(memLevel))
        val commentMemNickName = holder.getView<TextView>(R.id.commentMemNickName)
        holder.setText(R.id.commentMemNickName, item.commentMemNickName ?: "")
        holder.setText(R.id.tv_comment_time, item.faqOprTime)
        // Prefers contentHtml and falls back to plain content; if both are null the body becomes
        // "".
        val content = item.contentHtml ?: item.content
        holder.setText(R.id.iv_content, Html.fromHtml(content ?: ""))
        // The temperature text is written only for positive grades. A recycled row keeps its old
        // text, but the block is hidden.
        if (item.grade > 0) {
            gradeStatus.visibility = View.VISIBLE
            holder.setText(R.id.tv_temperature, item.grade.toString())
        } else {
            gradeStatus.visibility = View.GONE
        }
        when (item.auditingStatus) {
            0 -> {
                tvStatus.visibility = View.VISIBLE
                refuseToPass.visibility = View.GONE
            }
            2 -> {
                tvStatus.visibility = View.GONE
                refuseToPass.visibility = View.VISIBLE
                // When a rejected answer has no rebutDesc, a default wording is shown.
                holder.setText(R.id.tv_reason, item.rebutDesc ?: "请注意您的用词")
            }
            else -> {
                tvStatus.visibility = View.GONE
                refuseToPass.visibility = View.GONE
            }
        }

        // A tap on the nickname is forwarded to the avatar so both open the profile.
        commentMemNickName.setOnClickListener {
            leftIcon.performClick()
        }
        leftIcon.onClick {
            UserProfileActivity.launchActivity(context, item.commentMemCard ?: "")
        }
        // The count comes from chindrensCount and is shown even when the chindrens list is empty.
        tvNumber.text = "${item.chindrensCount}"
        val chindrens = item.chindrens
        if (chindrens.isNullOrEmpty()) {
            rvRplys.visibility = View.GONE
        } else {
            rvRplys.visibility = View.VISIBLE
            // A new layout manager and adapter are created on every bind. Vertical scrolling is
            // turned off so the nested list lays out all its items inside the outer row.
            val manager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            manager.setCanScrollVertically(false)
            rvRplys.layoutManager = manager
            val statusChildrenAdapter = DetailReplyAdapter()
            statusChildrenAdapter.tqIsPurchased = tqIsPurchased
            statusChildrenAdapter.faqId = item.faqId
            statusChildrenAdapter.setChildCommentIsFold(item.childCommentIsFold)
            statusChildrenAdapter.chindrensCount = item.chindrensCount
            // pobjId is converted to a String because the nested adapter stores it that way.
            statusChildrenAdapter.pobjId = item.pobjId.toString()
            statusChildrenAdapter.setOnClickListener(object :
                DetailReplyAdapter.OnClickListener {
                override fun showMore() {
                    // The nested adapter's request is tagged with this row's AnswerFaq before it
                    // is passed to the outer listener.
                    listener?.onMore(item)
                }
            })
            rvRplys.adapter = statusChildrenAdapter
            // The list is handed over only after every field and the listener are set on the
            // nested adapter.
            statusChildrenAdapter.setNewInstance(item.chindrens)
        }
    }

    interface OnClickMoreListener {
        fun onMore(item: AnswerFaq)
    }
}
