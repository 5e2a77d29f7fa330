/*
 * Lists live broadcasts as cards on a plain RecyclerView adapter. In onBindViewHolder, liveStatus
 * (0, 1, 2, with any other value handled as a replay) and liveType 3 (a series) decide every
 * label, colour and visibility. The card and its operation button share one navigation path: a
 * series opens the series screen, and a single live logs a statistics event and opens the live
 * screen. The button defers to the card click, except when booking a live that has not started,
 * which goes to the OnClickListener. setData appends to the held list, and getData returns that
 * same list instance.
 */
package com.sylavex.mbeauty.home.adapter.live

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.RecyclerviewHomeLiveBinding
import com.sylavex.mbeauty.entity.HomeLiveItemBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.live.LiveActivity
import com.sylavex.mbeauty.live.LiveZqActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils

import androidx.core.content.ContextCompat

class HomeLiveAdapter(val context: Context) : RecyclerView.Adapter<HomeLiveAdapter.ViewHolder>() {
    /**
     * Owned here and grown only by setData. Because getData hands out this same instance, caller
     * edits show up on the next bind.
     */
    private var mDataList = ArrayList<HomeLiveItemBean>()
    private var listener: OnClickListener? = null
    //1:首页 2：查看回放
    var type = 1

    fun getData(): ArrayList<HomeLiveItemBean> {
        return mDataList;
    }

    private fun gotoZq(bean: HomeLiveItemBean) {
        LiveZqActivity.launchActivity(context, bean.id.toString())
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun setData(list: ArrayList<HomeLiveItemBean>) {
        mDataList.addAll(list)
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        ImageLoader.getInstance().loadImageWithSize(context, holder.binding.imageIv, bean.liveCoverImg, ScreenUtils.dp2px(context, 4f))
        holder.binding.title.text = bean.liveTitle
        holder.binding.zqFlagTv.visibility = if (bean.liveType == 3) View.VISIBLE else View.GONE

        // Not-started and live cards show the time with a start suffix. Other states fall back to
        // the group name, and the line is hidden when that name is null or empty.
        if (bean.liveStatus == 0 || bean.liveStatus == 1) {
            holder.binding.time.visibility = View.VISIBLE
            holder.binding.time.text = "${bean.time}开始"
        } else if (!bean.groupName.isNullOrEmpty()) {
            holder.binding.time.text = bean.groupName
            holder.binding.time.visibility = View.VISIBLE
        } else {
            holder.binding.time.visibility = View.GONE
        }

        // Each branch sets its own text, colour, background and visibility, because a recycled
        // holder may carry another state's styling. Ended series hide the tag. Any status above 2
        // is a replay, labelled by whether tqcourseId is nonzero.
        if (bean.liveStatus == 0) {
            holder.binding.liveStatus.visibility = View.VISIBLE
            holder.binding.liveStatus.text = "未开始"
            holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context, R.color.track_cover_bg_color))
            holder.binding.liveStatus.setBackgroundResource(R.drawable.bg_live_status_tag_shape)
        } else if (bean.liveStatus == 1) {
            holder.binding.liveStatus.visibility = View.VISIBLE
            holder.binding.liveStatus.text = "直播中"
            holder.binding.liveStatus.setBackgroundResource(R.drawable.bg_live_status_tag_night)
            holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context, R.color.track_cover_bg_color))
        } else if (bean.liveStatus == 2) {
            holder.binding.liveStatus.visibility = if (bean.liveType == 3) View.GONE else View.VISIBLE
            holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context, R.color.track_bg_color))
            holder.binding.liveStatus.setBackgroundResource(R.drawable.bg_live_over_flag_tag_shape)
            holder.binding.liveStatus.text = "已结束"
        } else {
            holder.binding.liveStatus.visibility = View.VISIBLE
            holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context, R.color.track_cover_bg_color))
            if (bean.tqcourseId != 0) {
                holder.binding.liveStatus.text = "回放"
            } else {
                holder.binding.liveStatus.text = "回放生成中"
            }
            holder.binding.liveStatus.setBackgroundResource(R.drawable.bg_live_back_history_tag_shape)
        }

        // A series shows its count of child lives at 12dp. A single live shows a price only when
        // it is for sale, not yet bought and its price is not exactly the string "0.0"; otherwise
        // the line is hidden. Replays always hide it.
        if (bean.liveType == 3) {
            holder.binding.descTv.visibility = View.VISIBLE
            holder.binding.descTv.text = "共${bean.children}场直播"
            holder.binding.descTv.setTextColor(ContextCompat.getColor(context, R.color.c333333))
            holder.binding.descTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }else {
            if (bean.liveStatus == 3) {
                if (bean.liveEndTime.isNullOrEmpty() || bean.liveBeginTime.isNullOrEmpty()) {
                    holder.binding.descTv.gone()
                } else {
                    holder.binding.descTv.gone()
                }
            } else {
                if (bean.isSell == 0 || bean.isPurchased == 1 || bean.price == "0.0") {
                    holder.binding.descTv.visibility = View.GONE
                } else {
                    // Sets the size on every bind, since a recycled holder may still carry the
                    // 12dp series size.
                    holder.binding.descTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    holder.binding.descTv.visibility = View.VISIBLE
                    val style = SpannableString("￥${bean.price}")
                    // Shrinks only the first character, the currency sign, to 10dp. For "￥9.9",
                    // the sign is 10dp and the digits stay at 15dp.
                    style.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.binding.descTv.text = style
                    holder.binding.descTv.setTextColor(ContextCompat.getColor(context, R.color.cFA3E3E))
                }
            }
        }

        // The replay label is also the fallback for any status outside 0 to 3.
        holder.binding.operationTv.text = when (bean.liveStatus) {
            0 -> {
                if (bean.isRemind == 1) {
                    "已预约"
                } else {
                    "预约"
                }
            }
            1 -> {
                "进入"
            }
            2 -> {
                "已结束"
            }
            3 -> {
                "看回放"
            }
            else -> {
                "看回放"
            }
        }
        // Hidden for ended lives, and for replays with tqcourseId 0, which is the case where the
        // tag shows the not-ready replay label.
        if(bean.liveStatus==2){
            holder.binding.operationTv.visibility = View.GONE
        }else if(bean.liveStatus==3&&bean.tqcourseId==0){
            holder.binding.operationTv.visibility = View.GONE
        }else{
            holder.binding.operationTv.visibility = View.VISIBLE
        }
        // A series goes to the series screen without logging. A single live logs by status
        // (replays only when type is not 1) and then opens the live screen. That step needs the
        // context to be an Activity, or the cast throws.
        holder.itemView.onClick {
            if (bean.liveType == 3) {
                gotoZq(bean)
            } else {
                if (bean.liveStatus == 3) {
                    if (type != 1) {
                        DataStatisticsHelper.userClickActionLog("A300006", "回放列表——点击进入详情")
                    }
                } else {
                    if (bean.liveStatus == 2) {
                        DataStatisticsHelper.userClickActionLog("A300005", "点击已结束的直播进入详情")
                    } else {
                        DataStatisticsHelper.userClickActionLog("A300004", "点击进行中的直播进入详情")
                    }
                }

                LiveActivity.launchActivity("${bean.id}", context as Activity)
            }
        }

        // Only an unbooked, not-started live is handed to the listener, along with its position at
        // bind time. Every other case replays the card click, so both views navigate the same way.
        holder.binding.operationTv.onClick {
            if (bean.liveStatus == 0) {
                if (bean.isRemind != 1) {
                    DataStatisticsHelper.userClickActionLog("A300002", "点击预约按钮")
                    listener?.reservation(bean, position)
                } else {
                    holder.itemView.performClick()
                }
            } else {
                holder.itemView.performClick()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RecyclerviewHomeLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the inflated binding so bind code can reach each view directly.
     */
    inner class ViewHolder(var binding: RecyclerviewHomeLiveBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Receives booking requests. The adapter never changes isRemind itself, so the booking label
     * stays the same until the item is updated and rebound.
     */
    interface OnClickListener {
        fun reservation(bean: HomeLiveItemBean, position: Int)
    }
}
