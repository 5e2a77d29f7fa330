/*
 * Registers the two chat layouts by item type, so type 2 messages inflate right_view and type 1
 * messages inflate left_view; each LiveChatMessage's type picks its row.
 */
package com.sylavex.mbeauty.live.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.live.bean.LiveChatMessage

//多类型adapter
class LiveMessageAdapter: BaseMultiItemQuickAdapter<LiveChatMessage, BaseViewHolder>()  {
    override fun convert(holder: BaseViewHolder, item: LiveChatMessage) {

    }

    init {
        // Registered in init so the mapping exists before the first row is created.
        this.addItemType(2, R.layout.right_view)
        this.addItemType(1, R.layout.left_view)
    }
}
