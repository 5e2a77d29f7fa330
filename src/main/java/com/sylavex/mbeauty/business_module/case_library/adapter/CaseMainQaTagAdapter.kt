/*
 * Renders a row of category tags from CaseLibraryCateBean items. The tag whose id equals
 * selectCataId gets the ffbb34 background and dark text, and every other tag gets the white
 * background and grey text.
 */
package com.sylavex.mbeauty.business_module.case_library.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CaseLibraryCateBean

class CaseMainQaTagAdapter : BaseQuickAdapter<CaseLibraryCateBean, BaseViewHolder>(R.layout.item_case_main_qa_tag) {

    /**
     * This is a plain field, so changing it does not redraw rows already shown; a row picks up the
     * new highlight only when convert runs for it again.
     */
    var selectCataId: Int = 0
    override fun convert(holder: BaseViewHolder, item: CaseLibraryCateBean) {
        holder.getView<TextView>(R.id.tv_tag).apply {
            this.setBackgroundResource(if(item.id == selectCataId) R.drawable.bg_top_ffbb34_10 else R.drawable.bg_top_ffffff_10)
            setTextColor(if(item.id == selectCataId) ContextCompat.getColor(context,R.color.color_2D1402) else ContextCompat.getColor(context,R.color.color_888888))
            text = item.cateName
        }
    }

}
