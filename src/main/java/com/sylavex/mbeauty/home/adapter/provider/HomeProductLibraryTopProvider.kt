/*
 * Binds the top row of the home product library list. The row holds an ad banner, shown only when
 * adList has entries and turning on its own when there are two or more. Below it sits a horizontal
 * row of hot search tags, shown only when searchList has entries. One tag adapter belongs to the
 * provider and is attached the first time a view is bound.
 */
package com.sylavex.mbeauty.home.adapter.provider

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.home.adapter.HomeProductLibraryBaseAdapter
import com.sylavex.mbeauty.home.adapter.product_library.HomeProductLibraryTopSearchTagAdapter
import com.sylavex.mbeauty.tools.AdBannerViewUtils

/**
 * 顶部模块: the ad banner (hidden without ads) and the hot search words.
 */
class HomeProductLibraryTopProvider : BaseItemProvider<HomeProductLibraryProviderMultiEntity>() {

    override val itemViewType: Int
        get() = HomeProductLibraryBaseAdapter.TYPE_TOP

    override val layoutId: Int
        get() = R.layout.item_home_product_library_top

    /**
     * One adapter is shared by every top row this provider binds, and each bind replaces its data.
     */
    private val searchTagAdapter by lazy(LazyThreadSafetyMode.NONE) { HomeProductLibraryTopSearchTagAdapter() }

    override fun convert(helper: BaseViewHolder, item: HomeProductLibraryProviderMultiEntity) {
        val banner = helper.getView<ConvenientBanner<AdBean>>(R.id.banner)
        // Visibility is set first and then read back to decide whether the banner gets filled.
        banner.isVisible = !item.adList.isNullOrEmpty()
        if (banner.isVisible) {
            AdBannerViewUtils.initAdBannerView(banner, item.adList)
            // A single ad does not turn; with two or more, the banner pages every 5000 ms.
            if (item.adList.size > 1) {
                banner.startTurning(5000)
            }
        }

        val tagView = helper.getView<RecyclerView>(R.id.searchTagRecyclerView)
        // The layout manager and adapter are set only once per view, and a recycled view keeps
        // them.
        if (tagView.adapter == null) {
            tagView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            tagView.adapter = searchTagAdapter
        }
        tagView.isVisible = !item.searchList.isNullOrEmpty()
        // Each bind replaces the tags with searchList, even when the row is hidden.
        searchTagAdapter.setNewInstance(item.searchList)
    }
}
