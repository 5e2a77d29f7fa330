/*
 * Lists the courses studied, showing a title, a minute count and a rounded image for each. Tapping
 * a row first notifies the optional listener and then opens the course detail screen as a video.
 */
package com.sylavex.mbeauty.user_center.adapter

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.entity.StudyDataYesterdayDetailBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant

/**
 * 课程学习适配器
 */
class StudyDataCourseAdapter :
    BaseQuickAdapter<StudyDataYesterdayDetailBean.StudyDataDetailStudyItem, BaseViewHolder>(R.layout.activity_study_data_course_item) {

    override fun convert(
        holder: BaseViewHolder,
        item: StudyDataYesterdayDetailBean.StudyDataDetailStudyItem
    ) {
        holder.setText(com.luck.picture.lib.R.id.title, item.tqName)
        // The time is divided by 1000 and then by 60. With whole-number values, 150000 becomes 2
        // minutes, and the remainder is dropped.
        holder.setText(
            R.id.courseTimeTv,
            "${item.time / 1000 / 60}分钟"
        )
        val img = holder.getView<ImageView>(R.id.bgIv)
        ImageLoader.getInstance().loadImageWithSize(context, img, item.tqImg, dp2px(4))

        // The listener runs before the detail screen launches. With no listener set, tapping only
        // launches the screen.
        holder.itemView.onClick {
            listener?.onClick()
            CourseDetailActivity.launchActivity(
                context,
                item.tqId,
                AppConstant.COURSE_MEDIA_TYPE_VIDEO,
                item.id,
                true
            )
        }
    }

    interface OnAdapterItemClickListener {
        fun onClick()
    }

    /**
     * Holds at most one listener; each call to the setter replaces the previous one.
     */
    private var listener: OnAdapterItemClickListener? = null

    fun setOnAdapterItemClickListener(l: OnAdapterItemClickListener) {
        this.listener = l
    }

}
