/*
 * Binds gold-priced courses as cover, title and a price whose currency suffix is drawn smaller. A
 * click opens either a course list or a course detail page, depending on zq.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.tools.dp2px

/**
 * 首页推荐金币兑换课程
 */
class HomeRecommendGoldExchangeCourseAdapter :
    BaseQuickAdapter<SylavexTqcourseDTO, BaseViewHolder>(R.layout.item_course_list_for_gold_exchange) {
    override fun convert(holder: BaseViewHolder, item: SylavexTqcourseDTO) {
        val mvHead = holder.getView<ImageView>(R.id.mvHead)
        val tvCredits = holder.getView<TextView>(R.id.tvCredits)
        holder.setText(com.luck.picture.lib.R.id.title, item.title)
        ImageLoader.getInstance().loadImageWithSize(context, mvHead, item.coverImg, 4.dp2px())
        val stringBuilder = SpannableString("${item.goldPrice}金币")

        // The last two characters, the 金币 suffix, get an 8dip size. A goldPrice of 120 gives
        // "120金币", of length 5, with a span from 3 to 5.
        val lastIndex: Int = stringBuilder?.length ?: 0
        stringBuilder.setSpan(
            AbsoluteSizeSpan(8, true),
            lastIndex - 2,
            lastIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvCredits.text = stringBuilder


        // zq 2 opens MainCourseListActivity with the id and zq. Any other zq opens
        // CourseDetailActivity with the id and the course type.
        holder.itemView.onClick {
            if (item.zq == 2) {
                MainCourseListActivity.launchActivity(context, item.id.toString(), item.zq)
            } else {
                CourseDetailActivity.launchActivity(context, item.id.toString(), item.type)
            }
        }
    }

}
