/*
 * Binds each purchased-course recommendation row with its title, cover, a badge shown when
 * zqstatus is 2, an audio icon and a line of class hours and viewers. All of these come from the
 * item except the icon, which follows the adapter-wide isAudio flag. Tapping a row logs a click
 * event and opens one of three course screens. The screen is picked by objType first, then
 * zqstatus, and otherwise the detail page.
 */
package com.sylavex.mbeauty.home.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.HasBuyBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils

class HasBuyRecommendAdapter : BaseQuickAdapter<HasBuyBean, BaseViewHolder>(R.layout.item_has_buy_recomend) {
    /**
     * Shared by all rows. Only the value 1 counts as audio; any other value gives video for the
     * icon, the event code and the media type sent to the detail screen.
     */
    var isAudio = 0//判断是否为音频

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HasBuyBean) {
        val cover = holder.getView<ImageView>(R.id.ivCover)
        holder.setText(R.id.title, item.title)
        holder.setVisible(R.id.isFree, item.zqstatus==2)

        holder.setVisible(R.id.ivAudio, isAudio == 1)

        //已购详情，已购推荐
        holder.setText(R.id.studyTime, DataUtils.studyPersonNumberFormat(item.totalClassHours.toString()) + "课时 | " + DataUtils.studyPersonNumberFormat(item.purchasedMembers.toString()) + "观看")

        ImageLoader.getInstance().loadImageWithSize(context, cover, item.coverImg, 4.dp2px())
        holder.itemView.onClick {
            // isAudio is read at click time, so changing it after binding changes the event code
            // and media type of later clicks.
            val s = if (isAudio == 1) "D2000002" else "D1000002"
            DataStatisticsHelper.userClickActionLog(s, "点击空状态下的推荐课程进入详情页")
            // objType 12 is checked before zqstatus, so such an item opens the project list even
            // when zqstatus is 2.
            if (item.objType == 12) {
                CourseProjectListActivity.launchActivity(context, item.tqcourseId.toString(), item.title)
            } else if (item.zqstatus == 2) {
                MainCourseListActivity.launchActivity(context, item.tqcourseId.toString())
            } else {
                CourseDetailActivity.launchActivity(context, item.tqcourseId.toString(),
                    if (isAudio == 1) AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO)
            }
        }

    }
}
