/*
 * Binds each ranking section of the home recommend list as a header card plus a nested list of at
 * most three entries. The header's width comes from the screen width, and its left or right
 * styling comes from the row position. The section name decides which inner adapter renders the
 * section's AdBean entries: BookAdapter or the course Adapter. Each inner adapter opens the
 * matching detail screen on click and passes along an event code and description.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.SysPositionsDTO
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils

//学习排行
class HomeRecommendStudyRankAdapter :
    BaseQuickAdapter<SysPositionsDTO, BaseViewHolder>(R.layout.item_recycler_rank) {
    override fun convert(holder: BaseViewHolder, item: SysPositionsDTO) {
        // layoutPosition drives the alternating style below; if it is -1 (no position), -1 % 2 is
        // -1 in Kotlin, so the even-position branch is taken.
        val position = holder.layoutPosition
        val indicator = holder.getView<LinearLayout>(R.id.indicator)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val params = indicator.layoutParams
        // Multiplying before dividing keeps integer math from truncating the ratio to zero; a 1080
        // px screen gives 1080 * 280 / 375 = 806 px.
        params.width = ScreenUtils.getScreenWidth(context as Activity) * 280 / 375
        val recycler_list = holder.getView<RecyclerView>(R.id.recycler_list)
        val adapter: BaseQuickAdapter<AdBean, BaseViewHolder>
        // A fresh inner adapter is built on every bind, so a recycled holder never keeps the
        // previous section's adapter; names containing the book-list title get BookAdapter, all
        // others get the course Adapter.
        if (item.posName.contains("热门图书")) {
            adapter = BookAdapter()
        } else {
            adapter = Adapter()
        }
        recycler_list.adapter = adapter
        adapter.setNewInstance(item.rcmdData)
        tv_title.text = item.posName
        // Odd positions get the right-hand background, icon and text color, and even positions get
        // the left-hand set; position 3 gives 3 % 2 = 1, the right-hand style. Both branches set
        // all three, so a recycled view never keeps the other style.
        if (position % 2 > 0) {
            indicator.setBackgroundResource(R.drawable.recommend_rank_bg_click_r)
            tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_study_rank_r,
                0,
                0,
                0
            )
            tv_title.setTextColor(Color.parseColor("#A26C47"))

        } else {
            indicator.setBackgroundResource(R.drawable.recommend_rank_bg_click_l)
            tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_study_rank_l,
                0,
                0,
                0
            )
            tv_title.setTextColor(Color.parseColor("#4767A2"))
        }
    }

    //热门课程
    inner class Adapter : BaseQuickAdapter<AdBean, BaseViewHolder>(R.layout.item_mystudy_list) {
        /**
         * Caps the list at three rows whatever its length: five entries give 3, two give 2, an
         * empty list gives 0.
         */
        override fun getItemCount(): Int {
            return Math.min(3, data.size)
        }

        override fun convert(holder: BaseViewHolder, item: AdBean) {
            val img = holder.getView<ImageView>(R.id.img)
            // The tag is shown only when hasAudio is 3; the click routing below treats 1 like 3,
            // but this tag does not.
            holder.setVisible(R.id.iv_learn_tag, item.hasAudio == 3)
            ImageLoader.getInstance().loadImageWithSize(
                context, img, item.rcmdImgpath, dp2px(4)
            )
            holder.setText(R.id.title, item.rcmdTitle)
            holder.setText(
                R.id.tv_desc,
                DataUtils.studyPersonNumberFormat(item.purchasedMembers.toString()) + "观看"
            )
            holder.itemView.onClick {
                // hasAudio values 3 and 1 open the course detail screen in audio mode under one
                // event code; any other value opens it in video mode under another.
                when (item.hasAudio) {
                    3, 1 -> {
                        DataStatisticsHelper.userClickActionLog(
                            "A100020",
                            "点击热门听书榜单进入详情页"
                        )
                        CourseDetailActivity.launchActivity(
                            context, item.rcmdObjId, AppConstant.COURSE_MEDIA_TYPE_AUDIO
                        )
                    }

                    else -> {
                        DataStatisticsHelper.userClickActionLog(
                            "A100019",
                            "点击热门课程榜单进入详情页"
                        )
                        CourseDetailActivity.launchActivity(
                            context, item.rcmdObjId, AppConstant.COURSE_MEDIA_TYPE_VIDEO
                        )

                    }
                }
            }
        }
    }

    //热门图书
    inner class BookAdapter : BaseQuickAdapter<AdBean, BaseViewHolder>(R.layout.item_recycler_rank3) {
        /**
         * Same three-row cap as the course adapter.
         */
        override fun getItemCount(): Int {
            return Math.min(3, data.size)
        }

        override fun convert(holder: BaseViewHolder, item: AdBean) {
            val img = holder.getView<ImageView>(R.id.img)
            ImageLoader.getInstance().loadImageWithSize(
                context, img, item.rcmdImgpath, dp2px(4)
            )
            holder.setText(R.id.title, item.rcmdTitle)
            val tv_recommend_desc = holder.getView<TextView>(R.id.tv_recommend_desc)
            // The currency sign is prepended, so index 0 is always that sign, and the span below
            // depends on it.
            val spannableString = SpannableString("￥" + DataUtils.priceFormat(item.discountsPrice))
            // Only the range 0 to 1, the leading sign, is sized to 12, with true making that value
            // dp; the digits keep the layout's text size, and exclusive-exclusive keeps text
            // inserted at either edge out of the span.
            spannableString.setSpan(
                AbsoluteSizeSpan(
                    12,
                    true
                ),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_recommend_desc.text = spannableString
            // Opens the book detail screen with the entry's object id, handing the event code and
            // description to onClickAction along with the launch block.
            holder.itemView.onClickAction("A100021", "点击热门图书榜单进入详情页") {
                BookDetailActivity.launchActivity(context, item.rcmdObjId)
            }
        }
    }
}
