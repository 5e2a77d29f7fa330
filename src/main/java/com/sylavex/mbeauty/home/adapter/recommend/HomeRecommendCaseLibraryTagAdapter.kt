/*
 * Lists a post's tag names as text cells and shows no more than maxSize of them.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.TagBean

/**
 *首页推荐标签adapter
 */
class HomeRecommendCaseLibraryTagAdapter :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_case_library_recommend_tag) {
    /**
     * 最多展示3个标签
     */
    var maxSize = 3

    /**
     * Five tags give three cells, and two tags give two.
     */
    override fun getDefItemCount(): Int {
        return if (data.size > maxSize) maxSize else super.getDefItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        val tvTag = holder.getView<TextView>(R.id.tvTag)
        holder.setText(R.id.tvTag, item.tagName)
    }
}
