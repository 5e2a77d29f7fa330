/*
 * Binds untyped detail rows to a name text and a value text by walking the map's keys.
 */
package com.sylavex.mbeauty.product_library.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.internal.LinkedTreeMap
import com.sylavex.mbeauty.R

/**
 * Items arrive untyped; only LinkedTreeMap map entries with "name" and "value" keys are shown, anything else
 * leaves the row blank.
 */
class ProductLibraryDetailInfoType11Adapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_product_library_detail_infotype11) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Any) {
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvName = holder.getView<TextView>(R.id.tvName)
        // When Gson parses a JSON object into Any, it produces a LinkedTreeMap.
        if (item is LinkedTreeMap<*,*>) {
            val keysIterable = item.keys
            // A missing key leaves its text as it was.
            keysIterable.forEach {
                if ("name" == it.toString()) {
                    val s = (item as java.util.Map<*, *>)[it].toString()
                    // A two-character name gets seven spaces after its first character to widen
                    // it, so "AB" becomes "A", seven spaces, then "B".
                    if (s.length == 2) {
                        val replaceFirstStr = s[0].toString()
                        tvName.text = s.replaceFirst(replaceFirstStr, "$replaceFirstStr       ",false)
                    } else {
                        tvName.text = s
                    }
                } else if ("value" == it.toString()) {
                    // The value is shown through toString, so a number parsed by Gson shows as a
                    // Double; 12 appears as 12.0.
                    tvPrice.text = (item as java.util.Map<*, *>)[it].toString()
                }
            }
        }
    }
}
