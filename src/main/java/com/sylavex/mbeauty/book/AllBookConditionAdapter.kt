/*
 * Renders each book classification as a text chip. Selected items get a highlight color, a stroked
 * rounded background and 12dp side padding, and unselected items get plain gray text with no
 * background or padding.
 */
package com.sylavex.mbeauty.book

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookClassificationBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import kotlin.LazyThreadSafetyMode.NONE

class AllBookConditionAdapter : BaseQuickAdapter<BookClassificationBean, BaseViewHolder>(R.layout.item_book_all_condition) {
    /**
     * Converted to pixels lazily, on the first bind that needs it.
     */
    private val d12 by lazy(NONE) { ScreenUtils.dp2px(context, 12.0f) }
    override fun convert(holder: BaseViewHolder, item: BookClassificationBean) {
        val title: TextView = holder.getView(R.id.title)
        title.text = item.kindName
        // Every style property is set in both branches so recycled chips never keep the previous
        // state. Because isSelect is read only here, a selection change shows only after the item
        // is rebound.
        if (item.isSelect) {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_9A7531))
            title.setBackgroundResource(R.drawable.bg_stroke_1a_radius_12)
            title.setPadding(d12, 0, d12, 0)
        } else {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            title.background = null
            title.setPadding(0, 0, 0, 0)
        }
    }
}
