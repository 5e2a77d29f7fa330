/*
 * Shows live chat messages in a RecyclerView with two row kinds: a plain "no more comments" row
 * for messages whose contentType is -1, and a message row with avatar, styled text and an optional
 * picture. setData loads batches into the one backing list, reversed, at the front or the back,
 * then redraws every row. Binding builds the text as nickname, an optional level icon, a
 * full-width colon and the message, and colors the prefix before the message. A long press copies
 * the part after that prefix, a picture tap opens PictureLookActivity, and any other tap goes to
 * the one registered listener.
 */
package com.sylavex.mbeauty.live

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.live.bean.LiveChatMessage
import com.sylavex.mbeauty.pictakelist.PictureLookActivity
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.DrawableImageSpan
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class LiveMessageAdapter2(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row; getData returns this same instance, so changes made by a caller
     * are not followed by any notify call.
     */
    private var list = ArrayList<LiveChatMessage>()
    private var listener: OnItemClickListener? = null
    /**
     * 16dp converted to pixels on first use and reused as the avatar's size argument.
     */
    private val d16 by lazy { ScreenUtils.dp2px(context, 16f) }

    fun getData(): ArrayList<LiveChatMessage> {
        return this.list
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        this.listener = l
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageUserHeadImg: ImageView = itemView.findViewById<ImageView>(R.id.messageUserHeadImg)!!
        val messageContent: TextView = itemView.findViewById<TextView>(R.id.messageContent)!!
        val messageImgContent: ImageView = itemView.findViewById<ImageView>(R.id.messageImgContent)!!
    }

    inner class NoMoreCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                NoMoreCommentViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.live_no_more_comment_item, parent, false)
                )
            }

            else -> {
                ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.live_message_item, parent, false)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // contentType -1 marks the "no more comments" row (type 1); every other value is a message
        // row (type 0).
        return if (list[position].contentType == -1){
            1
        }else{
            0
        }
    }

    override fun onBindViewHolder(holders: RecyclerView.ViewHolder, position: Int) {
        // "No more comments" rows have nothing to bind.
        if (holders is ViewHolder) {

            val bean = list[position]
            ImageLoader.getInstance()
                .loadImageWithSize(context, holders.messageUserHeadImg, bean.memHeadimg, d16)
            if (bean.memNickname.isNullOrEmpty()) {
                // This writes into the bean itself, so a blank nickname becomes one space and
                // stays that way on later binds.
                bean.memNickname = " "
            }
            val textMsg = if (bean.contentType != 2) {
                // Picture messages (contentType 2) show no text; others use content, then msg if
                // content is null or empty, then an empty string.
                bean.content?.takeIf { it.isNotEmpty() } ?: bean.msg?.takeIf { it.isNotEmpty() } ?: ""
            } else {
                ""
            }
            // Long nicknames are cut to four characters and masked with asterisks
            val formatNickName = bean.memNickname?.let {
                when {
                    // For example "abcde" becomes "abcd*" and "abcdefg" becomes "abcd**".
                    it.length == 5 -> it.substring(0, 4) + "*"
                    it.length > 5 -> it.substring(0, 4) + "**"
                    else -> it
                }
            } ?: ""
            val drawable = AppCompatResources.getDrawable(AppUtils.applicationContext(), UserAccountUtils.getLevelRes(bean.memLevel, 1))
            // Two spaces are added only when there is a level icon, so the icon has a character to
            // cover.
            var separator = ""
            if (drawable != null){
                separator = "  "
            }else{
                separator = ""
            }
            val spannable = SpannableString(formatNickName + separator + "：" + textMsg)
            // The end index is the length of nickname, separator and colon, so only the message
            // keeps its default color.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#ACC0FF")),
                0,
                spannable.length - textMsg.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (drawable != null){
                // Without bounds the drawable has zero size and the span would show nothing.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // The level icon replaces the second space after the nickname
                spannable.setSpan(DrawableImageSpan(drawable), formatNickName.length + 1, formatNickName.length + 2, 1)
            }
            holders.messageContent.text = spannable
            if (bean.contentType == 2) {
                holders.messageImgContent.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    holders.messageImgContent, bean.content,
                    ScreenUtils.dp2px(context, 4f)
                )
                // The listener is set again on every bind, so a recycled view opens the current
                // row's picture.
                holders.messageImgContent.setOnClickListener {
                    val takePhotoIntent = Intent(context, PictureLookActivity::class.java)
                    val pics = ArrayList<PicTake>()
                    val photo = PicTake()
                    photo.url = bean.content
                    pics.add(photo)
                    takePhotoIntent.putExtra("CLASSCIRCLE_PICTAKES", pics)
                    takePhotoIntent.putExtra("pageFrom", 1)
                    context.startActivity(takePhotoIntent)
                }
            } else {
                // Recycled views may still show a picture from an earlier row, so it is hidden
                // again here.
                holders.messageImgContent.visibility = View.GONE
            }
            holders.messageContent.setOnLongClickListener {
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Copy the text after the nickname prefix
                val text = holders.messageContent.text.toString()
                // With an empty message there is nothing to copy, so no clip
                // and no toast; returning true still consumes the long press.
                val prefixLength = formatNickName.length + separator.length + 1
                if (text.length > prefixLength) {
                    val copyText = text.substring(prefixLength, text.length)
                    if (copyText.isNotEmpty()) {
                        val mClipData = ClipData.newHtmlText(null, SpannableString(copyText), "")
                        clipboard.setPrimaryClip(mClipData)
                        ToastUtil.show(context, "文本复制成功")
                    }
                }
                true
            }
            // The text view and the whole row send the same callback, with no position or message.
            holders.messageContent.onClick {
                listener?.onClick()
            }
            holders.itemView.onClick {
                listener?.onClick()
            }
        }
    }

    fun setData(dataList: ArrayList<LiveChatMessage>?, end: Boolean = true) {
        if (dataList == null) return
        if (dataList.size > 1) {
            // Reversal is done in place, so the caller's list is left reversed.
            dataList.reverse()
        }
        if (end) {
            // With end true the batch goes in at index 0; with end false it goes after the current
            // rows.
            list.addAll(0, dataList)
        } else {
            list.addAll(dataList)
        }
        // Every row is redrawn, whatever part of the list changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnItemClickListener {
        fun onClick()
    }
}
