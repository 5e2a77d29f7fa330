/*
 * Renders view type 5, the brand zone, by filling a nested RecyclerView with entries from
 * brandZoneList. Unlike the other providers, each bind builds a fresh HomeRecommendBrandAdapter
 * whose click listener logs tracking code A600012, attaches it, and then gives it the item's list.
 */
package com.sylavex.mbeauty.home.adapter.provider

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendBrandAdapter
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper

import android.view.View

/**
 * 品牌专区
 */
class HomeProductLibraryBrandZoneProvider : BaseItemProvider<HomeProductLibraryProviderMultiEntity>() {
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.item_home_product_library_brand_zone

    override fun convert(helper: BaseViewHolder,
                         item: HomeProductLibraryProviderMultiEntity) {
        helper.getView<RecyclerView>(R.id.mRecyclerView)
            .also {
                // A new adapter on every bind replaces whatever adapter the recycled view held, so
                // the earlier listener and data are dropped.
                val adapter = HomeRecommendBrandAdapter()
                adapter.setOnClickListener(object :HomeRecommendBrandAdapter.OnClickListener{
                    override fun onLick(view: View) {
                        DataStatisticsHelper.userClickActionLog("A600012","点击品牌专区进入详情页")
                    }
                })
                it.adapter = adapter
            }.also {
                (it.adapter as? HomeRecommendBrandAdapter)?.setNewInstance(item.brandZoneList)
            }
    }
}
