/*
 * Binds live chat messages into a RecyclerView, each row showing an avatar, a colored nickname
 * prefix with the text, and optionally an image. Batches come in through setData, are reversed,
 * and are then put at the front or the end of one backing list that getItemCount and
 * onBindViewHolder both read. Binding shortens long nicknames, opens a tapped image in
 * PictureLookActivity, copies the text after the prefix on long press, and passes plain taps to
 * the one registered OnItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.live.bean.LiveChatMessage
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.pictakelist.PictureLookActivity

import app.glide.ImageLoader

class LiveMessageAdapter(val context:Context):RecyclerView.Adapter<LiveMessageAdapter.ViewHolder>(){

    private val list = ArrayList<LiveChatMessage>()
    /**
     * Pixel value of 16dp, worked out once on first use and passed to the avatar image load.
     */
    private val d16 by lazy { ScreenUtils.dp2px(context,16f) }
    private var listener:OnItemClickListener? = null

    /**
     * Returns the backing list itself, not a copy, so edits made through it change what the
     * adapter binds.
     */
    val data:ArrayList<LiveChatMessage>
        get() = list

    /**
     * A null batch is ignored and nothing is refreshed. The batch is reversed in place, so the
     * caller's list changes too. With end true it goes in at index 0, otherwise it is appended.
     * For example, list [a,b] with batch [c,d] and end true gives [d,c,a,b].
     */
    fun setData(dataList:ArrayList<LiveChatMessage>?,end:Boolean = true){

        dataList?.let {
            if (it.size > 1)it.reverse()
            if (end){
                this.list.addAll(0,it)
            }else{
                this.list.addAll(it)
            }
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(l: OnItemClickListener){
        this.listener = l
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val liveChatMessage = list[position]
        ImageLoader.getInstance().loadImageWithPlaceholder(context,holder.messageUserHeadImg,liveChatMessage.memHeadimg,d16)
        // A blank nickname is replaced by a single space and written back into the message, so
        // later binds see the space as well.
        if (liveChatMessage.memNickname.isNullOrEmpty())liveChatMessage.memNickname = " "
        var text = ""
        // For image messages (contentType 2), content holds the image URL, so the text stays
        // empty. Otherwise content is used first and msg is the fallback.
        if (liveChatMessage.contentType != 2){
            if (!liveChatMessage.content.isNullOrEmpty()) text = liveChatMessage.content
            else if (!liveChatMessage.msg.isNullOrEmpty()) text = liveChatMessage.msg
        }
        var memNickname = liveChatMessage.memNickname?:""
        // Names of up to 4 characters stay as they are. "ABCDE" becomes "ABCD*" and "ABCDEFG"
        // becomes "ABCD**".
        if (memNickname.length == 5){
            memNickname = memNickname.substring(0,4)
            memNickname = "$memNickname*"
        }
        else if (memNickname.length > 5){
            memNickname = memNickname.substring(0,4)
            memNickname = "$memNickname**"
        }
        val strb = memNickname + "：" +text
        val spannableString = SpannableString(strb)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#ACC0FF"))
        // The color covers the nickname and the full-width colon. For "ABCD*" that is characters 0
        // to 6.
        spannableString.setSpan(colorSpan,0,memNickname.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.messageContent.text = spannableString
        if (liveChatMessage.contentType == 2){
            holder.messageImgContent.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImageWithSize(context, holder.messageImgContent, liveChatMessage.content, ScreenUtils.dp2px(context,4.0f))
            // The tap sends a one-item PicTake list holding the image URL, plus pageFrom 1.
            holder.messageImgContent.setOnClickListener {
                val intent = Intent(context, PictureLookActivity::class.java)
                val arrayList = ArrayList<PicTake>()
                val picTake = PicTake()
                picTake.url = liveChatMessage.content
                arrayList.add(picTake)
                intent.putExtra("CLASSCIRCLE_PICTAKES", arrayList) // 显示图片数据
                intent.putExtra("pageFrom",1)
                context.startActivity(intent)
            }
        }else{
            // Rows are recycled, so without this an image from an earlier message would stay
            // visible on a text row.
            holder.messageImgContent.visibility = View.GONE
        }

        // Long press copies the message text without the nickname prefix
        holder.messageContent.setOnLongClickListener {

            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val text = holder.messageContent.text.toString()
            // Copies only when there is text past the prefix. For example, "ABCD*：hi" (length 8,
            // prefix 6) copies "hi". Image rows have no text after the prefix, so they copy
            // nothing and show no toast.
            if (text.length > memNickname.length + 1){
                val substring = text.substring(memNickname.length + 1, text.length)
                if (substring.isNotEmpty()){
                    cmb.setPrimaryClip(ClipData.newHtmlText(null,SpannableString(substring),""))
                    ToastUtil.show(context,"文本复制成功")
                }
            }

            // Returning true uses up the long press, so the click listener does not also fire.
            return@setOnLongClickListener true
        }
        // Taps on the text and on the rest of the row both reach the same listener, and nothing
        // happens when no listener is registered.
        holder.messageContent.setOnClickListener {
            listener?.onClick()
        }
        holder.itemView.setOnClickListener {
            listener?.onClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_text, parent, false))
    }

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * Views are looked up once per holder. The !! throws at creation if item_chat_text lacks
         * one of these ids.
         */
        val messageUserHeadImg: ImageView = itemView.findViewById<ImageView>(R.id.message_user_head_img)!!
        val messageContent:TextView = itemView.findViewById<TextView>(R.id.message_content)!!
        val messageImgContent:ImageView = itemView.findViewById<ImageView>(R.id.message_img_content)!!
    }

    /**
     * The callback carries no position or message, so a receiver cannot tell which row was tapped.
     */
    interface OnItemClickListener{
        fun onClick()
    }
}
