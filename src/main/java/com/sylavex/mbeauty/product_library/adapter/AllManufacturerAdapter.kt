/*
 * Renders a mixed list of manufacturer cards and letter-group header rows, both held as
 * ManufacturerBean and told apart by itemType. A type 1 row loads the logo, name and formatted
 * product count, fills a horizontal nested list of labels through LabelAdapter, and opens
 * SupplierDetailActivity on click. A type 2 row shows only the group name.
 */
package com.sylavex.mbeauty.product_library.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ManufacturerBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.DataUtils

class AllManufacturerAdapter : BaseMultiItemQuickAdapter<ManufacturerBean, BaseViewHolder>(null) {

    init {
        // Type 1 maps to the manufacturer card and type 2 to the letter header; convert branches
        // on the same numbers, so both places must change together.
        addItemType(1, R.layout.item_manufacturer)
        addItemType(2, R.layout.item_letter)
    }

    override fun convert(holder: BaseViewHolder, item: ManufacturerBean) {
        when (item.itemType) {
            1 -> {
                val recyclerViewLabel = holder.getView<RecyclerView>(R.id.recyclerViewLabel)
                val imageView = holder.getView<ImageView>(R.id.ivLogo)
                ImageLoader.getInstance().loadImageWithSize(context, imageView, item.logoImg, dp2px(4))
                holder.setText(com.luck.picture.lib.R.id.title, item.name)
                holder.setText(R.id.type, "全部产品 ${DataUtils.studyPersonNumberFormat(item.productCount.toString())}")
                val list = item.list
                // A null or empty label list hides the nested list, so a recycled card does not
                // show the labels of the item it held before.
                if (list.isNullOrEmpty()) {
                    recyclerViewLabel.visibility = View.GONE
                } else {
                    recyclerViewLabel.visibility = View.VISIBLE
                    // The layout manager stays with the recycled view, so it is set only on the
                    // first bind, while a new LabelAdapter is made on every bind.
                    if (recyclerViewLabel.layoutManager == null) {
                        recyclerViewLabel.layoutManager = LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    }
                    val mAdapter = LabelAdapter()
                    recyclerViewLabel.adapter = mAdapter
                    mAdapter.setNewInstance(item.list)
                }
                // The click action is set again on each bind so that it captures the current
                // item's id.
                holder.itemView.onClickAction("A600020","全部供应商列表页—点击进入商家主页",{
                    SupplierDetailActivity.launchActivity(context,item.id)
                })
            }
            2 -> holder.setText(R.id.tv_letter_content, item.groupName)
        }
    }
}
