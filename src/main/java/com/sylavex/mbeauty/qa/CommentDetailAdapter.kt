/*
 * Feeds a RecyclerView with one comment thread: position 0 is drawn as the question header and
 * every later position as a reply row. Rows arrive through setData, which appends a page or
 * replaces the list when start is 1, and through addData, which inserts a reply under the header.
 * Neither method notifies the adapter, so the caller has to trigger a refresh afterwards. The
 * commons count is set from outside and only read when the header is bound.
 */
package com.sylavex.mbeauty.qa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.databinding.RecyclerviewCommentDetailReplyBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCommentDetailTopBinding
import com.sylavex.mbeauty.entity.CommentDetailFormatBean

class CommentDetailAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDataList = ArrayList<CommentDetailFormatBean>()

    companion object {
        val TYPE_TOP = 1
        val TYPE_NORMAL = 2
    }

    /**
     * Reply total shown in the header label; a new value appears only after the header row is
     * bound again.
     */
    var commons: Int = 0

    inner class TopViewHolder(var binding: RecyclerviewCommentDetailTopBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ReplyViewHolder(var binding: RecyclerviewCommentDetailReplyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Picks the bind routine from the holder class that onCreateViewHolder produced, not from
        // the bean's own type field.
        when (holder) {
            is TopViewHolder -> bindTopViewHolder(holder, position)
            is ReplyViewHolder -> bindReplyViewHolder(holder, position)
        }
    }

    private fun bindReplyViewHolder(holder: ReplyViewHolder, position: Int) {
        val replyItem = mDataList[position]

        // A reply bean without answerFaq returns before any view is touched.
        val answerFaq = replyItem.answerFaq ?: return

        holder.binding.apply {
            name.text = answerFaq.commentMemNickName
            time.text = answerFaq.faqOprTime
            ImageLoader.getInstance().loadImage(context, headImg, answerFaq.commentMemHeadUrl)
            contentTv.text = answerFaq.content

            // Hides the divider under the last row: with 5 items, position 4 gives 5 >= 5 and the
            // line is GONE, while position 3 gives 4 and it stays VISIBLE.
            val actualPosition = position + 1
            if (actualPosition >= itemCount) {
                bottomLine.visibility = View.GONE
            } else {
                bottomLine.visibility = View.VISIBLE
            }
        }
    }

    private fun bindTopViewHolder(holder: TopViewHolder, position: Int) {
        val topItem = mDataList[position]

        // A header bean without questionFaq leaves the header views untouched.
        val questionFaq = topItem.questionFaq ?: return

        holder.binding.apply {
            name.text = questionFaq.commentMemNickName
            time.text = questionFaq.faqOprTime
            ImageLoader.getInstance().loadImage(context, headImg, questionFaq.commentMemHeadUrl)
            contentTv.text = questionFaq.content
            replyNum.text = "全部回复($commons)"
        }
    }

    /**
     * Needs at least one item already in the list, because ArrayList.add(1, …) on an empty list
     * throws IndexOutOfBoundsException.
     */
    fun addData(answer: CommentDetailFormatBean) {
        // index 0 holds the question, new replies go right below it
        mDataList.add(1, answer)
    }

    /**
     * Only the position decides the type: index 0 is always the header, and other positions get
     * the superclass default.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                TYPE_TOP
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_TOP builds a reply holder.
        if (viewType == TYPE_TOP){
            return TopViewHolder(
                RecyclerviewCommentDetailTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return ReplyViewHolder(
            RecyclerviewCommentDetailReplyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Page 1 replaces existing rows, and any other start appends. For example, start 1 followed by
     * start 2 gives page 1's rows followed by page 2's.
     */
    fun setData(list: ArrayList<CommentDetailFormatBean>, start: Int) {
        if (mDataList.isNotEmpty() && 1 == start) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }
}
