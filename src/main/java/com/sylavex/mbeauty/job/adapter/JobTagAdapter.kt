/*
 * Shows a list of TagBean items by writing each tag's name into tagNameTv of item_layout_job_tag;
 * no other field of the item is shown.
 */
package com.sylavex.mbeauty.job.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.TagBean

class JobTagAdapter:BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_layout_job_tag) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.tagNameTv,item.tagName)
    }
}
