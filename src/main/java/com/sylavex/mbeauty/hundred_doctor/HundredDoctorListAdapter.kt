/*
 * Binds course rows: a cover image with rounded corners, lock overlays for unpurchased courses, a
 * discussion count with optional study progress, a title and a duration. The progress part is
 * tinted with a span that is located by searching the built string for "学习".
 */
package com.sylavex.mbeauty.hundred_doctor

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

import java.text.DecimalFormat

import kotlin.math.min

/**
 *
 * @Description: 课程列表
 */
class HundredDoctorListAdapter :
    BaseQuickAdapter<HundredDoctorFragmentListBean, BaseViewHolder>(R.layout.item_doctor_list) {

    override fun convert(holder: BaseViewHolder, item: HundredDoctorFragmentListBean) {
        // The adapter position decides the progress wording. Only row 0 uses the "上次学习" label.
        val position = holder.adapterPosition
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val txtStudy = holder.getView<TextView>(R.id.tv_comment_time)
        ImageLoader.getInstance()
            .loadImageWithSize(context, ivIcon, item.tqCoverPic, ScreenUtils.dp2px(4f))
        // All three lock views are shown whenever tqIsPurchased is not 1.
        holder.setVisible(R.id.ivAlbumLabel, item.tqIsPurchased != 1)
        holder.setVisible(R.id.maskView, item.tqIsPurchased != 1)
        holder.setVisible(R.id.tvAlbumLabel, item.tqIsPurchased != 1)
//        studyPercent	总体学习百分比
        val builder =
            StringBuilder(DataUtils.studyPersonNumberFormat(item.totalComments) + "条讨论")
        if (item.studyPercent > 0) {
            builder.append(" | ")
            // studyPercent is treated as a fraction capped at 1.0, then scaled to a whole percent.
            // For example, 0.456 gives "46" and 1.3 gives "100".
            val fomart = DecimalFormat("0").format(min(item.studyPercent, 1.0) * 100)
            if (position == 0) {
                builder.append("上次学习${fomart}%")
            } else {
                builder.append("已学习${fomart}%")
            }
        }
        val string = SpannableString(builder)
        // "学习" appears only when progress was appended, and it always follows the count text, so
        // indexOf is positive or -1. The span starts two characters later, which covers the digits
        // and "%".
        val indexOf = builder.toString().indexOf("学习")
        if (indexOf > 0) {
            string.setSpan(
                ForegroundColorSpan(Color.parseColor("#F3471F")),
                indexOf+2,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        txtStudy.text = string
        // The title view id is taken from the picture library's R class, not from the app's own R.
        holder.setText(com.luck.picture.lib.R.id.title, item.tqTitle)
        // Only the exact string "00:00" hides the duration; the text is still set either way.
        holder.setVisible(R.id.tvDuration, item.duration != "00:00")
        holder.setText(R.id.tvDuration, item.duration)
    }
}
