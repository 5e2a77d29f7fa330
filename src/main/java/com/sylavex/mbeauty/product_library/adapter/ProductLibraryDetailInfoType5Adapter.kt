/*
 * Binds one row of a product detail info list, showing the first string of the item's value beside
 * its name. A row whose value is exactly NMPA gets a trailing arrow and a tracked click. That
 * click looks up the time and screenshot entries in originDataList and opens NMPAAuthActivity with
 * them.
 */
package com.sylavex.mbeauty.product_library.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ProductLibraryDetailInfoChildBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.product_library.NMPAAuthActivity

class ProductLibraryDetailInfoType5Adapter : BaseQuickAdapter<ProductLibraryDetailInfoChildBean, BaseViewHolder>(R.layout.item_product_library_detail_info_type_5) {

    /**
     * Set by the owner and searched only when an NMPA row is tapped, not when it is bound; if it
     * holds no matching entries, the activity receives null time and image.
     */
    var originDataList: ArrayList<ProductLibraryDetailInfoChildBean> = arrayListOf()

    override fun convert(holder: BaseViewHolder, item: ProductLibraryDetailInfoChildBean) {
        val tvItemOne = holder.getView<TextView>(R.id.tv_item_one)
        tvItemOne.text =
            if (item.value.isNullOrEmpty()) "" else item.value[0]
        if (tvItemOne.text.toString() == "NMPA") {
            tvItemOne.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_auth_arrow_right, 0)
            holder.itemView.onClickAction(buriedPointCode = "A600030", logDescription = "产品详情页—点击NMPA进入详情页") {
                var time: String? = null
                var imgUrl: String? = null
                originDataList.forEach {
                    if (it.name == "认证时间") {
                        // If several entries share this name, later ones overwrite earlier ones,
                        // so the last one with a non-empty value is used.
                        if (!it.value.isNullOrEmpty()) time = it.value[0]
                    } else if (it.name == "认证截图") {
                        if (!it.value.isNullOrEmpty()) imgUrl = it.value[0]
                    }
                }

                NMPAAuthActivity.launchActivity(context, time, imgUrl)
            }
        } else {
            tvItemOne.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Recycled holders may still carry the NMPA arrow and click handler, so every other
            // row clears both.
            holder.itemView.setOnClickListener(null)
        }

        val tvItemTwo = holder.getView<TextView>(R.id.tv_item_two)
        if (item.name.length == 2) {
            val first = item.name[0]
            // A two-character name such as AB becomes A, then seven spaces, then B, which spreads
            // short labels out.
            tvItemTwo.text = item.name.replaceFirst(first.toString(), "${first}       ")
        } else {
            tvItemTwo.text = item.name
        }
    }
}
