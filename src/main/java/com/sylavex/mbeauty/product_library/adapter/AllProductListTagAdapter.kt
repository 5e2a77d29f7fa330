/*
 * Shows category tags as text labels. The tag whose id equals selectCataId gets the selected
 * background and primary text colour, and every other tag gets the plain grey style.
 */
package com.sylavex.mbeauty.product_library.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CataBean

class AllProductListTagAdapter : BaseQuickAdapter<CataBean, BaseViewHolder>(R.layout.item_fine_choice_right) {

    /**
     * With -1, no tag is selected unless a CataBean has id -1. Rows restyle only when they are
     * rebound after this value changes.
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
