/*
 * Shows each expert tag as an item_filter row, setting only its tagName into tvName; this adapter
 * adds no click handling of its own.
 */
package com.sylavex.mbeauty.expert

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ExpertTagBean

class ExpertTagAdapter : BaseQuickAdapter<ExpertTagBean, BaseViewHolder>(R.layout.item_filter) {

    override fun convert(holder: BaseViewHolder, item: ExpertTagBean) {
        holder.setText(R.id.tvName, item.tagName)
    }

}
