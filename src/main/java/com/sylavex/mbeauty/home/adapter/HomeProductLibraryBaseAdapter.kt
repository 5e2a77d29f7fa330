/*
 * Multi-type adapter for the product library screen that hands each row to one of six providers
 * according to the entity's itemType. A full bind goes through the provider and then passes the
 * stored click listener to the newest-list-with-tabs provider. A partial bind with payload 1 only
 * refreshes that provider's tag selection. A listener set through setOnAdapterClickListener
 * reaches the provider only when a row of that type is fully bound.
 */
package com.sylavex.mbeauty.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.home.adapter.provider.HomeProductLibraryAllProductProvider
import com.sylavex.mbeauty.home.adapter.provider.HomeProductLibraryAllSupplierProvider
import com.sylavex.mbeauty.home.adapter.provider.HomeProductLibraryBrandZoneProvider
import com.sylavex.mbeauty.home.adapter.provider.HomeProductLibraryNewestListProvider
import com.sylavex.mbeauty.home.adapter.provider.HomeProductLibraryNewestListTopProvider
import com.sylavex.mbeauty.home.adapter.provider.HomeProductLibraryTopProvider

class HomeProductLibraryBaseAdapter
    : BaseProviderMultiAdapter<HomeProductLibraryProviderMultiEntity>() {
    // Type values run consecutively from 1 to 6, and each entity's itemType must equal one of them
    // for a provider to be found.
    companion object {
        /**
         * 顶部模块
         */
        const val TYPE_TOP: Int = 1
        /**
         * 所有资料
         */
        const val TYPE_ALL_PRODUCT: Int = TYPE_TOP + 1

        /**
         * 所有厂商
         */
        const val TYPE_ALL_SUPPLIER: Int = TYPE_ALL_PRODUCT + 1

        /**
         * 最新列表
         */
        const val TYPE_NEWEST_LIST: Int = TYPE_ALL_SUPPLIER + 1

        /**
         * 品牌专区
         */
        const val TYPE_BRAND_ZONE: Int = TYPE_NEWEST_LIST + 1

        /**
         * 最新列表+TAB标签
         */
        const val TYPE_NEWEST_LIST_TOP: Int = TYPE_BRAND_ZONE + 1
    }

    // Registration order does not affect lookup, because the base adapter keys providers by their
    // own item type. Each provider is a single instance shared by every row of its type.
    init {
        addItemProvider(HomeProductLibraryTopProvider())
        addItemProvider(HomeProductLibraryAllProductProvider())
        addItemProvider(HomeProductLibraryAllSupplierProvider())
        addItemProvider(HomeProductLibraryNewestListTopProvider())
        addItemProvider(HomeProductLibraryNewestListProvider())
        addItemProvider(HomeProductLibraryBrandZoneProvider())
    }

    override fun getItemType(data: List<HomeProductLibraryProviderMultiEntity>, position: Int): Int {
        return data[position].itemType
    }

    // Held here instead of in the provider, and copied to the provider on each full bind.
    private var listener: OnAdapterClickListener? = null
    fun setOnAdapterClickListener(l: OnAdapterClickListener) {
        this.listener = l
    }

     interface OnAdapterClickListener {
        fun onClickCata(cataId: Int)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HomeProductLibraryProviderMultiEntity,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // Every payload is cast to Int, so only Int payloads may be sent. Values other than 1
            // change nothing.
            for (payload in payloads) {
                //刷新最新列表+TAB标签
                if (payload as Int == 1) {
                    // The provider is found again from the holder's current position. The item's
                    // selected category id is copied into the tag adapter, which then redraws all
                    // of its tags.
                    val provider =
                        getItemProvider(getItemType(data, holder.adapterPosition))
                    if (provider is HomeProductLibraryNewestListTopProvider) {
                        provider.topTagAdapter.selectCataId= item.selectCataId
                        provider.topTagAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeProductLibraryProviderMultiEntity) {
        super.convert(holder, item)
        // Assigned on every full bind, so a listener set later reaches the provider at the next
        // full bind of such a row.
        val provider = getItemProvider(getItemType(data, holder.adapterPosition))
        if (provider is HomeProductLibraryNewestListTopProvider) {
            provider.listener= listener
        }
    }
}
