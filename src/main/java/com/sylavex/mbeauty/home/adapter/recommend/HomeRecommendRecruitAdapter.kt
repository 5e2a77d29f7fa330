/*
 * Binds one home recommend row that holds a list of job posts, building a JobCardView per post
 * inside wrap_layout and separating the cards with thin lines. Tapping a card opens the job detail
 * page for that post's positionsId.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.JobDetailActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.view.job.JobCardView

/**
 * 首页推荐列表 招聘
 */
class HomeRecommendRecruitAdapter :
    BaseQuickAdapter<ArrayList<PostBean>, BaseViewHolder>(R.layout.home_recommend_item_recruit) {

    override fun convert(holder: BaseViewHolder, item: ArrayList<PostBean>) {
        val wrapLayout = holder.getView<LinearLayout>(R.id.wrap_layout)
        // Holders are reused, so the previous row's cards must be cleared or they would pile up
        // alongside the new ones.
        wrapLayout.removeAllViews()
        item.forEachIndexed { index, postBean ->
            val view = JobCardView(context)
            view.setData(postBean)
            view.onClick { JobDetailActivity.launchActivity(context, postBean.positionsId) }
            wrapLayout.addView(view)

            // A divider goes only between cards: 3 posts yield 3 cards and 2 lines, each 0.5 dp
            // tall and inset 15 dp at both ends.
            if (index + 1 < item.size) {
                val line = View(context) // 分割线
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ededed))
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(0.5f))
                layoutParams.marginStart = dp2px(15)
                layoutParams.marginEnd = dp2px(15)
                wrapLayout.addView(line, layoutParams)
            }
        }
    }
}
