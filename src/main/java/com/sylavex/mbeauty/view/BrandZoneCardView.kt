/*
 * Card that binds an RcmdData bean to its layout in setData: cover image with 4dp corners, title,
 * zone flag, viewer count and price. The bean's zqFlag drives both the label wording and which
 * screen a tap opens.
 */
package com.sylavex.mbeauty.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.glide.ImageLoader
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.CardviewBrandZoneBinding
import com.sylavex.mbeauty.entity.RcmdData
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class BrandZoneCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null, defStyleAttr: Int = -1
) : FrameLayout(context, attr, defStyleAttr) {

    private var binding =
        CardviewBrandZoneBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: RcmdData, position: Int = 0) {
        bean.apply {
            ImageLoader.getInstance().loadImageWithSize(context, binding.coverImage, rcmdImgpath, ScreenUtils.dp2px(4f))
            binding.title.text = rcmdTitle
            // zqFlag 1 marks a brand-zone series. It shows the flag, counts sets (套课) instead of
            // class hours, and on tap opens the course list instead of course detail.
            binding.brandZoneFlag.visibility = if (bean.zqFlag == 1) View.VISIBLE else View.GONE
            // For example, 25000 viewers show as "2.5万".
            val showStudyNum = DataUtils.studyPersonNumberFormat(purchasedMembers.toString())
            binding.desc.text =
                if (bean.zqFlag == 1) "${totalClassHours}套课 | ${showStudyNum}观看" else "${totalClassHours}课时 | ${showStudyNum}观看"
            // payStatus 1 hides the price entirely.
            if (bean.payStatus == 1) {
                binding.price.visibility = View.GONE
            } else {
                binding.price.visibility = View.VISIBLE
                // Only pay types 1 and 2 set text; other types keep whatever text the reused view
                // last held.
                when (bean.payType) {
                    2 -> {
                        binding.price.text = DataUtils.setPriceUnit(bean.payType, bean.goldPrice)
                    }
                    1 -> {
                        // Cash prices that are empty, "0" or "0.0" show 免费 (free); any other
                        // string gets the yuan prefix.
                        if (bean.discountsPrice.isNullOrEmpty() || bean.discountsPrice == "0" || bean.discountsPrice == "0.0") {
                            binding.price.text = "免费"
                        } else {
                            binding.price.text =
                                DataUtils.setPriceUnit(bean.payType, bean.discountsPrice).toString()
                        }
                    }
                }
            }


            // Each setData replaces the click listener, which captures this bean.
            this@BrandZoneCardView.setOnClickListener {
                if (bean.zqFlag == 1) {
                    MainCourseListActivity.launchActivity(context, rcmdObjId, bean.zqFlag)
                } else {
                    CourseDetailActivity.launchActivity(context, rcmdObjId, rcmdType)
                }
            }

        }

    }
}
