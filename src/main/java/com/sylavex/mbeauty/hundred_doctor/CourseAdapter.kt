/*
 * Binds course rows for a video list and highlights the row whose id equals playId. Callers set
 * playId and mPlayStatus, which convert reads only when a row is bound, so rows must be rebound
 * after either changes. Tapping any other course logs a click and opens
 * HundredDoctorVideoDetailActivity.
 */
package com.sylavex.mbeauty.hundred_doctor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.TqcoursesBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class CourseAdapter : BaseQuickAdapter<TqcoursesBean, BaseViewHolder>(R.layout.layout_list_item_tx_video) {

    /**
     * Only the value 1 shows the play button, and only on the highlighted row.
     */
    var mPlayStatus = 0
    /**
     * Id of the highlighted course; the default -1 highlights no row unless some course has id -1.
     */
    var playId = -1
    override fun convert(holder: BaseViewHolder, item: TqcoursesBean) {
        val imgCover = holder.getView<ImageView>(R.id.imgPreview)
        val bntPlayStatus =  holder.getView<ImageView>(R.id.mIvPlayButton)
        val title =  holder.getView<TextView>(R.id.title)
        ImageLoader.getInstance().loadImageWithSize(context, imgCover, item.coverImg, ScreenUtils.dp2px(4f))
        title.text=item.title
        // Example: with playId 7 and mPlayStatus 1, the row for id 7 shows mLinearLayout, the play
        // icon and the color_FF1A15 title. Every other row hides both and uses color_FF222222.
        val isPlaying = playId==item.id
        holder.setVisible(R.id.mLinearLayout,isPlaying)
        if (isPlaying && mPlayStatus == 1) {
            bntPlayStatus.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(context, bntPlayStatus, R.drawable.can_play_icon)
        } else {
            bntPlayStatus.visibility = View.GONE
        }
        if (isPlaying){
            title.setTextColor(ContextCompat.getColor(context, R.color.color_FF1A15))
        } else{
            title.setTextColor(ContextCompat.getColor(context, R.color.color_FF222222))
        }

        holder.itemView.onClickAction {

            // Tapping the highlighted course neither logs a click nor opens a detail page.
            if(playId !=item.id){
                DataStatisticsHelper.userClickActionLog("J20000028", "点击目录的课程")
                HundredDoctorVideoDetailActivity.launchActivity(context,item.id)
            }

        }

    }

}
