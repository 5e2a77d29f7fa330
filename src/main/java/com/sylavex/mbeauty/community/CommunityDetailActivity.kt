/*
 * Shows one community post in detail: the post itself sits in a header view built from a
 * separately inflated top binding, and the comments below it load page by page through the refresh
 * layout. initData reads the post id and starts the request. onRequestData asks the view model for
 * page `start`. The detailLiveData observer binds the header on page 1, replaces or appends
 * comments, then advances `start`. playerManager is shared by the header content views and follows
 * the activity's resume, stop and destroy callbacks. EventBus is used both ways: addComment
 * receives new comments, and follow or delete actions post events to other screens.
 */
package com.sylavex.mbeauty.community

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityCommunityDetailBinding
import com.sylavex.mbeauty.databinding.ActivityCommunityDetailTopBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.community.CommunityDynamicDetailFormatDataBean
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.CommunityMutliLikeDialog
import com.sylavex.mbeauty.view.dialog.DeleteBottomDialog
import com.sylavex.mbeauty.view.dialog.ReportCenterDialog
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import com.sylavex.mbeauty.event.AddCommentEvent
import com.sylavex.mbeauty.event.DeleteDynamicEvent
import com.sylavex.mbeauty.event.FocusEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.ThreadMode

/**
 * 社区、话题详情
 */

class CommunityDetailActivity :
    BaseViewBindActivity<ActivityCommunityDetailBinding, CommunityDetailViewModel>() {
    /**
     * Assigned only inside genHeadView; reading it before initView has added the header throws
     * UninitializedPropertyAccessException, and setListener and bindTopView both depend on it.
     */
    lateinit var topBinding: ActivityCommunityDetailTopBinding
    /**
     * Holds the comment rows, with the post shown as its header; the unsynchronized lazy assumes
     * it is only touched on the main thread.
     */
    private val adapter: CommunityDetailAdapter by lazy(LazyThreadSafetyMode.NONE) { CommunityDetailAdapter() }
    /**
     * Post id from the launch intent, 0 when the extra is missing; it is sent with each request,
     * share and reply, and compared as a string in addComment.
     */
    private var id = 0
    /**
     * One player instance shared by contentAdapter and picCardView; bindTopView destroys it before
     * rebinding content, and onDestroy releases it for good.
     */
    private val playerManager: FeedPlayerManager = FeedPlayerManager()
    /**
     * Renders the text and video blocks of posts whose type is not 1.
     */
    private val contentAdapter: CommunityDetailContentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommunityDetailContentAdapter(playerManager)
    }

    companion object {
        /**
         *  跳转到当前页面
         *  @param context 上下文
         */
        fun launchActivity(
            context: Context,
            id: Int
        ) {
            // The "id" extra written here is the one initData reads back.
            context.startActivity(Intent(context, CommunityDetailActivity::class.java)
                .apply {
                    putExtra("id", id)
                })
        }
    }

    override fun useEventBus(): Boolean = true

    override fun initData() {
        super.initData()
        // Must be set before requestWithNetwork, because onRequestData sends it as the post id.
        id = intent.getIntExtra("id", 0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("内容详情")
        adapter.addHeaderView(genHeadView())
        // Without an item animator, the notifyDataSetChanged and insert-at-0 calls in addComment
        // redraw the list with no change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        playerManager.destroy()
    }

    /**
     * 请求数据
     */
    override fun onRequestData() {
        super.onRequestData()
        // `start` is the page number; it is only advanced by the detailLiveData observer once a
        // response arrives.
        viewModel.getData(start, id)
    }

    override fun onResume() {
        super.onResume()
        playerManager.onResume()
    }


    override fun onStop() {
        super.onStop()
        // Playback pauses in onStop rather than onPause, so it keeps running while the screen is
        // only partly covered.
        playerManager.onPause()
    }

    /**
     * 绑定事件
     */
    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv()
            .setOnClickListener {
                finish()
            }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more reuses `start` as it stands, since the observer already moved it to
                // the next page after the previous response.
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer rebind the header and replace the comment
                // list instead of appending.
                start = 1
                onRequestData()
            }
        })
        binding.shareTv.setOnClickListener {
            ShareActivity.launchActivity(context, id.toString(), "16")
        }
        binding.commentBottomTv.setOnClickListener {
            ReplyActivity.launchActivity(
                context,
                9, id.toString(), ""
            )
        }
        binding.likeTv.setOnClickListener { v ->
            (viewModel.detailLiveData.value as CommunityDynamicDetailFormatDataBean?)?.detailData?.let {
                showPop(v, it)
            }
        }
        topBinding.topicTv.setOnClickListener {
            // Placeholder listener that opens circle 0; bindTopView replaces it with the real
            // circle id whenever the post has a topic.
            CircleDetailActivity.launchActivity(context, 0)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.comment_reply_tv) {
                val comment = adapter.data[position] as DynamicComment
                // A comment with auditing 0 cannot be replied to; a message is shown and no reply
                // screen opens.
                if (comment.auditing == 0) {
                    showMessage("审核未通过，不能评论")
                    return@setOnItemChildClickListener
                }
                val bundle = Bundle()
                // The replied-to author's memCard travels in the extra bundle alongside the
                // comment id and nickname.
                bundle.putString("othersMemcard", comment.pubMemCard)
                ReplyActivity.launchActivity(
                    context,
                    9,
                    id.toString(),
                    "${comment.commentId}",
                    comment.pubMemNickname,
                    "",
                    bundle
                )
            }
        }
        topBinding.headImg.setOnClickListener {
            // Anonymous posts never open the author's profile.
            if ((viewModel.detailLiveData.value as CommunityDynamicDetailFormatDataBean?)?.detailData?.anonymous == 1) {
                return@setOnClickListener
            }
            UserProfileActivity.launchActivity(
                context,
                (viewModel.detailLiveData.value as CommunityDynamicDetailFormatDataBean?)?.detailData?.memCard
                    ?: ""
            )
        }
        topBinding.userName.onClick {
            // Tapping the name behaves exactly like tapping the avatar, anonymous check included.
            topBinding.headImg.performClick()
        }
    }

    /**
     * 刷新数据
     */
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailLiveData.observe(this) {
            val rspBean = it as CommunityDynamicDetailFormatDataBean
            // Both finish calls run on every response, so whichever gesture triggered the request
            // is ended.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE means no more pages. For example, with a page size of
            // 10, a response with 7 comments, or a null list counted as 0, turns load-more off.
            binding.refreshLayout.setNoMoreData((rspBean.commentList?.size ?: 0) < AppConstant.PAGE_SIZE)
            // On page 1 the header is rebound and the list replaced. On later pages comments are
            // only appended. In both cases comments are dropped while the post's auditing is 0.
            if (start == 1) {
                bindTopView(rspBean.detailData)
                if (rspBean.detailData.auditing != 0) {
                    adapter.setNewInstance(rspBean.commentList)
                }
            } else if (rspBean.detailData.auditing != 0) {
                rspBean.commentList?.let { commentList ->
                    adapter.addData(commentList)
                }
            }
            // Advanced after every response, including an empty one, so the next load-more
            // requests the following page.
            start ++
        }
    }

    private fun bindTopView(bean: RecommendDataBean) {
        // The old player is released first because the content views below receive this same
        // manager again.
        playerManager.destroy()
        // 绑定顶部视图数据
        if (bean.book.isNullOrEmpty()) {
            // Only the first related book is shown; an empty or null list clears the view.
            topBinding.relationBook.setData(null)
        } else {
            topBinding.relationBook.setData(bean.book?.get(0))
        }
        //广告
        val rcmdData = (viewModel.detailLiveData.value as CommunityDynamicDetailFormatDataBean?)?.adBean?.rcmdData
        if (!rcmdData.isNullOrEmpty()) {
            topBinding.banner.visible()
            AdBannerViewUtils.initAdBannerView(
                topBinding.banner as ConvenientBanner<AdBean>,
                (viewModel.detailLiveData.value as CommunityDynamicDetailFormatDataBean?)?.adBean?.rcmdData
            )
            // Auto-scrolling every 5000 ms starts only when there is more than one ad, and is not
            // restarted if it is already turning.
            if (rcmdData.size > 1) {
                if (!topBinding.banner.isTurning) {
                    topBinding.banner.startTurning(5000)
                }
            }
        } else {
            topBinding.banner.gone()
        }
        //百医课推荐
        if (bean.sylavexTqcourse != null) {
            topBinding.relationHundredDoctors.visibility = View.VISIBLE
            topBinding.relationHundredDoctors.setData(bean.sylavexTqcourse)
        } else {
            topBinding.relationHundredDoctors.visibility = View.GONE
        }
        //解锁课程次数
        if (bean.drawCount <= 0) {
            topBinding.descTv.visibility = View.GONE
        } else {
            topBinding.descTv.visibility = View.VISIBLE
            // The count is wrapped in fixed text, and the span from index 3 to length-2 colors
            // only the number. For example, a formatted "12" gives "已解锁12套课", length 7, so the
            // span covers indexes 3 to 5, which is "12".
            val drawCount =
                "已解锁" + DataUtils
                    .studyPersonNumberFormat(
                        bean.drawCount.toString()
                    )
                    .toString() + "套课"
            val drawCountString = SpannableString(drawCount)
            drawCountString.setSpan(
                ForegroundColorSpan(Color.parseColor("#F3471F")),
                3,
                drawCountString.length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            topBinding.descTv.text = drawCountString
        }
        // 头像
        topBinding.headImg.setData(bean.memHeadImg, bean.memLevel)
        //用户等级
        topBinding.userLevel.setImageResource(
            UserAccountUtils
                .getLevelRes(bean.memLevel)
        )
        // 用户名称
        topBinding.userName.text = bean.memNickname
        //时间
        topBinding.time.text = bean.pubTimeStr ?: ""
        // 评论个数
        topBinding.commentCntTv.text =
            DataUtils.studyPersonNumberFormat(bean.comments.toString())
        // Refreshes the bottom like button, whose number is the sum of three reaction counts.
        setLikeView(bean)

        //标题
        if (bean.baiyiTrendsCollection != null) {
            topBinding.topicTv.visibility = View.VISIBLE
            // Titles longer than 15 characters are cut to their first 15 characters plus "..."; a
            // 20-character title therefore shows as "#" + 15 characters + "...".
            val title = if (bean.baiyiTrendsCollection.collectionTitle.length > 15) {
                bean.baiyiTrendsCollection.collectionTitle.substring(0, 15) + "..."
            } else {
                bean.baiyiTrendsCollection.collectionTitle
            }
            topBinding.topicTv.text = "#$title"
            topBinding.topicTv.setOnClickListener {
                CircleDetailActivity.launchActivity(context, bean.baiyiTrendsCollection.id)
            }
        } else {
            // INVISIBLE rather than GONE, so the row keeps its space when there is no topic.
            topBinding.topicTv.visibility = View.INVISIBLE
        }
        // 初始化内容
        if (bean.type == 1) {//贴图
            topBinding.picCardView.setData(bean, 0, playerManager, true)
            topBinding.contentRecyclerView.visibility = View.GONE
            if (!bean.dyContent.isNullOrEmpty() && bean.dyContent.size > 0) {
                topBinding.contentTv.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= 24) {
                    topBinding.contentTv.text = Html.fromHtml(
                        bean.dyContent[0],
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else { //过期的方法
                    topBinding.contentTv.text = Html.fromHtml(bean.dyContent[0])
                }
            } else {
                topBinding.contentTv.visibility = View.GONE
            }
        } else {
            topBinding.contentTv.visibility = View.GONE
            // 文字 视频
            val manager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            manager.setCanScrollVertically(false)
            topBinding.contentRecyclerView.layoutManager = manager
            topBinding.contentRecyclerView.adapter = contentAdapter
            if (bean.list.isNullOrEmpty()) {
                topBinding.contentRecyclerView.visibility = View.GONE
            } else {
                topBinding.contentRecyclerView.visibility = View.VISIBLE
                contentAdapter.setNewInstance(bean.list)
            }
        }

        // The follow button appears only on non-anonymous posts by someone else; with no logged-in
        // user, the null memCard differs from the author's, so it still shows.
        topBinding.focus.visibility =
            if (UserDataSource.getUserInfo(context)?.memCard != bean.memCard && bean.anonymous != 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The review badge is updated only while the follow button is hidden, and appears only
        // when auditing is 0.
        if (topBinding.focus.visibility == View.GONE) {
            topBinding.shenhe.visibility = if (bean.auditing == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Hides the bottom group for a post still under review; nothing in this method shows it
        // again.
        if (bean.auditing == 0) {
            binding.group.visibility = View.GONE
        }
        focusStyle(topBinding.focus, bean.focus)
        // Sends UN_FOCUS when already following and FOCUS otherwise. The callback's result sets
        // bean.focus, 1 meaning followed, then broadcasts a FocusEvent so other screens update,
        // and restyles the button.
        topBinding.focus.setOnClickListener {
            CommunityUtils.operationFocus(
                if (bean.focus == 1) {
                    CommunityUtils.UN_FOCUS
                } else {
                    CommunityUtils.FOCUS
                },
                bean.memCard,
                "1", "18"
            ) {
                if (it == 1) {
                    bean.focus = 1
                } else {
                    bean.focus = 0
                }
                val focusEvent = FocusEvent()
                focusEvent.focus = bean.focus
                focusEvent.memCard = bean.memCard
                EventBus.getDefault().post(focusEvent)
                focusStyle(topBinding.focus, bean.focus)
            }

        }
        topBinding.moreIv.setOnClickListener {
            // The author gets a delete dialog; confirming a delete broadcasts DeleteDynamicEvent,
            // dismisses the dialog and closes this screen. Anyone else gets the report dialog.
            if (bean.memCard == UserDataSource.getUserInfo(context)?.memCard) {
                val deleteBottomDialog = DeleteBottomDialog()
                deleteBottomDialog.setOnClickListener(object : DeleteBottomDialog.OnClickListener {
                    override fun onDelete(dialog: DialogFragment) {
                        CommunityUtils.deleteDynamic(
                            bean.dyId
                        ) {
                            val deleteDynamicEvent = DeleteDynamicEvent()
                            deleteDynamicEvent.dyId = bean.dyId
                            EventBus.getDefault().post(deleteDynamicEvent)
                            dialog.dismiss()
                            finish()
                        }
                    }
                })
                deleteBottomDialog.show(supportFragmentManager)
            } else {
                ReportCenterDialog().show((context as AppCompatActivity).supportFragmentManager)
            }
        }

        if (bean.auditing == 0) {
            topBinding.commentTvLayout.visibility = View.GONE
        }
    }

    /**
     * 设置关注关系
     *         // focus 0关注 1已关注
     */
     fun focusStyle(focusView: TextView, focus: Int) {
        // As the doc comment says, 1 means already followed; every other value is styled as not
        // followed.
        if (focus == 1) {
            focusView.text = "已关注"
            focusView.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            focusView.setBackgroundResource(R.drawable.shape_round_tag_bg)
        } else {
            focusView.text = "+关注"
            focusView.setTextColor(ContextCompat.getColor(context, R.color.color_FA542A))
            focusView.setBackgroundResource(R.drawable.shape_circle_fa542a_a)
        }
    }

    /**
     * 构建头视图
     */
    private fun genHeadView(): LinearLayout {
        // Assigning topBinding here is the side effect the rest of the class relies on, not just
        // the returned root.
        topBinding = ActivityCommunityDetailTopBinding.inflate(layoutInflater)
        return topBinding.root
    }

    /**
     * 设置点赞视图
     */
    private fun setLikeView(bean: RecommendDataBean) {
        // The like count is the sum of zb, wg and mb. The icon is checked in order: isWg first,
        // then isMb, then the default.
        binding.likeTv.text =
            DataUtils.studyPersonNumberFormat((bean.zb + bean.wg + bean.mb).toString())
        if (bean.isWg == 1) {
            binding.likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.img_qmqx_shuxinqmqxzan,
                0,
                0,
                0
            )
        } else if (bean.isMb == 1) {
            binding.likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.img_qmqx_shuxinqmqxudyzan,
                0,
                0,
                0
            )
        } else {
            binding.likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.img_qmqx_shuxinqmqxezan,
                0,
                0,
                0
            )
        }
    }

    /**
     * @param view 弹窗依附的视图
     * @param bean 被点击的实体
     */
    private fun showPop(view: View, bean: RecommendDataBean) {
        // The dialog hands back the bean it changed, and only the bottom like view is redrawn from
        // it.
        val dialog = CommunityMutliLikeDialog(view, bean)
        dialog.setOnClickLikeListener(object: CommunityMutliLikeDialog.OnClickLikeListener {
            override fun onClick(bean: RecommendDataBean) {
                setLikeView(bean)
            }
        })
        dialog.show(supportFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addComment(event: AddCommentEvent) {
        // Comment events for other posts are ignored; the match is on the string form of `id`.
        if (event.dynamicId != id.toString()) {
            return
        }
        // Without a logged-in user the event is dropped and no local comment is added.
        val me = UserDataSource.getUserInfo(context) ?: return
        //本地构造的评论
        val temp = DynamicComment()
        temp.commentContent = event.content
        temp.commentPubTimeStr = "刚刚"
        temp.pubMemNickname = me.memNickname
        temp.puubMemHeadImg = me.memHeadimg
        temp.pubMemCard = me.memCard
        temp.commentId = event.commentId
        // For a reply, the parent is searched only among the adapter's loaded comments, and the
        // reply is dropped if the parent is not there. It is inserted first among the parent's
        // children, the parent's count is increased, and the whole list is redrawn. The header
        // comment count is not touched.
        if (event.parentCommentId > 0) { //有父评价
            val comment = adapter.data.firstOrNull {
                it.commentId == event.parentCommentId
            }
            if (comment == null) {
                return
            } else {
                if (comment.childrenComment.isNullOrEmpty()) {
                    comment.childrenComment = ArrayList()
                }
                temp.targetMemCard = comment.pubMemCard
                temp.targetMemNickname = comment.pubMemNickname
                temp.targetMemHeadImg = comment.puubMemHeadImg
                comment.childrenComment.add(0, temp)
                comment.commonCount += 1
                adapter.notifyDataSetChanged()
            }
        } else {
            // A top-level comment goes to position 0 and bumps the post's comment count in the
            // LiveData bean before the header text is refreshed; the !! throws if no detail has
            // been loaded yet.
            adapter.addData(0, temp)
            (viewModel.detailLiveData.value as CommunityDynamicDetailFormatDataBean?)?.detailData!!.comments += 1
            topBinding.commentCntTv.text =
                DataUtils.studyPersonNumberFormat(
                    (viewModel.detailLiveData.value as CommunityDynamicDetailFormatDataBean?)?.detailData!!.comments.toString()
                )
        }
    }
}
