/*
 * Renders each IndexItemBean as a title TextView and styles it by isSelect: accent text with a
 * filled background and 12dp side padding when selected, plain text otherwise.
 */
package com.sylavex.mbeauty.customPackage

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.IndexItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class TopConditionAdapter() :
    BaseQuickAdapter<IndexItemBean, BaseViewHolder>(R.layout.item_top_conditions) {

    override fun convert(holder: BaseViewHolder, item: IndexItemBean) {
        holder.getView<TextView>(R.id.title).run {
            setText(item.pdtitle)
            // isSelect is nullable, so both false and null take the unselected branch.
            if (item.isSelect == true) {
                setTextColor(ContextCompat.getColor(this@TopConditionAdapter.context, R.color.colorAccent))
                setBackgroundResource(R.drawable.shape_rect_fill_top_condition_sel)
                setPadding(d12, 0, d12, 0)
            } else {
                setTextColor(ContextCompat.getColor(this@TopConditionAdapter.context, R.color.txt_0))
                // Rows are recycled, so this branch must clear the background and padding a
                // previously selected row may still carry.
                setBackground(null)
                setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Converted once on first bind and reused; NONE skips locking because only convert reads it.
     */
    private val d12: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 12f) }

}
