/*
 * Binds the rows of a purchased-course list. Each row shows the title, status and audio badges, a
 * class-hours and expiry line, a rounded cover image and a row of college tag chips built in code.
 * A tap logs a click event chosen by the adapter-wide isAudio flag. It then opens one of four
 * course screens, chosen by the item's objType, zqstatus, baiyiFlag and hasAudio. The pixel sizes
 * for chip padding and spacing are computed once per adapter, on first use.
 */
package com.sylavex.mbeauty.home.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.HasBuyBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils

class HasBuyAdapter :
    BaseQuickAdapter<HasBuyBean, BaseViewHolder>(R.layout.item_has_buy_list_layout) {

    /**
     * Set from outside the adapter: 1 makes a tap log event D2000001, and any other value logs
     * D1000001.
     */
    var isAudio = 0

    /**
     * These are lazy without locking because they are first read inside convert, on the UI thread.
     */
    private val d8: Int by lazy(LazyThreadSafetyMode.NONE) {
        dp2px(8)
    }
    private val d5: Int by lazy(LazyThreadSafetyMode.NONE) {
        dp2px(5)
    }
    private val d2: Int by lazy(LazyThreadSafetyMode.NONE) {
        dp2px(2)
    }

    override fun convert(holder: BaseViewHolder, item: HasBuyBean) {
        val iv_cover_img = holder.getView<ImageView>(R.id.iv_cover_img)
        val ll_tags = holder.getView<LinearLayout>(R.id.ll_tags)
        holder.setText(
            R.id.title, item.title
        )
        // setVisible hides a badge but keeps its space, while setGone removes tv_status from the
        // layout when status is 0.
        holder.setVisible(R.id.iv_status, item.zqstatus == 2)
        holder.setVisible(R.id.iv_audio, item.hasAudio == 1)
        holder.setGone(R.id.tv_status, item.status == 0)
        // The class-hour count is turned into a string and passed through studyPersonNumberFormat,
        // then the fixed label and the raw endTime are appended.
        holder.setText(
            R.id.totalClassHours,
            DataUtils.studyPersonNumberFormat(item.totalClassHours.toString()) + "课时 | 有效期至" + item.endTime
        )
        ImageLoader.getInstance().loadImageWithSize(context, iv_cover_img, item.coverImg, dp2px(4))
        item.collegeList.let { collegeList ->
            if (collegeList.isNullOrEmpty()) {
                ll_tags.visibility = View.GONE
            } else {
                ll_tags.visibility = View.VISIBLE
                // A recycled row still holds the chips of the item it showed before, so they are
                // cleared before new chips are added.
                if (ll_tags.childCount > 0) {
                    ll_tags.removeAllViews()
                }
                collegeList.forEachIndexed { i, college ->
                    val tv: TextView = TextView(context)
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    tv.setTextColor(ContextCompat.getColor(context, R.color.grey_3b3d3c))
                    tv.setPadding(d8, d2, d8, d2)
                    tv.maxLines = 1
                    tv.ellipsize = TextUtils.TruncateAt.END
                    tv.text = college
                    tv.setBackgroundResource(R.drawable.shape_bg_mall_sid_type_item)

                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Only the gaps between chips get a margin. With three colleges, the first two
                    // get a d5 end margin and the last gets 0.
                    lp.marginEnd = if (i < item.collegeList.size - 1) d5 else 0
                    ll_tags.addView(
                        tv, lp
                    )
                }
            }
        }

        holder.itemView.onClick {
            val event = if (isAudio == 1) "D2000001" else "D1000001"
            DataStatisticsHelper.userClickActionLog(event, "点击课程进入详情页")
            // objType 12 takes priority over every other flag. Otherwise zqstatus 2 opens the main
            // course list and baiyiFlag 1 opens the video detail screen. Any other item opens
            // course detail with the audio media type when hasAudio is 1, and video otherwise.
            if (item.objType == 12) {
                CourseProjectListActivity.launchActivity(context, item.tqcourseId.toString(), item.title)
            } else {
                if (item.zqstatus == 2) {
                    MainCourseListActivity.launchActivity(
                        context, item.tqcourseId.toString()
                    )
                } else {
                    if (item.baiyiFlag == 1) {//百医课程
                        // This screen takes tqcourseId as is, while the other three launches pass
                        // it as a string.
                        HundredDoctorVideoDetailActivity.launchActivity(context,item.tqcourseId)
                    } else {
                        val mediaType = if (item.hasAudio == 1) {
                            AppConstant.COURSE_MEDIA_TYPE_AUDIO
                        } else {
                            AppConstant.COURSE_MEDIA_TYPE_VIDEO
                        }
                        CourseDetailActivity.launchActivity(
                            context, item.tqcourseId.toString(), mediaType
                        )
                    }
                }

            }
        }
    }
}
