/*
 * Sets up an advertisement carousel, wiring every page's click through one holder to the caller's
 * action. The list size decides whether the indicator dots and swiping are switched on.
 */
package com.sylavex.mbeauty.tools

import android.view.View
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business.BannerHolderViewGlide
import com.sylavex.mbeauty.entity.AdBean

object AdBannerViewUtils{


    @JvmOverloads
    fun initAdBannerView(
        banner: ConvenientBanner<AdBean>,
        adList: ArrayList<AdBean>?,
        itemClickAction: (View) -> Unit = {}
    ) {
        // A null list counts as zero pages, so paging stays off.
        val bannerSize = adList?.size ?: 0
        val bannerView = BannerHolderViewGlide()
        bannerView.setOnClickListener(object : BannerHolderViewGlide.OnClickListener {
            override fun onLick(view: View) {
                itemClickAction(view)
            }
        })
        // The holder factory lambda hands back the same holder instance on every call rather than
        // building a new one.
        banner.setPages(
            { bannerView },
            adList
        )
            .setPointViewVisible(bannerSize > 1)
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            .setPageIndicator(intArrayOf(R.mipmap.icon_bannerindicator_normal, R.mipmap.icon_bannerindicator_select))
            .setManualPageable(bannerSize > 1)
    }
}
