/*
 * Fills each popup_select_jg_name_item row from a BookSearchItemBean, showing only its companyName
 * in the item_mine_meal_card_name view; no other field of the bean is displayed.
 */
package com.sylavex.mbeauty.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookSearchItemBean

class CertificationSelectJgNameAdapter : BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.popup_select_jg_name_item) {
    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        holder.setText(R.id.item_mine_meal_card_name, item.companyName)
    }
}
