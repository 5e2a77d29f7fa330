/*
 * Shows each hot-search word as a tag. Tapping a tag logs click event "A600003" through
 * onClickAction and opens SearchProductActivity with that word.
 */
package com.sylavex.mbeauty.home.adapter.product_library

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ProductLibrarySearchHistoryBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.product_library.SearchProductActivity

/**
 * 首页-产品库热搜词
 *
 */
class HomeProductLibraryTopSearchTagAdapter :
    BaseQuickAdapter<ProductLibrarySearchHistoryBean, BaseViewHolder>(R.layout.list_item_home_product_library_top_searche_tag) {
    override fun convert(
        holder: BaseViewHolder,
        item: ProductLibrarySearchHistoryBean
    ) {
        holder.setText(R.id.tvName, item.word)
        onClickAction(
            holder.itemView,
            "A600003",
            "点击热搜词"
        ) {
            // The lambda captures this bind's item, so each tag searches its own word.
            SearchProductActivity.launchActivity(context, item.word)
        }
    }
}
