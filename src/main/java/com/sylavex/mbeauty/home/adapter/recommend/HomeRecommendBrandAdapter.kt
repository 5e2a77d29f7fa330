/*
 * Binds recommended course rows. Each row shows a cover, title, lock badge, a line with class-hour
 * and viewer counts, and a price label. Rows other than the last get 24dp of bottom padding. A
 * click first notifies the optional external listener, then opens either the course list screen
 * when zqFlag is 1 or the video course detail screen otherwise. The price label is hidden when
 * payStatus is 1 and otherwise filled according to payType.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils

class HomeRecommendBrandAdapter : BaseQuickAdapter<AdBean, BaseViewHolder>(R.layout.item_home_recommend_brand) {
    /**
     * Single optional listener; each call to setOnClickListener replaces the previous one.
     */
    private var mListener: OnClickListener? = null

    fun interface OnClickListener {
        fun onLick(view: View)
    }

    fun setOnClickListener(l: OnClickListener) {
        mListener = l
    }

    override fun convert(holder: BaseViewHolder, item: AdBean) {
        val layoutPosition = holder.layoutPosition
        val ivMoreLearned = holder.getView<TextView>(R.id.tv_now_price)
        val itemControl = holder.getView<ImageView>(R.id.cover)
        // The lock icon shows only for rows with zqFlag 1, the same rows that open the course list
        // on click.
        holder.setVisible(R.id.iv_lock, item.zqFlag == 1)
        // Example: with 3 items, positions 0 and 1 get 24dp bottom padding and position 2 gets 0,
        // spacing rows without a trailing gap.
        holder.getView<ConstraintLayout>(R.id.itemRootLayout).setPadding(
            0,
            0,
            0,
            if (layoutPosition + 1 < itemCount) dp2px(24) else 0
        )
        ImageLoader.getInstance().loadImageWithSize(context, itemControl, item.rcmdImgpath, dp2px(4))
        holder.setText(com.luck.picture.lib.R.id.title, item.rcmdTitle)
        // Both counts are converted to strings and passed through studyPersonNumberFormat before
        // being joined with fixed labels.
        holder.setText(
            R.id.info,
            DataUtils.studyPersonNumberFormat(item.totalClassHours.toString()) + "套课 | " + DataUtils.studyPersonNumberFormat(
                item.purchasedMembers.toString()
            ) + "观看"
        )
        holder.itemView.onClick {
            // The external listener receives the clicked view before navigation starts.
            mListener?.onLick(it)
            if (item.zqFlag == 1) {
                MainCourseListActivity.launchActivity(context, item.rcmdObjId)
            } else {
                CourseDetailActivity.launchActivity(context, item.rcmdObjId, AppConstant.COURSE_MEDIA_TYPE_VIDEO)
            }
        }
        // payStatus 1 hides the price label; every other value shows it and sets the text by
        // payType.
        when (item.payStatus) {
            1 -> {
                ivMoreLearned.gone()
            }

            else -> {
                ivMoreLearned.visible()
                when (item.payType) {
                    1 -> {
                        // For payType 1, a null, empty, "0" or "0.0" discount price shows the free
                        // label; any other string is formatted with the price unit.
                        if (item.discountsPrice.isNullOrEmpty() || item.discountsPrice == "0" || item.discountsPrice == "0.0") ivMoreLearned.text =
                            "免费"
                        else ivMoreLearned.text = DataUtils.setPriceUnit(item.payType, item.discountsPrice).toString()

                    }

                    // payType 2 shows the gold price; for any other payType the text is not set
                    // here.
                    2 -> {
                        ivMoreLearned.text = DataUtils.setPriceUnit(item.payType, item.goldPrice)
                    }
                }
            }
        }
    }
}
