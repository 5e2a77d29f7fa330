/*
 * Binds FAQ question cards in a RecyclerView: each row shows the asker's nickname, time, avatar,
 * level icon and URL-decoded question text, then one bold-named TextView per reply. setData either
 * replaces or appends to the backing list but calls no notify method, so the caller must refresh
 * the adapter afterwards. A tap on a card notifies the listener and opens CommentDetailActivity,
 * but only once tqCourseId is set. Tapping the question text expands it in state 0 and otherwise
 * acts as a card tap.
 */
package com.sylavex.mbeauty.qa

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.databinding.RecyclerviewQaListCardBinding
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.UserAccountUtils
import java.net.URLDecoder

/**
 * The context must be an Activity, because onBindViewHolder casts it and would throw
 * ClassCastException otherwise; pageFrom is passed unchanged to CommentDetailActivity.
 */
class QaListCardAdapter(val context: Context, val pageFrom: Int) :
    RecyclerView.Adapter<QaListCardAdapter.ViewHolder>() {
    private var mDataList = ArrayList<FaqDetailDTO>()
    /**
     * While this stays null, taps on a card do nothing: neither the listener nor the detail screen
     * is reached.
     */
    var tqCourseId: String? = null

    interface OnAdapterItemClickListener {
        fun onClick(bean: FaqDetailDTO)
    }

    private var listener: OnAdapterItemClickListener? = null

    /**
     * Replaces the contents. The isNotEmpty guard gives the same result as clearing
     * unconditionally.
     */
    fun setData(list: ArrayList<FaqDetailDTO>) {
        if (mDataList.isNotEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    /**
     * Exposes the backing list itself, not a copy, so edits made through it change what the
     * adapter shows.
     */
    val data: ArrayList<FaqDetailDTO>
        get() = mDataList

    /**
     * With clearData false this appends, so 10 loaded items plus a page of 10 gives 20.
     */
    fun setData(list: ArrayList<FaqDetailDTO>, clearData: Boolean) {
        if (clearData) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    fun setOnAdapterItemClickListener(l: OnAdapterItemClickListener) {
        listener = l
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataList[position]
        // Rows with no questionFaq are hidden, so a recycled holder's old content is not shown.
        holder.itemView.visibility = if (item.questionFaq == null) View.INVISIBLE else View.VISIBLE
        item.questionFaq?.let { question ->
            holder.binding.name.text = question.commentMemNickName ?: " "
            holder.binding.time.text = question.faqOprTime
            holder.binding.headImg.setData(question.commentMemHeadUrl, question.memLevel)
            holder.binding.userLevel.setImageResource(
                UserAccountUtils.getLevelRes(
                    question.memLevel
                )
            )
            var qContent = question.content
            // Null or empty content becomes an empty string. Other content is percent-decoded as
            // UTF-8, which also turns '+' into a space.
            qContent = if (qContent.isNullOrEmpty()) "" else URLDecoder.decode(qContent, "utf-8")
            // The text width is the screen width minus 76dp of horizontal space taken by the rest
            // of the card.
            val maxTxtWidth =
                ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dp2px(context, 76f)
            holder.binding.contentTv.setHtmlText(qContent, maxTxtWidth, 0)

            val reply = item.answerFaq
            // A null or empty reply list uses GONE, so the reply area takes no space at all.
            if (reply.isNullOrEmpty()) {
                holder.binding.replyLayout.visibility = View.GONE
            } else {
                holder.binding.replyLayout.visibility = View.VISIBLE
                holder.binding.replyLayout.removeAllViews()
                reply.let { replyList ->
                    replyList?.forEachIndexed { i, reply ->
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Only gaps between replies get the 4dp margin, so the first reply sits
                        // flush at the top.
                        if (i > 0) {
                            params.topMargin = ScreenUtils.dp2px(context, 4f)
                        }
                        // The layout is cleared before binding, so only this item's replies are
                        // shown.
                        holder.binding.replyLayout.addView(
                            genReplyContentView(
                                context,
                                reply.commentMemNickName,
                                URLDecoder.decode(reply.content, "utf-8")
                            ),
                            params
                        )
                    }
                }
            }
            // Expand the text on tap while in state 0, otherwise pass the tap on to the item
            holder.binding.contentTv.setOnClickListener {
                // Once the text has left state 0, the tap is forwarded so the card's own click
                // handler runs.
                if (holder.binding.contentTv.expandState != 0) {
                    holder.itemView.performClick()
                    return@setOnClickListener
                }
                holder.binding.contentTv.toggle()
            }
            holder.itemView.setOnClickListener {
                // The listener is told before the detail screen is launched.
                tqCourseId?.let { courseId ->
                    listener?.onClick(item)
                    CommentDetailActivity.launchActivity(
                        context,
                        courseId,
                        question.faqId.toString(),
                        1,
                        pageFrom
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecyclerviewQaListCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(var binding: RecyclerviewQaListCardBinding) :
        RecyclerView.ViewHolder(binding.root)
        
    /**
     * Builds "name:content" with a bold span over indices 0 to replyName.length. For "Ann" and
     * "Yes" the text is "Ann:Yes" and only "Ann" is bold, while the colon and reply stay regular.
     * Text is capped at three lines and ends in an ellipsis.
     */
    private fun genReplyContentView(context: Context, replyName: String, replyContent: String): View {
        val replyTv = TextView(context)
        replyTv.setTextColor(Color.parseColor("#333333"))
        replyTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        replyTv.maxLines = 3
        replyTv.ellipsize = TextUtils.TruncateAt.END
        val content = "$replyName:$replyContent"
        val spannableString = SpannableString(content)
        val replyNameBold = StyleSpan(Typeface.BOLD) // Span to make text bold
        spannableString.setSpan(replyNameBold, 0, replyName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        replyTv.text = spannableString
        return replyTv
    }
}
