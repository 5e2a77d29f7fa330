/*
 * Binds each FaqDetailDTO question to one item_comment_reason row: avatar with pendant, level
 * icon, nickname, unlocked-course count, HTML body, grade, audit state and inline replies. convert
 * reads nearly everything from item.questionFaq and falls back to 0 or "" when it is null. It
 * fills replysContainer from item.answerFaq, building one TextView per answer through genReply.
 * The tqIsPurchased field is set from outside and is read only inside click lambdas, so a change
 * to it affects taps on rows that are already bound without a rebind. Taps on the delete and edit
 * ids go to the adapter's child click listener.
 */
package com.sylavex.mbeauty.hundred_doctor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.HeadPendantView

/**
 *
 * @Description: 答疑列表
 */
class HundredDoctorCommentAdapter :
    BaseQuickAdapter<FaqDetailDTO, BaseViewHolder>(R.layout.item_comment_reason) {
    /**
     * Purchase flag. The only value this adapter acts on is 1; any other value blocks the
     * audit-container tap. The flag is also passed to the detail activity.
     */
    var tqIsPurchased: Int = 0

    init {
        addChildClickViewIds(R.id.delete, R.id.edit)
    }

    /**
     * Builds one reply line as "name:replyContent". Both spans cover only [0, name.length), so for
     * "Ann:hi" only "Ann" is dark and bold, while ":hi" keeps c_585859. Text past two lines ends
     * in an ellipsis.
     */
    private fun genReply(name: String, replyContent: String): TextView {
        val reply = TextView(context)
        reply.setTextColor(ContextCompat.getColor(context, R.color.c_585859))
        reply.maxLines = 2
        reply.ellipsize = TextUtils.TruncateAt.END
        reply.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        val string = SpannableString("${name}:${replyContent}")
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E1E1F")),
            0,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        reply.text = string
        return reply
    }

    override fun convert(holder: BaseViewHolder, item: FaqDetailDTO) {
        val auditingStatusContainer = holder.getView<FrameLayout>(R.id.auditingStatusContainer)
        val gradeStatus = holder.getView<LinearLayout>(R.id.gradeStatus)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val headLayout = holder.getView<View>(R.id.commentMemNickName)
        val refuseToPass = holder.getView<ConstraintLayout>(R.id.refuseLayout)
        val commentTime = holder.getView<TextView>(R.id.tv_comment_time)
        val contentTv = holder.getView<TextView>(R.id.iv_content)
        val replysContainer = holder.getView<LinearLayout>(R.id.replysContainer)
        val ivLvIcon = holder.getView<ImageView>(R.id.iv_lv)
        val litterIcon = holder.getView<HeadPendantView>(R.id.ivHead)
        // A missing level becomes 0 for both the level icon and the head pendant.
        val memLevel = item.questionFaq?.memLevel ?: 0
        ivLvIcon.setImageResource(UserAccountUtils.getLevelRes(memLevel))
        //用户头像
        litterIcon.setData(item.questionFaq?.commentMemHeadUrl,item.questionFaq?.memLevel?:0)
        //用户名
        holder.setText(R.id.commentMemNickName, item.questionFaq?.commentMemNickName ?: "")
        //已解锁套课数
        commentTime.text = "已解锁" + (item.questionFaq?.drawCount ?: 0) + "套课"
        //回复
        if (ParseUtils.parseInt(item.questionFaq?.answerCount?.toString()) > 0) {
            holder.setVisible(R.id.tvReplyCount, true)
            holder.setText(
                R.id.tvReplyCount,
                "共" + DataUtils.studyPersonNumberFormat(item.questionFaq?.answerCount?.toString()) + "条讨论 >>"
            )
        } else {
            holder.setVisible(R.id.tvReplyCount, false)
        }
        // Removing paragraph tags keeps Html.fromHtml from adding paragraph breaks around the
        // body.
        var content = item.questionFaq?.contentHtml ?: ""
        content = content.replace("<p>", "").replace("</p>", "")
        // The flags overload of Html.fromHtml exists only from API 24 (N); 0 selects legacy mode.
        // Older devices use the single-argument form.
        contentTv.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                content,
                0
            ) else Html.fromHtml(content)
        val grade = item.questionFaq?.grade ?: 0
        // A grade of zero or less hides the rating block, but the grade text is still set below.
        gradeStatus.visibility = if (grade <= 0) View.GONE else View.VISIBLE
        //评分
        holder.setText(R.id.tv_temperature, grade.toString())
        //0,待审核   1,审核通过   2,审核驳回

        when (item.questionFaq?.auditingStatus ?: 1) {
            // A null auditingStatus defaults to 1 and takes the else branch, so such rows show the
            // audit container. Each branch sets all three views because holders are recycled.
            0 -> {
                tvStatus.visibility = View.VISIBLE
                refuseToPass.visibility = View.GONE
                auditingStatusContainer.visibility = View.GONE
            }

            2 -> {
                tvStatus.visibility = View.GONE
                refuseToPass.visibility = View.VISIBLE
                auditingStatusContainer.visibility = View.GONE
                holder.setText(R.id.rebutDesc, item.questionFaq?.rebutDesc ?: "")
            }

            else -> {
                tvStatus.visibility = View.GONE
                refuseToPass.visibility = View.GONE
                auditingStatusContainer.visibility = View.VISIBLE
            }

        }
        // Rows with no answers hide the container instead of clearing it.
        val answers = item.answerFaq
        if (answers.isNullOrEmpty()) {
            replysContainer.visibility = View.GONE
        } else {
            replysContainer.visibility = View.VISIBLE
            // The holder is reused, so old reply views are removed first; otherwise replies from
            // an earlier item would pile up.
            replysContainer.removeAllViews()
            answers.forEach {
                // A null nickname becomes a single space, so the reply line starts with " :".
                val nickName = it.commentMemNickName ?: " "
                replysContainer.addView(genReply(nickName, it.content))
            }
        }
        // A row tap opens the detail page only when auditingStatus is exactly 1. A row whose
        // status is null still shows the audit container but does nothing when tapped. This call
        // differs from the audit-container tap only in its third argument.
        holder.itemView.onClickAction("J20000034", "点击讨论内容进入详情页") {
            if (item.questionFaq?.auditingStatus == 1) {
                HundredDoctorDiscussDetailActivity.launchActivity(
                    context, item.questionFaq?.faqId ?: 0, false, pageFrom = 1, tqIsPurchased
                )
            }
        }
        auditingStatusContainer.onClick {
            // This check runs before the status check, so an unpurchased user gets the toast even
            // for rows that would not navigate.
            if (tqIsPurchased != 1) {
                ToastUtil.show(context, "请先解锁课程")
                return@onClick
            }
            if (item.questionFaq?.auditingStatus == 1) {
                HundredDoctorDiscussDetailActivity.launchActivity(
                    context, item.questionFaq?.faqId ?: 0, true, pageFrom = 1, tqIsPurchased
                )
            }
        }

        // A tap on the nickname is forwarded to the avatar, so both open the same profile.
        headLayout.setOnClickListener {
            litterIcon.performClick()
        }
        litterIcon.setOnClickListener {
            UserProfileActivity.launchActivity(context, item.questionFaq?.commentMemCard ?: "")
        }
    }
}
