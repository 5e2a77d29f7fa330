/*
 * Binds supplier rows in search results: cover image, HTML-formatted title, a formatted product
 * count and two badge views that are shown or hidden from the supplier's tags. Tapping a row
 * passes tracking code S0000013 and opens SupplierDetailActivity with the supplier id parsed to an
 * int.
 */
package com.sylavex.mbeauty.product_library.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.utils.DataUtils

class SearchProductSupplierAdapter :
    BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.product_item_search_product_supplier) {

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val lineLabel = holder.getView<LinearLayout>(R.id.line_label)

        ImageLoader.getInstance().loadImageWithSize(
            context,
            ivCover,
            item.objCoverImg,
            ScreenUtils.dp2px(4F)
        )

        // Html.fromHtml renders any markup inside the title, and a null or empty title shows as
        // blank.
        holder.setText(com.luck.picture.lib.R.id.title, Html.fromHtml(if (item.objTitle.isNullOrEmpty()) "" else item.objTitle))
        holder.setText(R.id.tv_count, "全部产品 " + DataUtils.studyPersonNumberFormat(item.objMembers.toString()))

        val supplierTags = item.supplierTags
        if (supplierTags.isNullOrEmpty()) {
            // With no tags the whole label row is hidden, so the badge views inside it are left in
            // whatever state a recycled holder had.
            lineLabel.gone()
        } else {
            // Both badges are hidden first because holders are recycled, and the loop shows only
            // those whose tag name matches. A tag list containing neither name leaves the label
            // row visible but empty, and duplicate tags just show the same badge again.
            holder.setGone(R.id.tv_cpzh, true)
            holder.setGone(R.id.iv_hm, true)
            lineLabel.visible()
            for (tag in item.supplierTags) {
                when(tag.name) {
                    "行业黑马" -> holder.setGone(R.id.iv_hm, false)
                    "美业创新" -> holder.setGone(R.id.tv_cpzh, false)
                }
            }
        }

        // S0000013 搜索结果页——进入供应商详情页
        holder.itemView.onClickAction(buriedPointCode = "S0000013", logDescription = "搜索结果页——进入供应商详情页") {
            SupplierDetailActivity.launchActivity(
                context,
                ParseUtils.parseInt(item.objId)
            )
        }
    }
}
