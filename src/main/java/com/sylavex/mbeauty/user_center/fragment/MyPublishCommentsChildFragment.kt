/*
 * Shows the signed-in user's published comments for one tab as a paged list with pull-to-refresh
 * and load-more. Every load goes through onRequestData, which asks the view model for page `start`
 * of tab `tabIndex`. The observer on `commentsLiveData` ends the refresh or load-more state, then
 * either replaces the list or appends to it, and advances `start`. So `start` is state shared
 * between the refresh listener, which resets it, and the observer, which increments it. The inner
 * adapter binds each comment's author, audit badge, quoted parent comment, linked course and
 * source circle, and sets their click targets.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewmodel.CreationExtras
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.FragMyPublishCommentsChildBinding
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.user_center.viewmodel.MyPublishCommentsViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * `tabIndex` is fixed per instance and is sent with every page request, so each tab keeps its own
 * list.
 */
class MyPublishCommentsChildFragment(private val tabIndex: Int) :
    BaseViewBindFragment<FragMyPublishCommentsChildBinding, MyPublishCommentsViewModel>() {
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 by pull-to-refresh, and
     * goes up by one after each delivered page.
     */
    private var start: Int = 1
    private val  adapter by lazy { Adapter() }
    /**
     * First load, refresh and load-more all use this call, and only `start` decides which page is
     * fetched.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.findMyCommentsInfoWithApp(start,tabIndex)
    }

    override fun onResume() {
        super.onResume()
        // Only requests while the view model reports no earlier request, so returning to the
        // fragment does not reload the list.
        if (!viewModel.hasRequestData){
            requestWithNetwork()
        }
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras =
        super.getDefaultViewModelCreationExtras()

    override fun initView() {
        super.initView()
        binding.run {
            recyclerView.adapter = adapter
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            // No change to `start` here, because the observer already advanced it past the last
            // delivered page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                start=1
                onRequestData()
            }

        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.commentsLiveData.observe(this) { items ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE is taken as the last one, and further load-more is
            // turned off.
            binding.refreshLayout.setNoMoreData(items.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                // An empty first page shows the empty state and returns before `start++`, so
                // `start` stays 1. An empty later page appends nothing but still advances `start`.
                if (items.size <= 0) {
                    showEmptyData()
                    return@observe
                }
                adapter.setNewInstance(items)
            } else {
                adapter.addData(items)
            }
            // For example, once page 1 is shown `start` becomes 2, so the next load-more asks for
            // page 2.
            start++
        }
    }


    @SuppressLint("NonConstantResourceId")
    inner class Adapter : BaseQuickAdapter<DynamicComment, BaseViewHolder>(R.layout.item_comment_layout) {
        /**
         * Rows are recycled, so the audit badge, reply text, course card and source line each get
         * their visibility set in every branch.
         */
        override fun convert(holder: BaseViewHolder, item: DynamicComment) {
            val courseLayout = holder.getView<ConstraintLayout>(R.id.course_container_more)
            val courseTitle = holder.getView<TextView>(R.id.course_title)
            val courseCover = holder.getView<ImageView>(R.id.course_cover)
            val sourceTv = holder.getView<TextView>(R.id.source_tv)
            val commentReplyText = holder.getView<TextView>(R.id.comment_reply_text)
            val commentHead = holder.getView<ImageView>(R.id.comment_head)
            val memNickname: TextView = holder.getView(R.id.mem_nickname)
            val memLevel: ImageView = holder.getView(R.id.mem_level)
            val _auditStatus: TextView = holder.getView(R.id.status)
            val member = item.sylavexMember
            if (member != null) {
                app.glide.ImageLoader.getInstance().loadImageWithDefault(context,commentHead, member.memHeadimg)
                memNickname.text = member.memNickname ?: " "
                // A `columnistFlag` of 1 shows the expert badge. Any other value shows the icon
                // that UserAccountUtils maps from `item.level`.
                if (member.columnistFlag == 1){
                    memLevel.setImageResource(R.mipmap.ic_level_small_expert)
                }else{
                    memLevel.setImageResource(UserAccountUtils.getLevelRes(item.level))
                }
            }
            val auditStatus = item.auditing
            // Status 0 and 2 show a coloured badge. Status 1 and any unknown value hide it.
            when (auditStatus) {
                0 -> {
                    //审核中
                    _auditStatus.visible()
                    _auditStatus.text = "审核中"
                    _auditStatus.setBackgroundResource(R.drawable.round10_bg_auditing)
                    _auditStatus.setTextColor(Color.parseColor("#1E69FF"))
                }
                2 -> {
                    // 未通过
                    _auditStatus.visible()
                    _auditStatus.text = "未通过"
                    _auditStatus.setBackgroundResource(R.drawable.round10_bg_audit_failed)
                    _auditStatus.setTextColor(Color.parseColor("#ffff0000"))
                }
                1 -> {
                    //已通过
                    _auditStatus.gone()
                }
                else -> {
                    _auditStatus.gone()
                }
            }
            // The quoted parent comment shows only when it exists and its text is non-empty.
            if (item.pcomment != null && !TextUtils.isEmpty(item.pcomment.commentContent)) {
                commentReplyText.visible()
                commentReplyText.text = item.pcomment.commentContent
            } else {
                commentReplyText.gone()
            }

            if (item.sylavexTqcourse != null) {
                courseLayout.visibility = View.VISIBLE
                courseTitle.text = item.sylavexTqcourse!!.title
                app.glide.ImageLoader.getInstance().loadImage(context,courseCover, item.sylavexTqcourse!!.coverImg)
                courseLayout.onClick {
                    val _course = item.sylavexTqcourse!!
                    // Courses with `zq` 2 open the course list with that `zq`. Every other course
                    // opens its detail page with its `type`.
                    if (_course.zq == 2) {
                        MainCourseListActivity.launchActivity(context, _course.id.toString(), _course.zq)
                    } else {
                        CourseDetailActivity.launchActivity(context, _course.id.toString(), _course.type)
                    }
                }
            } else {
                courseLayout.visibility = View.GONE
            }

            if (item.baiyiTrendsCollection != null) {
                sourceTv.visibility = View.VISIBLE
                sourceTv.text = "来源圈子：" + item.baiyiTrendsCollection.collectionTitle
                sourceTv.setOnClickListener { CircleDetailActivity.launchActivity(context, item.baiyiTrendsCollection.id) }
            } else {
                // INVISIBLE rather than GONE, so the row keeps the space of the source line even
                // when there is no circle.
                sourceTv.visibility = View.INVISIBLE
            }


            val commentPubTimeStr = item.commentPubTimeStr
            // A null time string falls back to a single space.
            holder.setText(com.luck.picture.lib.R.id.time, commentPubTimeStr ?: " ")
            holder.setText(R.id.content, item.commentContent)
            // The same `pubMemCard` opens the expert profile when `columnistFlag` is 1 and the
            // normal user profile otherwise.
            commentHead.onClick {
                if (item.sylavexMember?.columnistFlag == 1){
                    ExpertProfileActivity.launchActivity(context,item.pubMemCard)
                }else{
                    UserProfileActivity.launchActivity(
                        context,
                        item.pubMemCard
                    )
                }
            }
            memNickname.onClick {
                // Delegating to the avatar's click keeps the profile routing in one place for both
                // views.
                commentHead.performClick()
            }
            // The row click passes an event code and a label along with the action, and opens the
            // content detail page for `dyId`.
            holder.itemView.onClickAction("E15000001","点击进入内容详情页"){
                CommunityDetailActivity.launchActivity(context, item.dyId)
            }
        }
    }

}
