/*
 * Renders package rows, showing title, course count and yearly price. It turns their radio buttons
 * into a single-choice group. A tap on an unchecked row clears every item's flag, marks the tapped
 * item, redraws all rows and then tells the listener. Tapping the row already chosen does nothing.
 */
package com.sylavex.mbeauty.customPackage

import android.widget.RadioButton
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ProductItemBean

class CPSlectAdapter(
    data: MutableList<ProductItemBean>,
    private val listener: OnRadioButtonSelectedListener
) :
    BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.cp_select_item, data) {

    override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        holder.getView<TextView>(R.id.cp_title).text = item.productTitle
        holder.getView<TextView>(R.id.desc).text = "(任选${item.courseCount}节课)--"
        holder.getView<TextView>(R.id.price_tv).text = " ¥ ${item.productPrice}/年"

        val radioButton = holder.getView<RadioButton>(R.id.select)

        // Recycled views keep the previous row's checked state, so every bind resets it from the
        // item.
        radioButton.isChecked = item.isSelected

        radioButton.setOnClickListener {
            if (!item.isSelected) {
                clearSelection()
                item.isSelected = true
                notifyDataSetChanged()
                listener.onRadioButtonSelected(item)
            }
        }
    }


    private fun clearSelection() {
        data.forEach { it.isSelected = false }
    }

}
