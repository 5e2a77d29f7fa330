/*
 * Binds each CaseLibraryDetailBean in the list to the CaseLibraryCardView inside
 * item_case_library_card. The whole bean goes to the card's setData, so the card view renders
 * every field itself.
 */
package com.sylavex.mbeauty.business_module.case_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.view.case_library.CaseLibraryCardView

class CaseLibraryCardAdapter : BaseQuickAdapter<CaseLibraryDetailBean, BaseViewHolder>(R.layout.item_case_library_card) {
    override fun convert(holder: BaseViewHolder, item: CaseLibraryDetailBean) {
        val cardView = holder.getView<CaseLibraryCardView>(R.id.case_library_card_view)
        cardView.setData(item)
    }
}
