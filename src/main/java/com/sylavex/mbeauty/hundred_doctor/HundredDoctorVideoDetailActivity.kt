/*
 * Shows the detail screen of one course video: the player area, an ad banner, the lesson catalog,
 * book and product recommendations, and a paged list of comments. The course id comes in as an
 * Intent extra. onRequestData loads the first page, and the detailLiveData observer fills every
 * section from that result and seeds comment paging. Pull-to-load-more then asks the view model
 * for the page in `page`, and commentLiveData appends the rows and advances the counter. The
 * fields playSpeed and syncingSpeed are shared by the speed dialog, the speed label and the player
 * callbacks, so a speed set by the user and a speed reported by the player both end in the same
 * label.
 */
package com.sylavex.mbeauty.hundred_doctor

import com.sylavex.mbeauty.event.CourseUnlockEvent
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityHundredDoctorVideoDetailBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHundredDoctorCommentHeadBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHundredDoctorCommentsEmptyBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.hundred_doctor.dialog.CheckCanPublishCommentDialog
import com.sylavex.mbeauty.hundred_doctor.view.HundredDoctorVideoDetailTopView
import com.sylavex.mbeauty.hundred_doctor.viewmodel.HundredDoctorVideoDetailViewModel
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorVideoDetailCourseListDialogFragment
import com.sylavex.mbeauty.view.dialog.SetSpeedBottomDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.greenrobot.eventbus.EventBus

class HundredDoctorVideoDetailActivity :
    BaseViewBindActivity<ActivityHundredDoctorVideoDetailBinding, HundredDoctorVideoDetailViewModel>() {
    companion object {
        /**
         * Only users whose info is present and whose qcStatus equals 1 reach this screen. A null
         * user or any other status opens HundredDoctorMainActivity instead, and no course id is
         * passed on.
         */
        fun launchActivity(context: Context, tqId: Int) {
            if (UserDataSource.getUserInfo(context)?.qcStatus != 1) {
                HundredDoctorMainActivity.launchActivity(context)
                return
            }

            Intent(context, HundredDoctorVideoDetailActivity::class.java)
                .apply {
                    // The id travels as the Int extra "tqId", which initData reads back with -1 as
                    // its default.
                    putExtra("tqId", tqId)
                }.run {
                    context.startActivity(this)
                }
        }
    }

    /**
     * d15 and d8 are pixel gaps for the item decorations below. They are converted from dp on
     * first use.
     */
    private val d15 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(15f)
    }

    private val d8 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(8f)
    }

    /**
     * Adapter for the comment list. It carries a fixed header view and FaqDetailDTO rows, and its
     * tqIsPurchased flag is refreshed from each detail result.
     */
    private val adapter by lazy {
        HundredDoctorCommentAdapter()
    }

    private val productRecommendAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductRecommendAdapter()
    }

    private val bookRecommendAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BookRecommendAdapter()
    }

    private val courseAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseAdapter()
    }

    /**
     * Holds the next comment page to request. onRequestData resets it to 1, a non-empty first page
     * in the detail result moves it to 2, and each non-empty load-more page adds 1. For example,
     * detail brings comments, so page becomes 2; load-more asks for 2 and gets rows, so page
     * becomes 3.
     */
    private var page = 1

    /**
     * Current playback rate. It starts at 1.0, which setSpeedContent shows with the generic label.
     */
    internal var playSpeed = 1.0f

    /**
     * Is true only while synchronousPlaySpeed runs, so that setSpeedContent can tell a rate
     * reported by the player from a user's choice.
     */
    private var syncingSpeed = false

    private var tqId = -1

    /**
     * Builds a new empty view for each detail result without comments. Its button starts the same
     * publish flow as the view model's publishComment.
     */
    private fun genEmptyView(): View {
        return RecyclerviewHundredDoctorCommentsEmptyBinding.inflate(layoutInflater)
            .apply {
                publishComment.setOnClickListener {
                    viewModel.publishComment(this@HundredDoctorVideoDetailActivity)
                }
            }.root
    }

    private fun genHeadView(): View {
        return RecyclerviewHundredDoctorCommentHeadBinding.inflate(layoutInflater).root
    }

    internal fun setSpeedContent(textView: TextView) {
        // Only 0.7, 1.25, 1.5 and 2.0 get their own label, and any other value falls back to the
        // generic label. The exact Float match means a rate like 1.0 or one with rounding error
        // shows the generic label. The three faster branches also log a click event when the
        // label is set, except while the speed is synced from the player.
        val content = when (playSpeed) {
            0.7f -> "0.7倍"
            1.25f -> {
                if (!syncingSpeed) DataStatisticsHelper.userClickActionLog(
                    "J20000039",
                    "播放中的视频点击倍速播放1.25"
                )
                "1.25倍"
            }
            1.5f -> {
                if (!syncingSpeed) DataStatisticsHelper.userClickActionLog(
                    "J20000038",
                    "播放中的视频点击倍速播放1.5"
                )
                "1.5倍"
            }
            2.0f -> {
                if (!syncingSpeed) DataStatisticsHelper.userClickActionLog(
                    "J20000040",
                    "播放中的视频点击倍速播放2.0"
                )
                "2.0倍"
            }
            else -> "倍速"
        }
        textView.text = content
    }

    override fun finish() {
        // The player is reset and released after super.finish(), so playback stops whether the
        // screen closes through the back icon or any other finish call.
        super.finish()
        binding.detailTopView.videoView.apply {
            resetPlayer()
            release()
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra leaves -1, and that value is still used for every request.
        tqId = intent.getIntExtra("tqId", -1)
        // The request runs after tqId is set, because onRequestData passes that field to the view
        // model.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        val statusHeight = ScreenUtils.getStatusBarHeight()
        // The layout params object is changed in place, so the spacer view takes the real status
        // bar height.
        val params = binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams
        params.height = statusHeight

        // The header is added before the adapter is attached. headerWithEmptyEnable keeps the
        // header visible while the empty view shows.
        adapter.addHeaderView(genHeadView())
        binding.recyclerView.adapter = adapter
        adapter.headerWithEmptyEnable = true

        binding.productRecommendRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.productRecommendRecyclerView.adapter = productRecommendAdapter
        // Product spacing: the first item gets a 15dp left gap, the last item a 15dp right gap,
        // and the others an 8dp right gap. With three items: position 0 gets left 15 and right 8,
        // position 1 gets right 8, position 2 gets right 15.
        binding.productRecommendRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                if (position + 1 >= productRecommendAdapter.itemCount) {
                    outRect.right = d15
                } else {
                    outRect.right = d8
                }
            }
        })

        binding.bookRecommendRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.bookRecommendRecyclerView.adapter = bookRecommendAdapter
        // Book spacing differs from the other rows: every item gets a 15dp right gap, so books sit
        // 15dp apart, and only the first item also gets a 15dp left gap.
        binding.bookRecommendRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                outRect.right = d15
            }
        })

        binding.courseRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.courseRecyclerView.adapter = courseAdapter
        // Course spacing follows the same first, middle and last rule as the product row.
        binding.courseRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = d15
                }
                if (position + 1 >= courseAdapter.itemCount) {
                    outRect.right = d15
                } else {
                    outRect.right = d8
                }
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // Resetting page first makes a pull refresh or an unlock restart comment paging from the
        // first page.
        page = 1
        viewModel.getData(tqId, 1)
    }

    override fun onResume() {
        super.onResume()
        // The banner auto-scrolls every 5000 ms only when it has more than one page. Before the
        // first detail result the adapter is null, so the count is 0 and nothing turns.
        if ((binding.banner.viewPager.adapter?.count ?: 0) > 1) {
            binding.banner.startTurning(5000L)
        }
    }

    override fun onStop() {
        super.onStop()
        // Scrolling stops while the screen is not visible, and onResume starts it again.
        binding.banner.stopTurning()
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.onClick {
            finish()
        }
        binding.shareIv.onClickAction(
            "J20000017",
            "点击课程分享按钮"
        ) {
            // Every value comes from the latest detail result and is null before one arrives,
            // except studySize, which falls back to "0". courseSize carries the total comment
            // count.
            Bundle().apply {
                putString("title", viewModel.detailLiveData.value?.tqInfo?.tqTitle)
                putString("coverImage", viewModel.detailLiveData.value?.tqInfo?.tqCoverPic)
                putString(
                    "courseSize",
                    viewModel.detailLiveData.value?.tqInfo?.totalComments?.toString()
                )
                putString(
                    "studySize",
                    viewModel.detailLiveData.value?.tqInfo?.studyNum ?: "0"
                )
                ShareActivity.launchActivity(context, tqId.toString(), "7", this)
            }
        }
        binding.mediaSpeed.onClick {
            // The dialog opens showing the current rate. Picking the same rate returns before
            // dismiss, so the dialog stays open. Any other rate updates the field, then the label
            // (which may log a click event), then the player.
            val dialog = SetSpeedBottomDialog(playSpeed)
            dialog.setOnClickListener(object : SetSpeedBottomDialog.OnClickListener {
                override fun onSpeed(speed: Float) {
                    if (playSpeed == speed) return
                    dialog.dismiss()
                    playSpeed = speed
                    setSpeedContent(binding.mediaSpeed)
                    binding.detailTopView.run {
                        setRate(playSpeed)
                    }
                }
            })
            dialog.show(supportFragmentManager, "speed_dialog")
        }
        binding.detailTopView.setOnUnlockListener(object :
            HundredDoctorVideoDetailTopView.OnUnlockListener {
            override fun onUnlock() {
                // Unlocking reloads the whole screen and posts a CourseUnlockEvent carrying this
                // course id, for other EventBus subscribers.
                onRequestData()
                EventBus.getDefault().post(CourseUnlockEvent().apply {
                    courseId = this@HundredDoctorVideoDetailActivity.tqId
                })
            }

            override fun startPlay() {
                binding.mediaSpeed.visible()
                // Playback start shows the speed button and marks the course at adapter position 0
                // as playing. Only that item is redrawn.
                courseAdapter.mPlayStatus = 1
                courseAdapter.notifyItemChanged(0)
            }

            override fun synchronousPlaySpeed(rate: Float) {
                playSpeed = rate
                // The flag wraps the label update so that a rate coming from the player logs no
                // click event. It is cleared right after, because setSpeedContent runs
                // synchronously.
                syncingSpeed = true
                setSpeedContent(binding.mediaSpeed)
                syncingSpeed = false
            }

        })

        binding.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more requests the current page, and the rows arrive in the
                    // commentLiveData observer.
                    viewModel.getCommentData(tqId, page)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    onRequestData()
                }
            })
        }

        binding.bottomBtn.onClickAction(
            "J20000031",
            "点击发表观点按钮"
        ) {
            // Posting needs tqIsPurchased equal to 1 in the last detail result. Before any result
            // arrives, the value is null and the message is shown.
            if (viewModel.detailLiveData.value?.tqInfo?.tqIsPurchased != 1) {
                showMessage("请先解锁课程")
                return@onClickAction
            }
            viewModel.findCoursePlayById(tqId)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            // Child clicks are handled only on FaqDetailDTO rows, and any other item is ignored.
            if (data !is FaqDetailDTO) {
                return@setOnItemChildClickListener
            }
            val content: String
            when (view.id) {
                R.id.delete -> {
                    DataStatisticsHelper.userClickActionLog(
                        "J20000032",
                        "发表讨论未通过——点击删除按钮"
                    )
                    val dialog = DeleteFragmentDialog("确定要删除吗？", "取消", "删除")
                    dialog.setOnClickListener(object : DeleteFragmentDialog.OnClickListener {
                        override fun onClickLeft(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                        override fun onClickRight(dialog: BaseDialog) {
                            dialog.dismiss()
                            // A missing faqId is sent as 0. The position is passed along so
                            // delCommentLiveData can remove that row once deletion completes.
                            viewModel.delCommentWithApp(data.questionFaq?.faqId ?: 0, position)
                        }

                    })
                    dialog.show(supportFragmentManager)
                }
                R.id.edit -> {
                    DataStatisticsHelper.userClickActionLog(
                        "J20000033",
                        "发表讨论未通过——点击重新编辑按钮"
                    )
                    content = data.questionFaq?.content ?: ""
                    // Editing reopens the publish flow with the existing text and faqId, using an
                    // empty string and -1 when these are missing.
                    viewModel.publishComment(this, content, data.questionFaq?.faqId ?: -1)
                }
                else -> {
                }
            }
        }

        binding.catalogs.onClickAction(
            "J20000026",
            "点击目录卡片入口"
        ) {
            // Nothing happens until a detail result has been loaded.
            val detail = viewModel.detailLiveData.value ?: return@onClickAction
            HundredDoctorVideoDetailCourseListDialogFragment(detail.tqInfo.tqcourseId, detail.cataInfo)
                .show(supportFragmentManager)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.run {
            studyDataLiveData.observe(this@HundredDoctorVideoDetailActivity) {
                // Study progress at or above 0.5 opens publishing directly, while lower progress
                // shows CheckCanPublishCommentDialog with the study data. For example, 0.5
                // publishes and 0.3 shows the dialog.
                if (it.studyPercent.toFloat() >= 0.5f) {
                    viewModel.publishComment(this@HundredDoctorVideoDetailActivity)
                } else {
                    CheckCanPublishCommentDialog(it).show(supportFragmentManager)
                }
            }
            beforeCommentToUploadPlayProcessLiveData.observe(this@HundredDoctorVideoDetailActivity) {
                binding.detailTopView.run {
                    // Before a comment is posted, progress is uploaded only if the video is
                    // playing. The start time is then reset to now, so the next measured span
                    // begins at this moment.
                    if (videoView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                        uploadPlayRecord()
                        startPlayTimeMillis = System.currentTimeMillis()
                    }
                }
            }
            commentLiveData.observe(this@HundredDoctorVideoDetailActivity) {
                // Both calls are made because the same observer serves a pull refresh and a
                // load-more.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()

                // A null or empty page ends paging and leaves page unchanged.
                if (it == null || it.isEmpty()) {
                    binding.refreshLayout.setNoMoreData(true)
                    return@observe
                }
                // A page with fewer rows than PAGE_SIZE is treated as the last one.
                binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
                adapter.addData(it)
                page++
            }
            detailLiveData.observe(this@HundredDoctorVideoDetailActivity) { detailBean ->
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()

                binding.detailTopView.setData(detailBean)

                val advertisingList = detailBean.swriperRecommends?.rcmdData
                // The banner is hidden without ad data. When there are ads, it starts turning here
                // if there is more than one and it is not already turning, because onResume may
                // have run before any pages existed.
                if (advertisingList.isNullOrEmpty()) {
                    binding.banner.setVisibility(View.GONE)
                } else {
                    binding.banner.setVisibility(View.VISIBLE)
                    AdBannerViewUtils.initAdBannerView(
                        binding.banner as ConvenientBanner<AdBean>,
                        advertisingList,
                    ) {
                        DataStatisticsHelper.userClickActionLog(
                            "J20000025",
                            "点击广告位进入详情页"
                        )
                    }
                    if (advertisingList.size > 1 && !binding.banner.isTurning()) {
                        binding.banner.startTurning(5000L)
                    }
                }

                // The course section is hidden when the catalog list is null or empty. Otherwise
                // the title shows the catalog name and the lesson count, for example "name(5)".
                val catalogs = detailBean.cataInfo.tqList
                if (catalogs.isNullOrEmpty()) {
                    binding.courseLayout.setVisibility(View.GONE)
                } else {
                    val size = catalogs.size
                    binding.courseLayout.setVisibility(View.VISIBLE)
                    binding.catalogs.text =
                        "${detailBean.cataInfo.sylavexXyCatalogs?.name}($size)"
                    // Inside this observer, detailLiveData.value is the same detail as detailBean.
                    // The playing course id goes to the adapter before the list is set, so items
                    // bind with it.
                    val playId = viewModel.detailLiveData.value?.tqInfo?.tqcourseId ?: 0
                    courseAdapter.playId = playId
                    courseAdapter.setNewInstance(detailBean.cataInfo.tqList)

                    // With three or fewer lessons, all compound drawables are cleared from the
                    // catalog title.
                    if (size <= 3) {
                        binding.catalogs.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                }

                // Each recommendation section is shown only when its list is non-empty, and it is
                // hidden otherwise.
                val bookList = detailBean.bookList
                if (bookList.isNullOrEmpty()) {
                    binding.bookRecommendLayout.setVisibility(View.GONE)
                } else {
                    binding.bookRecommendLayout.setVisibility(View.VISIBLE)
                    bookRecommendAdapter.setNewInstance(detailBean.bookList)
                }

                val recommendList = detailBean.goodList
                if (recommendList.isNullOrEmpty()) {
                    binding.productRecommendLayout.setVisibility(View.GONE)
                } else {
                    binding.productRecommendLayout.setVisibility(View.VISIBLE)
                    productRecommendAdapter.setNewInstance(detailBean.goodList)
                }

                // The total comment count is passed through studyPersonNumberFormat as a string.
                binding.commentNumTv.text =
                    DataUtils.studyPersonNumberFormat(detailBean.tqInfo.totalComments.toString())

                // The purchase flag is set before the rows, so the comment rows bind with the
                // current value.
                adapter.tqIsPurchased = detailBean.tqInfo.tqIsPurchased
                // When there are no comments, the list (possibly null) is set, the empty view is
                // attached, paging is turned off and page stays at 1.
                if (detailBean.questionFaqList.isNullOrEmpty()) {
                    adapter.setNewInstance(detailBean.questionFaqList)
                    adapter.setEmptyView(genEmptyView())
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    adapter.setNewInstance(detailBean.questionFaqList)
                    // The list is known to be non-null here. A full first page leaves load-more
                    // enabled, and page++ makes the next request ask for page 2.
                    binding.refreshLayout.setNoMoreData(detailBean.questionFaqList!!.size < AppConstant.PAGE_SIZE)
                    page++

                    binding.bottomBtn.text = if (detailBean.tqInfo.tqIsPurchased == 0) {
                        "发表讨论"
                    } else {
                        "去发表"
                    }
                }
            }
            delCommentLiveData.observe(this@HundredDoctorVideoDetailActivity) {
                // The value is the adapter position that was passed to delCommentWithApp, so the
                // deleted row is removed without a reload.
                adapter.removeAt(it)
            }
        }
    }
}
