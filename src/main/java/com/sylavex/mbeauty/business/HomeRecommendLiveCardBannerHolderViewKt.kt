/*
 * Renders the status line of a live card from liveStatus. Status 0 shows a styled countdown to
 * liveBeginTime, status 1 shows a red live badge, and any other value shows an ended label, each
 * with its own top margin. The countdown branch also changes the item: once the start time has
 * passed it sets liveStatus to 1 and hides the text, so the next call renders the live badge.
 */
@file:JvmName("HomeRecommendLiveCardBannerHolderViewKt")

package com.sylavex.mbeauty.business

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.LiveDTOsBean
import com.sylavex.mbeauty.ext.invisible
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.dp2px

/**
 * The text view must sit in a ConstraintLayout, because its layoutParams are cast to
 * ConstraintLayout.LayoutParams and the top margin is written into them directly.
 */
fun notifyCountDown(textView: TextView, item: LiveDTOsBean) {
    (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
        if (item.liveStatus == 0) {
            // 倒计时
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
            textView.background = null
            this.topMargin = dp2px(15)

            val nowTime = DateUtils.getCurrentDateTime()
            // cTime is used as milliseconds until the start; zero or a negative value means the
            // start has been reached.
            val cTime = DateUtils.getTimeDifference(nowTime, item.liveBeginTime)

            if (cTime <= 0) {
                item.liveStatus = 1;
                textView.invisible()
            } else {
                textView.visible()
                // Splits the milliseconds into days and remainders. For example, 90061000 ms gives
                // 90061 s, 1501 min and 25 h, which displays as 1天1时1分1秒.
                val second = cTime / 1000
                val minute = second / 60
                val hour = (minute / 60);
                val day = (hour / 24);
                val dayResult = day;
                val hourResult = (hour % 24);
                val minuteResult = (minute % 60);
                val secondResult = (second % 60);
                textView.text = SpannableString("距开始 ${dayResult}天${hourResult}时${minuteResult}分${secondResult}秒").apply {
                    val indexOfD = indexOf("天")
                    val indexOfH = indexOf("时")
                    val indexOfF = indexOf("分")
                    val indexOfM = indexOf("秒")
                    // Each span runs from just after one unit character up to the next, so only
                    // the numbers get the 17 dp size and #333333 colour. The first span starts at
                    // index 3, so it also covers the space after the prefix.
                    setSpannableStringStyle(3, indexOfD)
                    setSpannableStringStyle(indexOfD + 1, indexOfH)
                    setSpannableStringStyle(indexOfH + 1, indexOfF)
                    setSpannableStringStyle(indexOfF + 1, indexOfM)
                }
                textView.invalidate()
            }

        } else if (item.liveStatus == 1) {
            // 直播中
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
            textView.setBackgroundResource(R.drawable.bg_radius_8_fd4545)
            textView.text = "直播中"
            textView.visible()
            this.topMargin = dp2px(19)
        } else {
            // 已结束
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
            textView.background = null
            textView.text = "已结束"
            textView.visible()
            this.topMargin = dp2px(19)
        }

    }
}

private fun SpannableString.setSpannableStringStyle(start: Int, end: Int) {
    setSpan(AbsoluteSizeSpan(17, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(
        ForegroundColorSpan(
            Color.parseColor("#333333")
        ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
