/*
 * Shows one discussion thread: a header with the opening post and its linked course, then a paged
 * list of comments, each with its own paged child replies. Page 1 of comments comes with the
 * detail response and later pages come from answerList requests; both go through answerList, which
 * keeps the page counter, the empty view and the bottom bar in step. Posting goes out to
 * ReplyActivity, and the text it returns is added to the list locally. Where it lands depends on
 * which target field (tempReplyBean, currentClickMoreComment, or neither) was set before
 * launching.
 */
package com.sylavex.mbeauty.hundred_doctor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityHundredDoctorDiscussDetailBinding
import com.sylavex.mbeauty.databinding.ActivityHundredDoctorDiscussDetailHeadBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHundredDoctorCommentsEmptyBinding
import com.sylavex.mbeauty.entity.AnswerFaq
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.hundred_doctor.DiscussCommentReplyBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.hundred_doctor.viewmodel.HundredDoctorDiscussDetailViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The header view must be added and the adapter attached in initView before setListener and the
 * detail observer use topBinding, because genHeadView is the only place topBinding is assigned.
 */
class HundredDoctorDiscussDetailActivity : BaseViewBindActivity<ActivityHundredDoctorDiscussDetailBinding, HundredDoctorDiscussDetailViewModel>() {

    private var cId = 0
    /**
     * The comment that the next reply result or "more replies" page belongs to; it is set on item
     * click or on "more", and cleared when consumed or when a top-level post starts.
     */
    private var currentClickMoreComment: AnswerFaq? = null
    /**
     * When true, the reply screen opens once the first page has shown; answerList resets it so
     * that refreshes don't open it again.
     */
    private var showReplyFloat = false
    /**
     * tempFaqId and tempReplyBean are set together by addReplyToReply and mark a reply to a child
     * reply; onActivityResult checks them before currentClickMoreComment.
     */
    private var tempFaqId = 0
    private var tempReplyBean: DiscussCommentReplyBean? = null
    private lateinit var topBinding: ActivityHundredDoctorDiscussDetailHeadBinding
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { HundredDoctorDiscussDetailAdapter() }
    /**
     * Bottom gap in pixels that the item decoration puts under each non-header row.
     */
    private val d24 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dpToPx(24f)
    }
    private var pointPageFrom = -1
    /**
     * Next comment page to request; it starts at 1, only a non-empty batch moves it on, and
     * onRequestData resets it.
     */
    private var page = 1
    private var pageFrom = -1
    /**
     * Any value other than 1 blocks posting and replying; 1 is also the default when the extra is
     * missing.
     */
    private var tqIsPurchased = 1

    companion object {
        const val page_from_doctor_hundred_video_detail = 1
        /**
         * The extra keys here must match the ones read in initData, and the defaults are the same
         * on both sides.
         */
        fun launchActivity(context: Context, cId: Int, showReplyFloat: Boolean = false, pageFrom: Int = -1, tqIsPurchased: Int = 1, pointPageFrom: Int = -1) {
            val intent = Intent(context, HundredDoctorDiscussDetailActivity::class.java)
            intent.putExtra("cId", cId)
            intent.putExtra("showReplyFloat", showReplyFloat)
            intent.putExtra("pageFrom", pageFrom)
            intent.putExtra("tqIsPurchased", tqIsPurchased)
            intent.putExtra("pointPageFrom", pointPageFrom)
            context.startActivity(intent)
        }
    }

    /**
     * Handles a batch of comments for the current page. Page 1 replaces the list and later pages
     * append to it. An empty batch leaves page unchanged and keeps load-more on. A full batch
     * keeps load-more on: if AppConstant.PAGE_SIZE were 20, a batch of 20 leaves it on and a batch
     * of 12 turns it off.
     */
    private fun answerList(answerList: MutableList<AnswerFaq>?){
        // Both indicators are stopped on every call, because the same method serves
        // pull-to-refresh and load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if(page == 1){
            if(answerList.isNullOrEmpty()){
                adapter.setEmptyView(genEmptyView())
                bottomViewStatus(View.GONE)
            }
        }
        if(answerList.isNullOrEmpty()){
            binding.refreshLayout.setEnableLoadMore(true)
            return
        }
        binding.refreshLayout.setEnableLoadMore(answerList.size >= AppConstant.PAGE_SIZE)
        if(page == 1){
            bottomViewStatus(View.VISIBLE)
            adapter.setNewInstance(answerList)
            if(showReplyFloat){
                showReplyFloat = false
                // Posted to the RecyclerView so that the reply screen opens only after the first
                // page has been laid out.
                binding.recyclerView.post {
                    reply()
                }
            }
        }else{
            adapter.addData(answerList)
        }
        // Only reached with a non-empty batch, so an empty or failed page is asked for again on
        // the next load-more.
        page++
    }

    private fun bottomViewStatus(visibility: Int) {
        binding.answerTv.visibility = visibility
        binding.bottomLine.visibility = visibility
    }

    /**
     * Empty-state view for a thread with no comments; its button starts a top-level post, the same
     * as the bottom bar.
     */
    private fun genEmptyView(): View {
        val binding = RecyclerviewHundredDoctorCommentsEmptyBinding.inflate(layoutInflater)
        binding.publishComment.text = "发布讨论"
        binding.publishComment.setOnClickListener {
            reply()
        }
        return binding.root
    }

    private fun genHeadView(): View {
        topBinding =
            ActivityHundredDoctorDiscussDetailHeadBinding.inflate(layoutInflater)
        return topBinding.root
    }

    /**
     * Starts a top-level post in the thread, optionally prefilled with contentStr. The analytics
     * event depends on pointPageFrom, and the purchase check comes before any state is cleared.
     */
    private fun reply(contentStr: String? = null) {
        if (pointPageFrom == 1) {
            userClickActionLog("E16000009", "问答详情页-点击参与讨论按钮")
        } else {
            DataStatisticsHelper.userClickActionLog("J20000035", "讨论详情页——点击参与讨论按钮")
        }
        if (tqIsPurchased != 1) {
            showMessage("请先解锁课程")
            return
        }
        // What is posted from here is a new discussion, so a comment or reply kept as the target
        // by an earlier tap ("more replies", or a reply screen left unsent) must not receive it.
        currentClickMoreComment = null
        tempReplyBean = null
        // The thread id comes from the loaded detail, so before the detail arrives it falls back
        // to 0.
        val value = viewModel.detailLiveData.value
        val faqId = value?.data?.faqId ?: 0
        val bundle = Bundle()
        bundle.putString("pobjId", value?.data?.pobjId?.toString())
        ReplyActivity.launchActivity(
            context,
            13,
            0.toString(),
            faqId.toString(),
            "参与讨论",
            contentStr ?: "",
            bundle
        )
    }

    /**
     * Marks the next reply result as an answer to replyBean inside comment faqId; onActivityResult
     * uses it and then clears it.
     */
    fun addReplyToReply(faqId: Int, replyBean: DiscussCommentReplyBean) {
        tempFaqId = faqId
        tempReplyBean = replyBean
    }

    /**
     * Reads the launch extras and starts the first request.
     */
    override fun initData() {
        super.initData()
        pointPageFrom = intent.getIntExtra("pointPageFrom", -1)
        pageFrom = intent.getIntExtra("pageFrom", -1)
        showReplyFloat = intent.getBooleanExtra("showReplyFloat", false)
        cId = intent.getIntExtra("cId", 0)
        tqIsPurchased = intent.getIntExtra("tqIsPurchased", 1)
        requestWithNetwork()
        adapter.tqIsPurchased = tqIsPurchased
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("讨论详情")
        binding.titleBar.rightIv().visibility = View.VISIBLE
        binding.titleBar.rightIv().setImageResource(R.drawable.icon_details_share)
        adapter.addHeaderView(genHeadView())
        adapter.headerWithEmptyEnable = true
        binding.recyclerView.adapter = adapter
        // Gives every list row a bottom margin of d24, but not the header rows.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Header views get no bottom spacing
                if (parent.getChildAdapterPosition(view) < adapter.headerLayoutCount) return
                outRect.bottom = d24
            }
        })
    }

    /**
     * Applies a reply posted in ReplyActivity to the list without reloading. The first branch is a
     * reply to a child reply, the second is a reply to a comment picked by click or by "more", and
     * the last is a new top-level comment. Each branch clears its target field afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            val stringExtra = data?.getStringExtra("content") ?: return
            if (tempReplyBean != null) {
                // Reply to a reply: add it to the children of the matching comment
                for ((index, faq) in adapter.data.withIndex()) {
                    if (faq.faqId != tempFaqId) continue
                    // The child list is created on first use, so a comment with no replies can
                    // take one.
                    if (faq.chindrens.isNullOrEmpty()) faq.chindrens = arrayListOf()
                    // Adding one to the count and inserting one child keeps the two in step. For
                    // example, count 3 with all 3 loaded becomes 4 and 4, so the comment stays
                    // marked folded, with nothing left to fetch.
                    faq.chindrensCount += 1
                    val bean = DiscussCommentReplyBean()
                    bean.parentCommentMemNickName = tempReplyBean?.commentMemNickName
                    bean.parentMemCard = tempReplyBean?.commentMemCard
                    bean.content = stringExtra
                    UserDataSource.getUserInfo(context)?.let {
                        bean.commentMemNickName = it.memNickname
                        bean.commentMemHeadUrl = it.memHeadimg
                        bean.memLevel = it.level
                    }
                    faq.chindrens.add(0, bean)
                    if (faq.chindrens.size >= faq.chindrensCount) {
                        faq.childCommentIsFold = true
                    }
                    // Adapter positions include the header rows, so a data index has to be shifted
                    // by headerLayoutCount.
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                }
                tempReplyBean = null
            } else if (currentClickMoreComment != null) {
                for ((index, faq) in adapter.data.withIndex()) {
                    if (faq.faqId != currentClickMoreComment!!.faqId) continue
                    if (faq.chindrens.isNullOrEmpty()) faq.chindrens = arrayListOf()
                    faq.chindrensCount += 1
                    val bean = DiscussCommentReplyBean()
                    bean.parentCommentMemNickName = currentClickMoreComment!!.commentMemNickName
                    bean.parentMemCard = currentClickMoreComment!!.commentMemCard
                    bean.content = stringExtra
                    UserDataSource.getUserInfo(context)?.let {
                        bean.commentMemNickName = it.memNickname
                        bean.commentMemHeadUrl = it.memHeadimg
                        bean.memLevel = it.level
                    }
                    faq.chindrens.add(0, bean)
                    if (faq.chindrens.size >= faq.chindrensCount) {
                        faq.childCommentIsFold = true
                    }
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                }
                currentClickMoreComment = null
            } else {
                // New top-level comment in the discussion
                if (adapter.hasEmptyView()) {
                    adapter.removeEmptyView()
                }
                // A local placeholder row: it carries the posted text, "刚刚" as its time, and the
                // current user's name, avatar and level, with no server id.
                val faq = AnswerFaq()
                faq.faqOprTime = "刚刚"
                faq.content = stringExtra
                UserDataSource.getUserInfo(context)?.let {
                    faq.commentMemNickName = it.memNickname
                    faq.commentMemHeadUrl = it.memHeadimg
                    faq.memLevel = it.level
                }
                adapter.addData(0, faq)
            }
            // After any successful post the list has at least one comment, so the bottom bar is
            // shown again.
            bottomViewStatus(View.VISIBLE)
        }
    }

    /**
     * A refresh starts over from page 1; getData brings the detail back, and the detail observer
     * then feeds its answer list into answerList.
     */
    override fun onRequestData() {
        super.onRequestData()
        page = 1
        viewModel.getData(cId)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        // Shares the thread by cId; the analytics event is logged only when pointPageFrom is 1.
        binding.titleBar.rightIv().onClick {
            if (pointPageFrom == 1) {
                userClickActionLog("E16000008", "问答详情页-点击分享按钮")
            }
            ShareActivity.launchActivity(context, cId.toString(), "9")
        }
        binding.answerTv.setOnClickListener {
            reply()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page that answerList has moved page up to; the result comes back
                // through answerListLiveData.
                viewModel.getAnswerList(cId, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRequestData()
            }
        })
        // Tapping the name does the same as tapping the avatar, which opens the poster's profile.
        topBinding.name.setOnClickListener {
            topBinding.headImg.performClick()
        }
        topBinding.headImg.onClick {
            val value = viewModel.detailLiveData.value
            UserProfileActivity.launchActivity(context, value?.data?.commentMemCard?:"")
        }
        // tv_comment starts a top-level post prefilled with the row's text. iv_del asks for
        // confirmation and then sends the data position to the view model, which returns it
        // through delCommentLiveData.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? AnswerFaq ?: return@setOnItemChildClickListener
            when(view.id){
                R.id.tv_comment -> reply(item.content)
                R.id.iv_del -> {
                    val dialog = DeleteFragmentDialog("确定要删除吗？", "取消", "删除")
                    dialog.setOnClickListener(object :DeleteFragmentDialog.OnClickListener{
                        override fun onClickLeft(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                        override fun onClickRight(dialog: BaseDialog) {
                            dialog.dismiss()
                            viewModel.delCommentWithApp(item.faqId, position)
                        }
                    })
                    dialog.show(supportFragmentManager)
                }
            }
        }
        // A row tap replies to that comment, but only if its audit status is not 0 and the course
        // is unlocked. Setting currentClickMoreComment sends the result into that comment's
        // children.
        adapter.setOnItemClickListener { _adapter, _, position ->
            val item = adapter.getItem(position)
            if (item.auditingStatus == 0) {
                showMessage("审核未通过，不能评论")
                return@setOnItemClickListener
            }
            if (tqIsPurchased != 1) {
                showMessage("请先解锁课程")
                return@setOnItemClickListener
            }
            currentClickMoreComment = item
            val bundle = Bundle()
            bundle.putString("pobjId", item.pobjId.toString())
            ReplyActivity.launchActivity(
                context,
                13,
                item.faqId.toString(),
                item.faqId.toString(),
                item.commentMemNickName ?: "",
                "",
                bundle
            )
        }
        adapter.setOnClickMoreListener(object :HundredDoctorDiscussDetailAdapter.OnClickMoreListener{
            // Records which comment asked, so moreReplyLiveData knows where to attach the page,
            // then requests that comment's next page of child replies.
            override fun onMore(item: AnswerFaq) {
                currentClickMoreComment = item
                viewModel.getMoreReply(item.faqId, item.childCommentPage)
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        // If no comment was recorded, the page is dropped. Otherwise the paragraph tags are
        // stripped, the replies are appended to the matching comment, and the comment is marked
        // folded once the loaded children reach chindrensCount. childCommentPage moves on, on the
        // recorded object.
        viewModel.moreReplyLiveData.observe(this){
            currentClickMoreComment?.let { replyBean ->
                for ((index, faq) in adapter.data.withIndex()){
                    if(faq.faqId == replyBean.faqId){
                        if(faq.chindrens.isNullOrEmpty()) faq.chindrens = arrayListOf()
                        it.forEach { source->
                            source.contentHtml = source.contentHtml.replace("<p>","")
                            source.contentHtml = source.contentHtml.replace("</p>","")
                        }
                        faq.chindrens.addAll(it)
                        if(faq.chindrens.size >= faq.chindrensCount){
                            faq.childCommentIsFold = true
                        }
                        adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    }
                }
                replyBean.childCommentPage += 1
            }
        }

        // Fills the header from the detail and then treats the embedded answer list as a comment
        // batch for the current page.
        viewModel.detailLiveData.observe(this){
            val data = it.data
            // The answer count is formatted by DataUtils and shown as "讨论（n）".
            topBinding.answerCnt.text = "讨论（${DataUtils.studyPersonNumberFormat(data.answerCount.toString())}）"
            topBinding.discussTitle.text = Html.fromHtml(data.contentHtml?:"")
            topBinding.headImg.setData(data.commentMemHeadUrl, data.memLevel)
            topBinding.userLevel.setImageResource(UserAccountUtils.getLevelRes(data.memLevel))
            topBinding.name.text = data.commentMemNickName?:""
            topBinding.desc.text = data.faqOprTime?:""
            // The related-course card is hidden when the detail has no objInfo.
            if(data.objInfo == null){
                topBinding.relationHundredDoctors.visibility = View.GONE
            }else{
                topBinding.relationHundredDoctors.visibility = View.VISIBLE
                val objInfo = data.objInfo
                // The related course of a discussion is a doctors' programme video.
                topBinding.relationHundredDoctors.setData(
                    SylavexTqcourse(title = objInfo.title, purchasedMembers = 0, coverImg = objInfo.coverImg, id = objInfo.id, type = objInfo.type, baiyiFlag = 1, vodinfo = null),
                    pageFrom != page_from_doctor_hundred_video_detail)
            }
            answerList(it.answerList)
        }
        viewModel.answerListLiveData.observe(this){
            answerList(it)
        }
        // a later page that failed: the footer stops, page stays on that page
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this){
            // Only the footer is stopped here; page and the loaded rows are left as they are.
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.delCommentLiveData.observe(this){
            // `it` is the position passed to delCommentWithApp, which is an adapter data index.
            adapter.removeAt(it)
            // The remaining list is fed back through answerList as the first page, so it stays the
            // list (not appended to it), and deleting the last comment brings back the empty view
            // and hides the bottom bar. The page counter is put back afterwards, so the next
            // load-more asks for the page after the last one loaded.
            val nextPage = page
            page = 1
            answerList(adapter.data)
            page = nextPage
        }
    }
}
