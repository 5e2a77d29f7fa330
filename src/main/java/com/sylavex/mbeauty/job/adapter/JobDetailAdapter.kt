/*
 * Binds each PostBean in the list to the JobCardView inside item_job_detail_recycler, so the card
 * view renders the fields and the adapter only hands it the item.
 */
package com.sylavex.mbeauty.job.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.view.job.JobCardView

class JobDetailAdapter :
    BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.item_job_detail_recycler) {

    override fun convert(holder: BaseViewHolder, item: PostBean) {
        val jobCardView = holder.getView<JobCardView>(R.id.jobCardView)
        jobCardView.setData(item)
    }
}
