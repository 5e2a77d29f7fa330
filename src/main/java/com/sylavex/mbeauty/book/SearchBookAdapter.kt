/*
 * Renders one book search result row. The title and summary are parsed as HTML, the cover is
 * loaded with a 4dp size value, and the price area switches between a seckill price and a regular
 * price whose currency sign is drawn smaller. objCatalogs is split on commas into a row of
 * pill-shaped TextViews built by genTag, and this row is rebuilt on every bind.
 */
package com.sylavex.mbeauty.book

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

import kotlin.LazyThreadSafetyMode

class SearchBookAdapter :
    BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.item_search_result) {

    private val d4 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(context, 4f)
    }

    /**
     * Builds one tag view in code: 12dp light_black text on the shape_90 background, with 8dp
     * horizontal and 2dp vertical padding converted to pixels on each call.
     */
    private fun genTag(tagContent: String): TextView {
        val tv = TextView(context);
        tv.text = tagContent
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        tv.setTextColor(ContextCompat.getColor(context, R.color.light_black));
        tv.setBackgroundResource(R.drawable.shape_90);
        val paddingH = ScreenUtils.dp2px(context, 8f);
        val paddingV = ScreenUtils.dp2px(context, 2f);
        tv.setPadding(paddingH, paddingV, paddingH, paddingV);
        return tv;
    }

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        val position = holder.adapterPosition
        val tags = holder.getView<LinearLayout>(R.id.tags)
        val image = holder.getView<ImageView>(R.id.image)
        val seePrice = holder.getView<TextView>(R.id.seePrie)
        val price = holder.getView<TextView>(R.id.price)
        val purchasePrice = holder.getView<LinearLayout>(R.id.purchasePrice)
        val title = holder.getView<TextView>(R.id.title)
        // Html.fromHtml turns any markup in objTitle and objSummary into styled text instead of
        // showing the tags literally.
        title.text = Html.fromHtml(item.objTitle)
        price.text = Html.fromHtml(item.objSummary)
        ImageLoader.getInstance().loadImageWithSize(
            context, image, item.objCoverImg, d4
        )
        // BaseViewHolder.setVisible hides a view with INVISIBLE, so the play icon keeps its space
        // when isAudio is not 1.
        holder.setVisible(R.id.playIcon, item.isAudio == 1)
        // 秒杀价
        purchasePrice.setVisibility(if (item.isSeckill == 1) View.VISIBLE else View.GONE)
        seePrice.setVisibility(if (item.isSeckill == 1) View.GONE else View.VISIBLE)
        // The branch follows the visibility set just above. When isSeckill is 1 it fills
        // purchasePriceValue, and any other value fills seePrice.
        if (purchasePrice.getVisibility() == View.VISIBLE) {
            holder.setText(R.id.purchasePriceValue, item.seckillPrice)
        } else {
            var summpot = SpannableString("￥" + item.objPrice);
            // The span covers index 0 to 1, which is only the ￥ sign, and sizes it to 10dp while
            // the rest keeps the view's text size. For objPrice 29 the text reads ￥29 with a small
            // ￥.
            summpot.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            seePrice.text = summpot;
        }
        // 内容目录的分组
        val catalogs = item.objCatalogs;
        if (catalogs.isNullOrEmpty()) {
            tags.setVisibility(View.GONE)
        } else {
            val collectionTags = catalogs.split(",");
            if (collectionTags.isNotEmpty()) {
                tags.setVisibility(View.VISIBLE)
                // Rows are recycled, so old tag views are removed before the new ones are added.
                // Without this, tags from earlier items would pile up.
                tags.removeAllViews();
                for ((index, value) in collectionTags.withIndex()) {
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                    // Every tag except the last gets a 5dp end margin. With "a,b,c", tags a and b
                    // get the gap and c ends flush.
                    if (index + 1 < collectionTags.size) {
                        params.setMarginEnd(ScreenUtils.dp2px(context, 5f))
                    }
                    tags.addView(genTag(value), params);
                }
            } else {
                tags.setVisibility(View.GONE);
            }
        }
    }
}
