/*
 * Shows Q&A category tags as labels. The tag whose id matches selectCataId gets the selected
 * background and primary text colour, and every other tag gets the plain grey style.
 */
package com.sylavex.mbeauty.product_library.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CataBean

class HomeQaTagAdapter : BaseQuickAdapter<CataBean, BaseViewHolder>(R.layout.item_qa_tag) {
    /**
     * At -1, no tag starts selected unless one has id -1. Rows change style only when they are
     * rebound after this value is set.
     */
    var selectCataId = -1
    override fun convert(holder: BaseViewHolder, item: CataBean) {
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        tvLabel.setBackgroundResource(if (item.id == selectCataId) R.drawable.shape_white10_8 else R.drawable.shape_grays_1_8)
        tvLabel.setTextColor(if (item.id == selectCataId)ContextCompat.getColor(context,R.color.primaryColorNew) else ContextCompat.getColor(
            context,R.color.textColor))
        tvLabel.text = item.name
    }
}
