/*
 * Binds each search result by handing the whole item to the ProductCardView in the row layout, so
 * all display logic for a row lives in that view's setData.
 */
package com.sylavex.mbeauty.product_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.view.ProductCardView

class SearchProductAdapter :
    BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.product_item_product_card) {
    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        holder.getView<ProductCardView>(R.id.product_view)
            .setData(item)
    }
}
