/*
 * Binds each course entry to a video row showing its cover, title and length, with a click that
 * opens the course's detail screen. convert runs for every bound row and sets a new click listener
 * each time, so a recycled row opens the item it currently shows.
 */
package com.sylavex.mbeauty.expert

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class ExpertProfileChildVideoAdapter :
    BaseQuickAdapter<SylavexTqcourseDTO, BaseViewHolder>(R.layout.expert_profile_child_video_item) {

    override fun convert(holder: BaseViewHolder, item: SylavexTqcourseDTO) {
        val ivInfoCover = holder.getView<ImageView>(R.id.ivInfoCover)
        ImageLoader.getInstance().loadImageWithSize(context, ivInfoCover, item.coverImg, ScreenUtils.dp2px(4f))
        holder.setText(com.luck.picture.lib.R.id.title, item.title)
        // A blank is shown when vodinfo or its length is null.
        holder.setText(R.id.videoLength, item.vodinfo?.length ?: " ")

        holder.itemView.setOnClickListener {
            CourseDetailActivity.launchActivity(context, item.tqcourseId.toString(), 1, item.courseId, true)
        }
    }
}
