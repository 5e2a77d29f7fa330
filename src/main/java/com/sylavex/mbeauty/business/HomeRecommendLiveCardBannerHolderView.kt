/*
 * Builds each page of a banner of live-stream cards. createView inflates the binding, and UpdateUI
 * fills it with the cover, a status or countdown line from notifyCountDown, and a subscribe button
 * whose label and action depend on liveStatus. Tapping the card opens LiveZqActivity for liveType
 * 3 and LiveActivity otherwise. The button's enter path calls performClick on the root, so both
 * paths share that one launch rule.
 */
package com.sylavex.mbeauty.business

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.glide.ImageLoader

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.RecyclerviewHomeRecommendTypeLiveChildBinding
import com.sylavex.mbeauty.entity.LiveDTOsBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.live.LiveActivity
import com.sylavex.mbeauty.live.LiveZqActivity
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.tools.dp2px

import com.sylavex.mbeauty.mws.utils.ScreenUtils

import com.bigkoo.convenientbanner.holder.Holder

class HomeRecommendLiveCardBannerHolderView : Holder<LiveDTOsBean> {
    var binding: RecyclerviewHomeRecommendTypeLiveChildBinding? = null

    private fun remindStyle(view: TextView, isRemind: Int) {
        if (isRemind == 1) {
            view.text = "已预约"
        } else {
            view.text = "预约"
        }
    }

    override fun createView(context: Context): View {
        binding = RecyclerviewHomeRecommendTypeLiveChildBinding.inflate(LayoutInflater.from(context))
        return binding!!.root
    }

    override fun UpdateUI(context: Context, position: Int, item: LiveDTOsBean) {
        // Binds nothing if createView has not run yet.
        val binding = binding ?: return
        ImageLoader.getInstance()
            .loadImageWithSize(context, binding.liveImg, item.liveCoverImg, dp2px(4))
        // Keeps a 315:177 ratio on the width left after the dp2px(60) margin. For example, on a
        // 1080 px screen where dp2px(60) is 180, the height is (1080 - 180) * 177 / 315 = 505 px.
        binding.liveImg.layoutParams.height =
            (ScreenUtils.screenWidth() - dp2px(15 + 22 + 23)) * 177 / 315
        binding.liveBeginTime.setTag(R.id.position_offset, position)
        notifyCountDown(binding.liveBeginTime, item)
        binding.subscribe.apply {
            remindStyle(this, item.isRemind)
            when (item.liveStatus) {
                0 -> {
                    visible()
                    onClick {
                        if (item.isRemind != 1) {
                            // Only when the item is not yet booked, this sends the reminder
                            // request. On success it marks the item as booked, so a page that is
                            // bound again keeps the booked label.
                            CommonRequestUtils.liveRemind(item.lvId.toString()) {
                                if (it) {
                                    item.isRemind = 1
                                    remindStyle(this, 1)
                                }
                            }
                        } else {
                            // 进入直播
                            this@HomeRecommendLiveCardBannerHolderView.binding!!.root.performClick()
                        }
                    }
                }
                1 -> {
                    visible()
                    text = "进入"
                    onClick {
                        // 进入直播
                        this@HomeRecommendLiveCardBannerHolderView.binding!!.root.performClick()
                    }
                }
                else -> {
                    // Any status other than 0 or 1 hides the button.
                    gone()
                }
            }
        }
        binding.root.onClick {
            if (item.liveType == 3) {
                LiveZqActivity.launchActivity(context, item.lvId.toString())
            } else {
                LiveActivity.launchActivity(item.lvId.toString(), context as Activity)
            }
        }
    }
}
