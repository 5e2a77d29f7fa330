/*
 * Binds product search results by handing each item to the ProductCardView in the row, which does
 * all of the drawing; this adapter sets no click handling of its own.
 */
package com.sylavex.mbeauty.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.view.ProductCardView

class MainSearchChanPinAdapter : BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.search_chanpin_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        val productCardView = holder.getView<ProductCardView>(R.id.product_card)
        productCardView.setData(item)
    }

}
