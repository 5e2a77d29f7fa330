/*
 * Binds each comment row: the avatar with its level (tapping it opens the author's profile), the
 * name, time, text and review label, and then a nested reply list. Each bind creates a new
 * CommunityDetailReplyAdapter seeded with the comment's childCommentIsFold flag. Its showMore
 * callback writes the flag to both the comment and the adapter, so a later rebind keeps the
 * expanded state. The reply button is registered as a child click, so the host handles it through
 * the adapter's child-click listener.
 */
package com.sylavex.mbeauty.community

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.view.HeadPendantView

/**
 * The comments under a post: each comment with its replies (folded past two, see
 * CommunityDetailReplyAdapter) and a reply button reported as a child click.
 */
class CommunityDetailAdapter :
    BaseQuickAdapter<DynamicComment, BaseViewHolder>(R.layout.item_community_detail_comment) {

    init {
        addChildClickViewIds(R.id.comment_reply_tv)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicComment) {
        val headImg = holder.getView<HeadPendantView>(R.id.head_image)
        headImg.setData(item.puubMemHeadImg, item.pubMemLevel)
        headImg.setOnClickListener { UserProfileActivity.launchActivity(context, item.pubMemCard) }
        holder.setText(R.id.nickname_tv, item.pubMemNickname ?: "")
        holder.setText(R.id.time_tv, item.commentPubTimeStr)
        holder.setText(R.id.content_tv, item.commentContent)
        // The review label is hidden whenever auditing is non-zero, so it shows only for 0.
        holder.setGone(R.id.audit_dynamic_tv, item.auditing != 0)

        val replyView = holder.getView<RecyclerView>(R.id.reply_recycler_view)
        if (item.childrenComment.isNullOrEmpty()) {
            replyView.visibility = View.GONE
            // Comments with no replies hide the nested list and skip building an adapter.
            return
        }
        replyView.visibility = View.VISIBLE
        replyView.layoutManager = LinearLayoutManager(context)
        val replyAdapter = CommunityDetailReplyAdapter()
        replyAdapter.childCommentIsFold = item.childCommentIsFold
        replyAdapter.setOnClickListener(object : CommunityDetailReplyAdapter.OnClickListener {
            override fun showMore() {
                item.childCommentIsFold = true
                replyAdapter.childCommentIsFold = true
                replyAdapter.notifyDataSetChanged()
            }
        })
        replyView.adapter = replyAdapter
        replyAdapter.setNewInstance(item.childrenComment)
    }
}
