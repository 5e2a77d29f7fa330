/*
 * Binds featured courses as cards whose width is half of the display width minus 75dp. Each card
 * has a cover with a 150:85 width-to-height ratio, a title and feature text. A click opens a
 * course list or a detail page, depending on zq.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

/**
 * 首页推荐好课精选adapter
 */
class HomeRecommendGoodCourseAdapter :
    BaseQuickAdapter<SylavexTqcourseDTO, BaseViewHolder>(R.layout.item_course_list_for_good_course) {
    /**
     * This is computed once, at the first bind, and the adapter's context must be an Activity for
     * the cast to work. A 1080px display at density 3 gives (1080 - 225) / 2 = 427px.
     */
    private val viewWidth by lazy {
        (ScreenUtils.getDisplayWidth(context as Activity) - 75.dp2px()) / 2
    }

    override fun convert(holder: BaseViewHolder, item: SylavexTqcourseDTO) {
        val vLayout = holder.getView<LinearLayout>(R.id.vLayout)
        // The card width is set on every bind, so recycled holders always match viewWidth.
        vLayout.layoutParams.width = viewWidth
        val mvHead = holder.getView<ImageView>(R.id.ivCover)
        val layoutParams = mvHead.layoutParams
        layoutParams.apply {
            // Integer math gives the cover a height of 427 * 85 / 150 = 241px for that width.
            this.height = (viewWidth * 85) / 150
            this.width = viewWidth
        }
        ImageLoader.getInstance().loadImageWithSize(context, mvHead, item.coverImg, 4.dp2px())
        holder.setText(com.luck.picture.lib.R.id.title, item.title)
        holder.setText(R.id.tvContent, item.feature ?: "")
        //精品课程
        onClickAction(holder.itemView, "A100015", "点击好课精选模块任意课程进入详情页") {
            if (item.zq == 2) {
                MainCourseListActivity.launchActivity(context, item.id.toString())
            } else {
                CourseDetailActivity.launchActivity(context, item.id.toString(), item.type)
            }
        }
    }

}
