/*
 * Binds course entries into audio rows of the expert profile list, showing each title and
 * duration, and opens the course detail page when a row is tapped.
 */
package com.sylavex.mbeauty.expert

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.utils.AppConstant

class ExpertProfileChildAudioAdapter: BaseQuickAdapter<SylavexTqcourseDTO, BaseViewHolder>(com.sylavex.mbeauty.R.layout.recyclerview_expert_profile_audio) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SylavexTqcourseDTO) {
        val img = helper.getView<ImageView>(R.id.cover_nail)

        helper.setText(R.id.title, item.title)
        // Shows a single space when vodinfo or its length is null.
        helper.setText(R.id.time, item.vodinfo?.length ?: " ")

        helper.itemView.setOnClickListener {
            // Passes the tqcourseId as a string, the audio media type, the courseId and true.
            CourseDetailActivity.launchActivity(context, item.tqcourseId.toString(), AppConstant.COURSE_MEDIA_TYPE_AUDIO, item.courseId,true)
        }
    }
}
