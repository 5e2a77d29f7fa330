/*
 * Shows a RecyclerView list of ranked members and how many people each one invited. The first
 * three rows show a rank image (live_head_1 to live_head_3) instead of a number. Later rows show
 * their 1-based rank as text. addData appends to the backing list and redraws the whole list.
 */
package com.sylavex.mbeauty.live

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.live.bean.LiveShareRankWrapperBean

class LiveInvitationListAdapter(val context : Context,val list: ArrayList<LiveShareRankWrapperBean.Rank>) : RecyclerView.Adapter<LiveInvitationListAdapter.ViewHolder>() {
    /**
     * Refers to the constructor's list itself, not a copy, so addData also grows the caller's
     * list.
     */
    private var mDataList: ArrayList<LiveShareRankWrapperBean.Rank> = list
    init {
        ArrayList<LiveShareRankWrapperBean.Rank>()
    }
    fun addData(data: ArrayList<LiveShareRankWrapperBean.Rank>) {
        // Empty input returns early, which avoids a needless full redraw.
        if (data.isEmpty()) {
            return
        }
        mDataList.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemNumTv: TextView = itemView.findViewById<TextView>(R.id.item_num_tv)!!
        val itemNumIv: ImageView = itemView.findViewById<ImageView>(R.id.item_num_iv)!!
        val itemUserHeadImg: ImageView = itemView.findViewById<ImageView>(R.id.item_user_head_img)!!
        val itemUserName: TextView = itemView.findViewById<TextView>(R.id.item_user_name)!!
        val itemUserInvitationNumTv: TextView = itemView.findViewById<TextView>(R.id.item_user_invitation_num_tv)!!
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]

        // A result of 0 marks the fourth row onward, which shows its rank as text instead of an
        // image.
        val resId = when (position) {
            0 -> {
                R.mipmap.live_head_1
            }
            1 -> {
                R.mipmap.live_head_2
            }
            2 -> {
                R.mipmap.live_head_3
            }
            else -> 0
        }
        if (resId > 0) {
            holder.itemNumIv.setImageResource(resId)
            holder.itemNumTv.visibility = View.GONE
            holder.itemNumIv.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the image's layout space, unlike GONE.
            holder.itemNumIv.visibility = View.INVISIBLE
            holder.itemNumTv.visibility = View.VISIBLE
            // Ranks are 1-based, so position 3 shows "4".
            holder.itemNumTv.text = (position + 1).toString()
        }

        ImageLoader.getInstance().loadImage(context, holder.itemUserHeadImg, bean.memHeadimg)
        holder.itemUserName.text = bean.memNickname
        var txt = "邀请${bean.shareMembers}人"
        val spannable: Spannable = SpannableString(txt)
        // The span starts after the two-character prefix and ends before the last character. For
        // "邀请15人" it colours indices 2 to 3, which is the number "15".
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E69FF")),
            2,
            txt.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.itemUserInvitationNumTv.text = spannable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.live_invitation_list_item,parent,false)
        return ViewHolder(view)
    }
}
