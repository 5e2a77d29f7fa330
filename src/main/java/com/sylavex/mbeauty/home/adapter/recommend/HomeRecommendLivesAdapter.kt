/*
 * Binds live-stream cards on the home recommend list. liveStatus drives each card: 0 shows a
 * styled countdown to liveBeginTime and a reserve button, 1 shows the live label, and any other
 * value shows the ended label. A bind with a non-empty payload reruns only the countdown, so the
 * timer can be refreshed without rebinding the cover and listeners.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.LiveDTOsBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.invisible
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.live.LiveActivity
import com.sylavex.mbeauty.live.LiveZqActivity
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.dp2px

/**
 * 首页 精彩直播
 */
class HomeRecommendLivesAdapter :
    BaseQuickAdapter<LiveDTOsBean, BaseViewHolder>(R.layout.home_recommend_lives_item) {

    override fun convert(holder: BaseViewHolder, item: LiveDTOsBean) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // Runs first because it can flip liveStatus from 0 to 1 once the start time has passed,
        // which then hides the reserve button below.
        notifyCountDown(tvTime, item)

        val headImg = holder.getView<ImageView>(R.id.live_img)
        val reserveTv = holder.getView<TextView>(R.id.reserve_tv)

        ImageLoader.getInstance().loadImageWithSize(context, headImg, item.liveCoverImg, dp2px(4))

        remindStyle(reserveTv, item.isRemind)

        if (item.liveStatus == 0) {
            visible(reserveTv)
            reserveTv.setOnClickListener {
                // Only an unreminded item sends the request, and only a successful callback marks
                // it 1 and relabels the button; a reminded item acts like a tap on the card.
                if (item.isRemind != 1) {
                    CommonRequestUtils.liveRemind(item.lvId.toString()) {
                        if (it) {
                            item.isRemind = 1
                            remindStyle(reserveTv, 1)
                        }
                    }
                } else {
                    holder.itemView.performClick()
                }
            }
        } else {
            gone(reserveTv)
        }

        holder.itemView.setOnClickListener {
            if (item.liveType == 3) {
                gotoZq(item)
            } else {
                // Requires the adapter's context to be an Activity, or this cast throws.
                LiveActivity.launchActivity(item.lvId.toString(), context as Activity)
            }
        }
    }

    /**
     * 跳转 Zq 直播页
     */
    private fun gotoZq(bean: LiveDTOsBean) {
        LiveZqActivity.launchActivity(this.context, bean.lvId.toString())
    }

    private fun notifyCountDown(textView: TextView, item: LiveDTOsBean) {
        val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        if (item.liveStatus == 0) {
            layoutParams.topMargin = dp2px(15)
            val c = DateUtils.getTimeDifference(
                DateUtils.getCurrentDateTime(),
                item.liveBeginTime,
            )
            // The difference is treated as milliseconds. At zero or below, the bean flips to
            // status 1 and the text is hidden but keeps its space; the live label appears on the
            // next bind.
            if (c <= 0) {
                item.liveStatus = 1
                invisible(textView)
            } else {
                visible(textView)
                val dur = c / 1000

                // Example: c = 90061000 gives dur 90061 s, so 1 day, 1 hour (25 % 24), 1 minute
                // (1501 % 60) and 1 second.
                val days: Long = dur / 60 / 60 / 24
                val hours: Long = dur / 60 / 60 % 24
                val minutes: Long = dur / 60 % 60
                val seconds: Long = dur % 60

                val spannableString =
                    SpannableString("距开始 " + days + "天" + hours + "时" + minutes + "分" + seconds + "秒")

                val index1 = spannableString.indexOf("天")
                val index2 = spannableString.indexOf("时")
                val index3 = spannableString.indexOf("分")
                val index4 = spannableString.indexOf("秒")

                // Spans cover the numbers between unit characters; the first starts at 3, after
                // the three-character prefix, so it includes the space. For "距开始 1天1时1分1秒" the
                // spans are [3,5), [6,7), [8,9) and [10,11).
                setSpannableStringStyle(spannableString, 3, index1)
                setSpannableStringStyle(spannableString, index1 + 1, index2)
                setSpannableStringStyle(spannableString, index2 + 1, index3)
                setSpannableStringStyle(spannableString, index3 + 1, index4)

                textView.text = spannableString
            }
        } else if (item.liveStatus == 1) {
            textView.text = "直播中"
            visible(textView)
            layoutParams.topMargin = dp2px(19)
        } else {
            textView.text = "已结束"
            visible(textView)
            layoutParams.topMargin = dp2px(19)
        }
    }


    /**
     * Sets 17 dp text (true means dip units) and colour #333333 on [startIndex, endIndex); flag 33
     * is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
     */
    private fun setSpannableStringStyle(
        spannableString: SpannableString,
        startIndex: Int,
        endIndex: Int
    ) {
        // 设置字号
        spannableString.setSpan(AbsoluteSizeSpan(17, true), startIndex, endIndex, 33)
        // 设置文字颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            startIndex,
            endIndex,
            33
        )
    }

    /**
     * Any non-empty payload, whatever it holds, only refreshes the time text; listeners and cover
     * stay from the last full bind.
     */
    override fun convert(holder: BaseViewHolder, item: LiveDTOsBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            notifyCountDown(tvTime, item)
        }
    }

    /**
     * 提醒的状态
     */
    fun remindStyle(view: TextView, isRemind: Int) {
        // Only 1 counts as reminded; any other value shows the reserve label.
        if (isRemind == 1) {
            view.text = "已预约"
        } else {
            view.text = "预约"
        }
    }

}
