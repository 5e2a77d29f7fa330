/*
 * Shows one case record with its paged comment list: a CaseLibraryDetailView is added as the list
 * header for the case, and each comment row is bound by the inner Adapter, which nests a
 * ReplyAdapter for that comment's replies. Data flows from the view model's LiveData into the
 * screen. detailLiveData fills the header and the first comment page, or appends later pages;
 * replyLiveData appends a page of replies to one comment; the delete streams remove a row or close
 * the screen. Writing a comment or reply goes through CaseLibraryCommentActivity with request code
 * 10 or 11, and onActivityResult patches the local list instead of reloading it. The start page
 * counter, addMoreCommentId and the header offset are state shared by the listeners, observers and
 * adapters.
 */
package com.sylavex.mbeauty.business_module.case_library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business_module.case_library.viewmodel.CaseLibraryDetailViewModel
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.ActivityCaseLibraryDetailBinding
import com.sylavex.mbeauty.entity.CaseLibraryCommentBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.flutter.SylavexFlutterActivity
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryImgAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.NoSnapSmoothScroller
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.ContentAtExpandableTextView
import com.sylavex.mbeauty.view.HeadPendantView
import com.sylavex.mbeauty.view.case_library.CaseLibraryDetailView
import com.sylavex.mbeauty.view.dialog.UnlockCaseDialog
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.event.CaseDeletedEvent

class CaseLibraryDetailActivity :
    BaseViewBindActivity<ActivityCaseLibraryDetailBinding, CaseLibraryDetailViewModel>() {

    companion object {
        /**
         * Starts this screen with the case id and flags packed as extras. The keys "id", "type",
         * "isMe" and "isPreviewMode" must match the ones read in initData, and the defaults here
         * match the defaults used there.
         */
        fun launchActivity(
            context: Context,
            id: Int,
            type: Int = 1,
            isMe: Boolean = false,
            isPreviewMode: Boolean = false
        ) {
            Intent(context, CaseLibraryDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("type", type)
                putExtra("isMe", isMe)
                putExtra("isPreviewMode", isPreviewMode)
                context.startActivity(this)
            }
        }
    }

    /**
     * Case id taken from the "id" extra; it stays 0 if the extra is absent, and that 0 is then
     * sent to the view model as is.
     */
    private var caseId = 0

    private var type = 1

    private var isMe = false

    /**
     * When true, set from the extra, the first detail response hides the edit button and the
     * bottom share bar and turns off both pull-to-refresh and load-more.
     */
    private var isPreviewMode = false

    /**
     * Header view for the case itself. It is created in initView, so setListener and the detail
     * observer must run after initView to avoid touching an uninitialised lateinit.
     */
    private lateinit var topView: CaseLibraryDetailView

    private val adapter: CaseLibraryDetailActivity.Adapter by lazy {
        Adapter()
    }

    /**
     * One scroller is reused for every jump to the comments; its targetPosition is set again
     * before each startSmoothScroll.
     */
    private val mScroller: NoSnapSmoothScroller by lazy { NoSnapSmoothScroller(context) }

    /**
     * Shared by the comment and reply rows. It sets only the start drawable: isLike == 1 picks the
     * selected icon, and any other value, including 0, picks the unselected one.
     */
    private fun likeStyle(view: TextView, isLike: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isLike == 1) {
                R.drawable.ic_selected_useless
            } else {
                R.drawable.ic_unselected_useless
            }, 0, 0, 0
        )
    }

    override fun initData() {
        super.initData()
        // The extras are read before requestWithNetwork is called, so caseId, type and
        // isPreviewMode are already set for any request it triggers.
        caseId = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 1)
        isMe = intent.getBooleanExtra("isMe", false)
        isPreviewMode = intent.getBooleanExtra("isPreviewMode", false)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("病例详情")
        // The right title button is styled here but shown or hidden only once the detail arrives;
        // see the detail observer.
        binding.titleBar.rightTv().run {
            text = "修改"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            layoutParams.width = dp2px(70)
            layoutParams.height = dp2px(30)
            (layoutParams as ConstraintLayout.LayoutParams).marginEnd = dp2px(15)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_bg_1181fd)
        }
        binding.recyclerView.adapter = adapter

        // The header is added to the comment adapter, so adapter positions sit headerLayoutCount
        // ahead of indices into adapter.data. This is why notifyItemChanged calls below add
        // headerLayoutCount to the data index.
        topView = CaseLibraryDetailView(context).apply {
            adapter.addHeaderView(this)
        }
    }

    /**
     * Id of the comment whose "more replies" request is in flight. The ReplyAdapter callback sets
     * it just before getReplyList, and the replyLiveData observer uses it to find the row the
     * response belongs to. Only one pending request is tracked at a time.
     */
    var addMoreCommentId = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // a comment was edited or newly published
                10 -> {
                    // Without result data there is nothing to apply, so the local list is left as
                    // it was.
                    data ?: return
                    val commentId = data.getIntExtra("commentId", 0)
                    // A positive commentId means an existing comment was edited. A zero or missing
                    // id means a brand new comment, built locally in the else branch and put at
                    // the top.
                    if (commentId > 0) {
                        // The loop does not break, so every row whose id matches commentId is
                        // updated and refreshed.
                        for ((index, item) in adapter.data.withIndex()) {
                            if (item.id == commentId) {
                                item.content = data.getStringExtra("content")
                                // audit is reset to 0 because the text changed; convert shows the
                                // auth_status label for audit == 0.
                                item.audit = 0
                                val imageStr = data.getStringExtra("imgStr")
                                // Images are replaced only when imgStr is non-empty. A null or
                                // empty imgStr leaves the comment's existing images untouched.
                                if (!imageStr.isNullOrEmpty()) {
                                    val imgsBeanList = mutableListOf<CaseLibraryCommentBean.ImgsBean>()
                                    val imgStrList = mutableListOf<String>()
                                    // The string is a comma-separated list of URLs. For example
                                    // "a.jpg,b.jpg" becomes two ImgsBean entries in that order,
                                    // and "a.jpg" becomes one.
                                    if (imageStr.contains(",")) {
                                        val array = imageStr.split(",")
                                        for (a in array) {
                                            imgStrList.add(a)
                                        }
                                    } else {
                                        imgStrList.add(imageStr)
                                    }
                                    for (url in imgStrList) {
                                        CaseLibraryCommentBean.ImgsBean().let {
                                            it.imgUrl = url
                                            imgsBeanList.add(it)
                                        }
                                    }
                                    item.imgs = imgsBeanList
                                }
                                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                            }
                        }
                    } else {
                        // The new comment is built from the result and the cached user profile
                        // instead of being fetched again. If getUserInfo returns null, the author
                        // fields keep the bean's defaults.
                        CaseLibraryCommentBean().run {
                            createTimeStr = "刚刚"
                            UserDataSource.getUserInfo(context)?.let {
                                publishMemCard = it.memCard
                                publishMemName = it.memNickname
                                publishMemImg = it.memHeadimg
                                publishMemLevel = it.level
                            }
                            content = data.getStringExtra("content")
                            val imageStr = data.getStringExtra("imgStr")
                            if (!imageStr.isNullOrEmpty()) {
                                val imgsBeanList = mutableListOf<CaseLibraryCommentBean.ImgsBean>()
                                val imgStrList = mutableListOf<String>()
                                if (imageStr.contains(",")) {
                                    val array = imageStr.split(",")
                                    for (a in array) {
                                        imgStrList.add(a)
                                    }
                                } else {
                                    imgStrList.add(imageStr)
                                }
                                for (url in imgStrList) {
                                    CaseLibraryCommentBean.ImgsBean().let {
                                        it.imgUrl = url
                                        imgsBeanList.add(it)
                                    }
                                }
                                imgs = imgsBeanList
                            }

                            // Inserted at data index 0, so it shows right below the header. The
                            // local bean never gets an id assigned here.
                            adapter.addData(0, this)
                        }
                    }
                }

                // a reply was published
                11 -> {
                    // A reply result carries fId, the id of the top-level comment, and, when
                    // answering another reply, replyToReplyId together with replyToReply = true.
                    data ?: return
                    CaseLibraryCommentBean().run {
                        createTimeStr = "刚刚"
                        UserDataSource.getUserInfo(context)?.let {
                            publishMemCard = it.memCard
                            publishMemName = it.memNickname
                            publishMemImg = it.memHeadimg
                            publishMemLevel = it.level
                        }
                        content = data.getStringExtra("content")
                        val imageStr = data.getStringExtra("imgStr")
                        if (!imageStr.isNullOrEmpty()) {
                            val imgsBeanList = mutableListOf<CaseLibraryCommentBean.ImgsBean>()
                            val imgStrList = mutableListOf<String>()
                            if (imageStr.contains(",")) {
                                val array = imageStr.split(",")
                                for (a in array) {
                                    imgStrList.add(a)
                                }
                            } else {
                                imgStrList.add(imageStr)
                            }
                            for (url in imgStrList) {
                                CaseLibraryCommentBean.ImgsBean().let {
                                    it.imgUrl = url
                                    imgsBeanList.add(it)
                                }
                            }
                            imgs = imgsBeanList
                        }

                        // fId defaults to 0 when missing, and then only a row whose id is 0 would
                        // match.
                        val fId = data.getIntExtra("fId", 0)
                        val replyToReplyId = data.getIntExtra("replyToReplyId", 0)
                        val replyToReply = data.getBooleanExtra("replyToReply", false)
                        for ((index, item) in adapter.data.withIndex()) {
                            if (item.id == fId) {
                                // An empty list is swapped for a fresh mutable one as well, so the
                                // add calls below always have a non-null mutable list.
                                if (item.chindrens.isNullOrEmpty()) {
                                    item.chindrens = mutableListOf()
                                }
                                // When answering a reply, the target author is copied from that
                                // reply. If no child with replyToReplyId is in the loaded list,
                                // the new reply is not added, but the row is still refreshed
                                // below.
                                if (replyToReply) {
                                    val reply = item.chindrens!!.find { it.id == replyToReplyId }
                                    if (reply != null) {
                                        // The this@run label makes these assignments go to the new
                                        // reply bean rather than to the loop's item.
                                        this@run.targetMemCard = reply.publishMemCard
                                        this@run.targetMemName = reply.publishMemName
                                        this@run.targetMemImg = reply.publishMemImg
                                        this@run.targetColumnistFlag = reply.publishColumnistFlag
                                        this@run.targetMemLevel = reply.publishMemLevel
                                        item.chindrens!!.add(0, this)
                                    }
                                } else {
                                    // When answering the top-level comment directly, that
                                    // comment's author becomes the target. This is what
                                    // ReplyAdapter shows after the reply prefix.
                                    targetMemCard = item.publishMemCard
                                    targetMemName = item.publishMemName
                                    targetMemImg = item.publishMemImg
                                    targetColumnistFlag = item.publishColumnistFlag
                                    targetMemLevel = item.publishMemLevel
                                    item.chindrens!!.add(0, this)
                                }
                                // The whole comment row is rebound, and its convert builds a new
                                // ReplyAdapter over the updated chindrens list.
                                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // start is the page counter. Refresh resets it to 1, and the detail observer bumps it
        // after each response, so this request asks for the next page.
        viewModel.getData(caseId, type, start, isPreviewMode)
    }

    override fun setListener() {
        super.setListener()

        // Opens the comment editor with only caseId, so the result comes back under code 10 with
        // no commentId; onActivityResult then treats it as a new comment.
        binding.commentBottomTv.onClick {
            val bundle = Bundle()
            bundle.putInt("caseId", viewModel.detailLiveData.value?.detail?.id ?: 0)
            CaseLibraryCommentActivity.launchActivity(context, bundle, 10)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting start to 1 makes the detail observer treat the response as a first
                // page: it rebinds the header and replaces the comment list instead of appending.
                start = 1
                onRequestData()
            }
        })
        // With the one header added in initView at position 0, position 1 is the first comment
        // row. The smooth scroll moves there when the header's comment tab is tapped.
        topView.setOnCommentTabListener {
            (binding.recyclerView.layoutManager as LinearLayoutManager).run {
                mScroller.targetPosition = 1
                startSmoothScroll(mScroller)
            }
        }
        // Nothing happens until the detail has loaded. The whole detail is passed to ShareActivity
        // as Gson JSON, with its id as a string.
        binding.shareTv.onClick {
            viewModel.detailLiveData.value?.detail?.let {
                val bundle = Bundle()
                bundle.putString("caseDetail", Gson().toJson(it))
                ShareActivity.launchActivity(
                    context,
                    it.id.toString(),
                    "29",
                    bundle
                )
            }
        }
        // The detail JSON is sent over the "editData" method on the cached "publishCasePageEngine"
        // before that engine's Flutter activity is started. If that engine is not in the cache,
        // the message is skipped but the activity still starts.
        binding.titleBar.rightTv().onClick {
            FlutterEngineCache.getInstance().get("publishCasePageEngine")?.dartExecutor?.let {
                MethodChannel(it, "com.sylavex.mbeauty.flutter/network").invokeMethod(
                    "editData",
                    Gson().toJson(viewModel.detailLiveData.value?.detail)
                )
            }

            startActivity(SylavexFlutterActivity.withCachedEngine("publishCasePageEngine").build(context))
        }
        // Reuses the title-bar edit handler so both entry points send the same data.
        binding.reEdit.onClick {
            binding.titleBar.rightTv().performClick()
        }
        binding.delete.onClick {
            // Before the detail loads the id falls back to 0. Success comes back through
            // deleteLiveData, which closes the screen.
            viewModel.deleteCase(viewModel.detailLiveData.value?.detail?.id ?: 0)
        }
        // Only child views registered in Adapter's init reach this listener. position is used
        // directly as an index into adapter.data.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete -> {
                    // The position is sent along so that the deleteCommentLiveData observer can
                    // remove that same row once the server call succeeds.
                    viewModel.deleteComment(adapter.data[position].id, position)
                }

                // Opens the editor prefilled with the comment's id, text and image URLs. The
                // result comes back under code 10 with a positive commentId, so that comment is
                // patched in place.
                R.id.editComment -> {
                    val bundle = Bundle()
                    bundle.putInt("caseId", viewModel.detailLiveData.value?.detail?.id ?: 0)
                    bundle.putInt("commentId", adapter.data[position].id)
                    bundle.putString("commentContent", adapter.data[position].content)
                    val imgList = ArrayList<String>()
                    adapter.data[position].imgs?.forEach {
                        imgList.add(it.imgUrl)
                    }
                    bundle.putStringArrayList("imgList", imgList)
                    CaseLibraryCommentActivity.launchActivity(context, bundle, 10)
                }
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Appends one page of replies to the comment whose id is addMoreCommentId. canAddMore
        // becomes true only when the page holds 3 or more replies: a page of 3 keeps the "more"
        // link, a page of 2 hides it on the next bind. item.start is advanced for the following
        // request.
        viewModel.replyLiveData.observe(this) {
            val list = it
            for ((index, item) in adapter.data.withIndex()) {
                if (item.id == addMoreCommentId) {
                    if (item.chindrens.isNullOrEmpty()) {
                        item.chindrens = mutableListOf()
                    }
                    item.canAddMore = list.size >= 3
                    item.start += 1
                    item.chindrens!!.addAll(list)
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    break
                }
            }
        }
        viewModel.deleteCommentLiveData.observe(this) {
            // The value is the position passed to deleteComment, so it indexes the same data list.
            adapter.removeAt(it)
        }
        viewModel.deleteLiveData.observe(this) {
            // A CaseDeletedEvent carrying the deleted id is posted before the screen closes, so
            // other subscribers can drop the case.
            EventBus.getDefault().post(CaseDeletedEvent().apply {
                id = it
            })
            finish()
        }
        viewModel.detailLiveData.observe(this) {
            // Both refresh and load-more are ended on every response. A page with fewer than
            // PAGE_SIZE comments marks the end, so load-more stops.
            binding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
                setNoMoreData(it.coments.size < AppConstant.PAGE_SIZE)
            }
            // Only the first page sets the header, the dialog and the visibility rules. Later
            // pages only append comments. For example, refresh leads to start 1, the list is
            // replaced and start becomes 2; the next load-more requests 2, appends, and start
            // becomes 3.
            if (start == 1) {
                binding.shareTv.text =
                    DataUtils.studyPersonNumberFormat(it.detail.shareCount.toString(), "0")
                // A priced case that is not bought opens the unlock dialog. The dialog's success
                // callback must run before it is dismissed; otherwise the dismiss listener closes
                // this screen.
                if (it.detail.isBuy == 0 && it.detail.price > 0) {
                    var unlockSuccess = false
                    val dialog = UnlockCaseDialog(it.detail.id, it.detail.price) {
                        unlockSuccess = true
                    }
                    dialog.setOnDismissListener {
                        if (unlockSuccess) return@setOnDismissListener
                        finish()
                    }
                    dialog.show(supportFragmentManager)
                }
                // The order of these checks matters, because each later gone() overrides an
                // earlier VISIBLE. The edit button shows only for the case owner's memCard, and
                // then only when audit == 1 and the screen is not in preview mode.
                binding.titleBar.rightTv().visibility =
                    if (it.detail.memCard == UserDataSource.getUserInfo(context)?.memCard) View.VISIBLE else View.GONE
                if (it.detail.audit != 1) {
                    binding.bottomShareLayout.gone()
                    binding.titleBar.rightTv().gone()
                }
                // audit == 2 reveals bottomOperationLayout. The reEdit and delete handlers in
                // setListener respond to clicks on it.
                if (it.detail.audit == 2) {
                    binding.bottomOperationLayout.visible()
                }
                if (isPreviewMode) {
                    binding.titleBar.rightTv().gone()
                    binding.bottomShareLayout.gone()
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                }

                // setNewInstance replaces the comment list, so any replies or local edits added
                // since the last load are dropped on refresh.
                topView.setData(it.detail, false, isPreviewMode)
                adapter.setNewInstance(it.coments)
            } else {
                adapter.addData(it.coments)
            }
            start++
        }
    }

    /**
     * Binds a top-level comment row. Holders are recycled, so convert must set every view state in
     * both branches of each condition.
     */
    inner class Adapter : BaseQuickAdapter<CaseLibraryCommentBean, BaseViewHolder>(
        R.layout.item_case_library_comment
    ) {

        init {
            // Registering these ids is what routes clicks on delete and editComment to the
            // activity's setOnItemChildClickListener.
            addChildClickViewIds(R.id.delete, R.id.editComment)
        }

        override fun convert(holder: BaseViewHolder, item: CaseLibraryCommentBean) {
            holder.run {
                val pursuerIcon = getView<ImageView>(R.id.pursuerIcon)
                val imgRecycler = getView<RecyclerView>(R.id.imgRecy)
                val columnistIcon = getView<ImageView>(R.id.columnistIcon)
                val sno = getView<TextView>(R.id.sno)
                val snoLayout = getView<LinearLayout>(R.id.snoLayout)
                val timeView = getView<View>(R.id.des_time)
                val replyRecycler = getView<RecyclerView>(R.id.replyRecyView)
                val levelImg = getView<ImageView>(R.id.levelImg)
                val headImg = getView<HeadPendantView>(R.id.headPendantView)
                val likeTv = getView<TextView>(R.id.useless_tv)
                val desImgName = getView<TextView>(R.id.des_img_name)
                val des = getView<ContentAtExpandableTextView>(R.id.des)

                setText(R.id.des_img_name, item.publishMemName)

                // The grade is shown only when positive; 0 or negative hides the whole grade
                // layout.
                if (item.grade > 0) {
                    snoLayout.visible()
                    sno.text = SpannableString(item.grade.toString())
                } else {
                    snoLayout.gone()
                }
                if (item.pursuer == 1) {
                    pursuerIcon.visible()
                } else {
                    pursuerIcon.gone()
                }
                if (item.publishColumnistFlag == 1) {
                    columnistIcon.visible()
                } else {
                    columnistIcon.gone()
                }
                val authStatus = getView<TextView>(R.id.auth_status)
                // audit == 0 shows the auth_status label. onActivityResult sets audit to 0 on
                // edited comments so the label appears at once.
                authStatus.visibility =
                    if (item.audit == 0) View.VISIBLE else View.GONE
                headImg.setData(item.publishMemImg, item.publishMemLevel)
                levelImg.setImageResource(
                    UserAccountUtils.getLevelRes(
                        item.publishMemLevel,
                        1
                    )
                )
                setText(R.id.des_time, item.createTimeStr)
                setText(
                    R.id.commentCountTv,
                    DataUtils.studyPersonNumberFormat(item.childCommentCount.toString())
                )
                // A positive count is appended to the fixed label through studyPersonNumberFormat.
                // A count of 0 or less shows the bare label.
                setText(
                    R.id.useless_tv,
                    if (item.likeCount > 0) "有用" + DataUtils.studyPersonNumberFormat(item.likeCount.toString()) else "有用"
                )
                // The top icon shows only for isTop == 1.
                setGone(R.id.top_icon, item.isTop != 1)

                likeStyle(likeTv, item.isLike)
                likeTv.setOnClickListener {
                    // like receives the current isLike. In the callback, an old value of 0 means
                    // the row is now liked: isLike 0 and likeCount 4 become 1 and 5. Any other old
                    // value reverses that. The label and icon are redrawn in place, without
                    // notifying the adapter.
                    CommunityUtils.like(item.isLike, item.id.toString(), CommunityUtils.LIKE_JUST_LIKE, "106") { old -> val b = old == 0
                        item.isLike = if (b) 1 else 0
                        item.likeCount += if (b) 1 else -1
                        setText(
                            R.id.useless_tv,
                            if (item.likeCount > 0) "有用" + DataUtils.studyPersonNumberFormat(
                                item.likeCount.toString()
                            ) else "有用"
                        )
                        this@CaseLibraryDetailActivity.likeStyle(likeTv, item.isLike)
                    }
                }
                // The time view is anchored again on every bind. With audit == 2 it hangs below
                // deleteDes with no margin, and topToTop is cleared with -1, ConstraintLayout's
                // unset value. Otherwise it aligns to the top of the auth view with an 8dp margin.
                val timeParams = timeView.layoutParams as ConstraintLayout.LayoutParams
                // For audit == 2 the row shows the deleteDes text and deleteIcon, and hides the
                // grade, auth label, reply count, like button and replies.
                if (item.audit == 2) {
                    setVisible(R.id.deleteDes, true)
                    setGone(R.id.snoLayout, true)
                    setVisible(R.id.deleteIcon, true)
                    authStatus.gone()
                    setGone(R.id.commentCountTv, true)
                    setGone(R.id.useless_tv, true)
                    replyRecycler.gone()
                    timeParams.topToBottom = R.id.deleteDes
                    timeParams.topToTop = -1
                    timeParams.topMargin = 0
                } else {
                    setGone(R.id.deleteDes, true)
                    setGone(R.id.deleteIcon, true)
                    timeParams.topToBottom = -1
                    timeParams.topToTop = R.id.auth
                    timeParams.topMargin = this@CaseLibraryDetailActivity.dp2px(8)
                    if (item.chindrens.isNullOrEmpty()) {
                        replyRecycler.gone()
                    } else {
                        replyRecycler.visible()
                        replyRecycler.isNestedScrollingEnabled = false
                        // A fresh ReplyAdapter is built on each bind and shares the item's
                        // chindrens list. Its showMore callback records the comment id in
                        // addMoreCommentId before calling getReplyList with item.start, so the
                        // replyLiveData observer can find this row.
                        replyRecycler.adapter =
                            ReplyAdapter { addMoreCommentId = item.id; viewModel.getReplyList(item.id, item.start) }.apply {
                                fId = item.id
                                canAddMore = item.canAddMore
                                childCommentCount = item.childCommentCount
                            }.apply {
                                setNewInstance(item.chindrens)
                            }
                    }
                }

                // The HTML text is laid out for the screen width minus 66dp of row padding.
                des.setHtmlText(
                    item.content,
                    ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dp2px(context, 66f),
                    0
                )
                if (item.imgs.isNullOrEmpty()) {
                    imgRecycler.gone()
                } else {
                    imgRecycler.visible()
                    val imgList = mutableListOf<String>()
                    for (x in item.imgs!!) {
                        imgList.add(x.imgUrl)
                    }
                    imgRecycler.isNestedScrollingEnabled = false
                    imgRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    imgRecycler.adapter = HomeRecommendCaseLibraryImgAdapter().apply {
                        isBuy = 1
                        canShowMaxSize = 3
                        canAddMargin = false
                        // Three images share the screen width minus 76dp. If the screen is 1080px
                        // wide and dp2px(76) returns 228, each image is (1080 - 228) / 3 = 284px.
                        imgSize = (ScreenUtils.getScreenWidth() - this@CaseLibraryDetailActivity.dp2px(76)) / 3
                    }.apply {
                        setNewInstance(imgList)
                    }
                    // The decoration is added only once per RecyclerView, so recycled holders do
                    // not stack extra spacing on every bind.
                    if (imgRecycler.itemDecorationCount <= 0) {
                        imgRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // spacing between the images
                                if (parent.getChildAdapterPosition(view) > 0) {
                                    outRect.left = this@CaseLibraryDetailActivity.dp2px(5)
                                }
                            }
                        })
                    }
                }

                headImg.onClick { }

                // Tapping the author name triggers the same click as the avatar.
                desImgName.setOnClickListener {
                    headImg.performClick()
                }

                // Replying to the comment itself sends only fId. The result comes back under code
                // 11 with replyToReply false, so the comment's author becomes the reply target.
                getView<View>(R.id.commentCountTv).onClick {
                    val bundle = Bundle()
                    bundle.putInt("caseId", viewModel.detailLiveData.value?.detail?.id ?: 0)
                    bundle.putInt("fId", item.id)
                    CaseLibraryCommentActivity.launchActivity(context, bundle, 11)
                }
            }
        }
    }

    /**
     * Binds the replies under one comment. showMore is the parent's callback for loading the next
     * page of replies, and the fields below are copied from the parent comment on each bind.
     */
    inner class ReplyAdapter(private val showMore: () -> Unit) :
        BaseQuickAdapter<CaseLibraryCommentBean, BaseViewHolder>(R.layout.item_case_library_reply) {

        var childCommentCount = 0

        var fId = 0

        var canAddMore = false

        override fun convert(holder: BaseViewHolder, item: CaseLibraryCommentBean) {
            // The position is read before binding, so that only the last row can offer the "more
            // replies" link.
            val pos = holder.adapterPosition
            holder.run {
                // Replying to a reply sends both the parent fId and this reply's id with
                // replyToReply = true. onActivityResult then takes the target author from this
                // reply.
                getView<View>(R.id.commentCountTv).onClick {
                    val bundle = Bundle()
                    bundle.putInt("caseId", viewModel.detailLiveData.value?.detail?.id ?: 0)
                    bundle.putInt("fId", fId)
                    bundle.putInt("replyToReplyId", item.id)
                    bundle.putBoolean("replyToReply", true)
                    CaseLibraryCommentActivity.launchActivity(context, bundle, 11)
                }
                val pursuerIcon = getView<ImageView>(R.id.pursuerIcon)
                val columnistIcon = getView<ImageView>(R.id.columnistIcon)
                val imgRecycler = getView<RecyclerView>(R.id.imgRecy)
                val showMoreView = getView<TextView>(R.id.show_more)
                val savageIcon = getView<ImageView>(R.id.levelImg)
                val headImg = getView<HeadPendantView>(R.id.headPendantView)
                val contentView = getView<TextView>(R.id.content)
                val likeTv = getView<TextView>(R.id.useless_tv)

                setText(R.id.des_img_name, item.publishMemName ?: "")
                setText(R.id.des_time, item.createTimeStr)
                setText(R.id.useless_tv, if (item.likeCount > 0) "有用" + DataUtils.studyPersonNumberFormat(item.likeCount.toString()) else "有用")
                if (item.pursuer == 1) {
                    pursuerIcon.visible()
                } else {
                    pursuerIcon.gone()
                }
                if (item.publishColumnistFlag == 1) {
                    columnistIcon.visible()
                } else {
                    columnistIcon.gone()
                }
                getView<TextView>(R.id.auth_status).visibility =
                    if (item.audit == 0) View.VISIBLE else View.GONE
                headImg.setData(item.publishMemImg, item.publishMemLevel)
                savageIcon.setImageResource(
                    UserAccountUtils.getLevelRes(
                        item.publishMemLevel,
                        1
                    )
                )
                // The text is the fixed two-character prefix, the target name, a colon and the
                // body. The span colours from index 2 up to the first colon, so target "Ann" and
                // body "ok" give "回复Ann:ok" with "Ann" coloured at [2, 5).
                val content = "回复" + item.targetMemName + ":" + item.content
                val sp = SpannableString(content)
                sp.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    ),
                    2,
                    sp.indexOf(":"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                contentView.text = sp

                likeStyle(likeTv, item.isLike)
                likeTv.setOnClickListener {
                    // Same toggle as the comment rows: an old value of 0 means liked, so isLike
                    // becomes 1 and the count goes up by one. Otherwise the count goes down by
                    // one.
                    CommunityUtils.like(item.isLike, item.id.toString(), CommunityUtils.LIKE_JUST_LIKE, "106") { old -> val b = old == 0
                        item.isLike = if (b) 1 else 0
                        item.likeCount += if (b) 1 else -1
                        setText(R.id.useless_tv, if (item.likeCount > 0) "有用" + DataUtils.studyPersonNumberFormat(item.likeCount.toString()) else "有用")
                        this@CaseLibraryDetailActivity.likeStyle(likeTv, item.isLike)
                    }
                }

                if (item.imgs.isNullOrEmpty()) {
                    imgRecycler.gone()
                } else {
                    imgRecycler.visible()
                    val imgList = mutableListOf<String>()
                    for (x in item.imgs!!) {
                        imgList.add(x.imgUrl)
                    }
                    imgRecycler.isNestedScrollingEnabled = false
                    imgRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    imgRecycler.adapter = HomeRecommendCaseLibraryImgAdapter().apply {
                        isBuy = 1
                        canShowMaxSize = 3
                        canAddMargin = false
                        // Reply images are narrower than comment images because 104dp rather than
                        // 76dp is taken off before dividing by three.
                        imgSize = (ScreenUtils.getScreenWidth() - this@CaseLibraryDetailActivity.dp2px(104)) / 3
                    }.apply {
                        setNewInstance(imgList)
                    }
                    if (imgRecycler.itemDecorationCount <= 0) {
                        imgRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // spacing between the images
                                if (parent.getChildAdapterPosition(view) > 0) {
                                    outRect.left = this@CaseLibraryDetailActivity.dp2px(5)
                                }
                            }
                        })
                    }
                }

                // "More replies" shows only under the last reply, and only when canAddMore says
                // the last page held at least 3 replies. For 2 replies with canAddMore true, only
                // position 1 shows it.
                if (pos + 1 >= itemCount && canAddMore) {
                    showMoreView.visibility = View.VISIBLE
                    showMoreView.text = "展开更多回复"
                    showMoreView.onClick { showMore() }
                } else {
                    showMoreView.visibility = View.GONE
                }
            }
        }
    }

}
