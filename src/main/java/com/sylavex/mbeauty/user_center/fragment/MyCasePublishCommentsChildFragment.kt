/*
 * Lists the user's case comments page by page, each with author, case title, time, content and an
 * audit state, and lets rejected comments be deleted. The page counter start drives every request:
 * a refresh resets it to 1, load-more reuses its current value, and the caseCommentLiveData
 * observer replaces or appends rows and then advances it. Deletions go through the view model with
 * the row's position, and deleteCommentLiveData hands that position back so the row can be
 * removed. onResume asks for the first load only while the view model reports no data requested
 * yet.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryDetailActivity
import com.sylavex.mbeauty.databinding.FragMyPublishCommentsChildBinding
import com.sylavex.mbeauty.entity.MyCaseCommentBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.user_center.viewmodel.MyPublishCommentsViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.HeadPendantView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyCasePublishCommentsChildFragment :
    BaseViewBindFragment<FragMyPublishCommentsChildBinding, MyPublishCommentsViewModel>() {
    /**
     * Next page number to request. It starts at 1, and after the first page arrives it becomes 2,
     * so the next load-more asks for page 2.
     */
    private var start = 1
    private val adapter by lazy {
        Adapter()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // Checking the view model flag keeps each return to the screen from reloading data that is
        // already shown.
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getCaseComment(start)
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the request makes the observer treat the result as a first page
                // and replace the list instead of appending.
                start = 1
                onRequestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.deleteCommentLiveData.observe(this) {
            // The emitted value is the adapter position that was passed to deleteComment, and an
            // emptied list switches to the empty view.
            adapter.removeAt(it)
            if (adapter.data.size <= 0) {
                showEmptyData()
            }
        }
        viewModel.caseCommentLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE is taken as the last one, which turns off
            // further load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.size <= 0) {
                    showEmptyData()
                    // An empty first page returns before start++, so start stays 1 and the next
                    // request is again page 1.
                    return@observe
                } else {
                    adapter.setNewInstance(it)
                }
            } else {
                adapter.addData(it)
            }

            start++
        }
    }

    inner class Adapter :
        BaseQuickAdapter<MyCaseCommentBean, BaseViewHolder>(R.layout.item_my_public_comments) {
        override fun convert(holder: BaseViewHolder, item: MyCaseCommentBean) {
            // The position is read when the row is bound and sent with a delete request so the
            // result can name the row to remove.
            val layoutPosition = holder.layoutPosition
            val cover: ImageView = holder.getView(R.id.case_cover)
            val clCaseName: ConstraintLayout = holder.getView(R.id.clCaseName)
            val auditStatus: TextView = holder.getView(R.id.auditStatus)

            val headView = holder.getView<HeadPendantView>(R.id.avatar)
            val creatorName = holder.getView<TextView>(R.id.creatorName)
            val mMemLevel = holder.getView<ImageView>(R.id.mMemLevel)

            headView.setData(item.userImg, item.memLevel)
            holder.setText(R.id.creatorName, item.userName ?: " ")
            mMemLevel.setImageResource(UserAccountUtils.getLevelRes(item.memLevel, 1))

            // Audit 1 hides both the delete control and the status label, 0 shows a blue status
            // label with no delete, and 2 shows both. Any other value is treated like 1.
            when {
                item.audit == 1 -> {
                    cover.gone()
                    auditStatus.gone()
                }
                item.audit == 0 -> {
                    cover.gone()
                    auditStatus.visible()

                    auditStatus.text = "审核中"
                    auditStatus.setBackgroundResource(R.drawable.shape_my_pulish_deal)
                    auditStatus.setTextColor(Color.parseColor("#1E69FF"))
                }
                item.audit == 2 -> {
                    // a rejected comment can be deleted from this view
                    cover.visible()
                    // Here the case_cover view serves as the delete control, sending the comment
                    // id together with the bound position.
                    cover.onClick {
                        viewModel.deleteComment(
                            item.commentId,
                            layoutPosition
                        )
                    }
                    auditStatus.visible()

                    auditStatus.text = "未通过"
                    auditStatus.setBackgroundResource(R.drawable.shape_deal)
                    auditStatus.setTextColor(Color.parseColor("#ffff0000"))
                }
                else -> {
                    cover.gone()
                    auditStatus.gone()
                }
            }
            holder.setText(R.id.case_title, item.caseTitle)
            clCaseName.onClick {
                CaseLibraryDetailActivity.launchActivity(context, item.caseId)
            }
            holder.setText(com.luck.picture.lib.R.id.time, item.createTime ?: " ")
            holder.setText(R.id.content, item.content)
            headView.onClick {
                // A columnistFlag of 1 opens the expert profile, and any other value opens the
                // ordinary user profile, both keyed by memCard.
                if (item.columnistFlag == 1) {
                    ExpertProfileActivity.launchActivity(context, item.memCard)
                } else {
                    UserProfileActivity.launchActivity(context, item.memCard)
                }
            }
            creatorName.onClick {
                // Delegating to the avatar keeps the choice between the two profile screens in one
                // place.
                headView.performClick()
            }

            // Tapping anywhere on the row opens the same case detail as the case-name block.
            holder.itemView.onClickAction {
                CaseLibraryDetailActivity.launchActivity(
                    context,
                    item.caseId
                )
            }

        }
    }

}
