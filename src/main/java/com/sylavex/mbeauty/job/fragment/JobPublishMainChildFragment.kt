/*
 * Shows one paged list of the user's published job posts for the single status given by
 * statusType. initData sends the first request, and onRequestData asks the view model for page
 * start with statusType minus one. Each page that arrives through liveData replaces the list when
 * it is page 1 and is appended otherwise, and then start moves to the next page. Pull-to-refresh
 * resets start to 1 before requesting, while load-more reuses the start the last result already
 * advanced. The inner Adapter styles each row by statusType, and tapping a row opens the detail
 * screen for its posId.
 */
package com.sylavex.mbeauty.job.fragment

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentJobPublishMainChildBinding
import com.sylavex.mbeauty.entity.TagBean
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.invisible
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.JobDetailActivity
import com.sylavex.mbeauty.job.viewModel.JobPublishMainChildViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class JobPublishMainChildFragment(private val statusType: Int) :
    BaseViewBindFragment<FragmentJobPublishMainChildBinding, JobPublishMainChildViewModel>() {

    private val adapter by lazy { Adapter() }
    /**
     * Page number for the next request, starting at 1. It changes only on refresh and when a
     * result is observed, so a request that never posts a result is retried for the same page.
     */
    private var start: Int = 1

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        // The view model receives statusType shifted down by one, so status 1 is sent as 0 and
        // status 4 as 3.
        viewModel.getData(statusType - 1, start)
    }

    override fun setListener() {
        super.setListener()

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before requesting so the observer sees page 1 and replaces the list
                // instead of appending to it.
                start = 1
                onRequestData()

            }
        })

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            // Looks the post up by adapter position and opens its detail screen by posId.
            JobDetailActivity.launchActivity(requireContext(),data.posId)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) {
            // Both finish calls run on every result, whichever gesture started the request. A page
            // shorter than PAGE_SIZE marks the end and stops further load-more. For example, if
            // PAGE_SIZE were 10, a 7-item page would set no more data.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            start += 1
        }
    }

    inner class Adapter :
        BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.item_layout_job_publish) {

        override fun convert(holder: BaseViewHolder, item: PostBean) {
            val posterIv = holder.getView<ImageView>(R.id.posterIv)
            val statusTv = holder.getView<TextView>(R.id.statusTv)
            val jobNameTv = holder.getView<TextView>(R.id.jobNameTv)
            val tagTv = holder.getView<TextView>(R.id.tagTv)
            val salutationTv = holder.getView<TextView>(R.id.salutationTv)
            val rejectReasonTv = holder.getView<TextView>(R.id.rejectReasonTv)

            // Reset on every bind because rows are recycled, and only status 3 makes the reject
            // reason visible again below.
            rejectReasonTv.gone()

            jobNameTv.text = item.posName
            if (item.tags.isNullOrEmpty()) {
                tagTv.invisible()
            } else {
                tagTv.visible()
                val sb = StringBuilder()
                item.tags.forEach {
                    if (!it.tagName.isNullOrEmpty()) {
                        sb.append(it.tagName).append("｜")
                    }
                }
                // Drops the trailing separator; e.g. "A｜B｜" becomes "A｜B". If every tag name is
                // empty, sb is empty and the text is left empty.
                tagTv.text = if (sb.isEmpty()) sb else sb.replace(sb.length - 1, sb.length, "")
            }

            salutationTv.text =
                "已收招呼（${DataUtils.studyPersonNumberFormat(item.salutation.toString())}）"
            // Only status 1 rows show the name and tags at full opacity, and every other status
            // dims them to 0.3.
            if (statusType == 1) {
                jobNameTv.alpha = 1F
                tagTv.alpha = 1F
            } else {
                jobNameTv.alpha = 0.3F
                tagTv.alpha = 0.3F
            }

            // Each branch sets the visibility of the status label, salutation count and posterIv.
            // A statusType outside 1 to 4 matches no branch and leaves these views as laid out.
            when (statusType) {
                1 -> {
                    statusTv.gone()
                    posterIv.gone()
                    salutationTv.visible()
                }
                2 -> {
                    statusTv.visible()
                    statusTv.setBackgroundResource(R.drawable.drawable_status_review)
                    statusTv.setTextColor(Color.parseColor("#1F69FF"))
                    statusTv.text = "审核中"
                    salutationTv.gone()
                    posterIv.gone()
                }

                3 -> {
                    statusTv.visible()
                    statusTv.setBackgroundResource(R.drawable.drawable_status_overruled)
                    statusTv.setTextColor(Color.parseColor("#F3471F"))
                    statusTv.text = "被驳回"
                    salutationTv.gone()
                    rejectReasonTv.visible()
                    posterIv.visible()
                }

                4 -> {
                    statusTv.setBackgroundResource(R.drawable.drawable_status_closed)
                    statusTv.visible()
                    statusTv.setTextColor(Color.parseColor("#999999"))
                    statusTv.text = "已关闭"
                    salutationTv.visible()
                    posterIv.visible()
                }
            }
        }
    }
}
