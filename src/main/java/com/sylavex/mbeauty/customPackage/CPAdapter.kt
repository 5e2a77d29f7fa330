/*
 * Binds course search results into list rows. For each row it loads the cover image, shows the
 * title and a line joining the vodinfo length with the author text. Depending on the two
 * constructor flags, it also shows a selection icon and a delete button. The flags are public vars
 * that are read on every bind, so a change takes effect when rows are next bound.
 */
package com.sylavex.mbeauty.customPackage

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CourseItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class CPAdapter(
    var canSelect: Boolean? = false,
    var canDelete: Boolean? = false
) :
    BaseQuickAdapter<CourseItemBean, BaseViewHolder>(R.layout.item_search_cp) {

    /**
     * 4dp converted to pixels, computed on the first bind and passed as the size argument of
     * loadImageWithSize.
     */
    private val d4: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 4f) }

    override fun convert(holder: BaseViewHolder, item: CourseItemBean) {
        val cover = holder.getView<ImageView>(R.id.image)
        ImageLoader.getInstance().loadImageWithSize(context, cover, item.coverImg, d4)
        holder.setText(R.id.title, item.title)
        // A null vodinfo makes the string template print the word null before the separator.
        holder.setText(R.id.time, "${item.vodinfo?.length} | ${item.autherStr}")
        // A null flag skips this block and leaves the icon as the layout defines it. False uses
        // INVISIBLE, so the icon still takes its space. Only whichStatus 0, 1 and 2 set an image.
        canSelect?.let {
            val select = holder.getView<ImageView>(R.id.select)
            select.visibility = if (it) View.VISIBLE else View.INVISIBLE
            when (item.whichStatus) {
                0 -> select.setImageResource(R.mipmap.ic_select_no)
                1 -> select.setImageResource(R.mipmap.ic_select_yes)
                2 -> select.setImageResource(R.mipmap.ic_delect)
            }
        }
        canDelete?.let {
            val delete = holder.getView<TextView>(R.id.delete)
            // GONE, unlike the select icon's INVISIBLE, removes the delete button from the row
            // layout.
            delete.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
