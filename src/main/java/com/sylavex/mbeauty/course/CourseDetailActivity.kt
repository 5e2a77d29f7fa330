/*
 * Shows one course set's detail page: it loads the detail through the view model, or restores a
 * cached copy from FloatPlayerDataHelper when the user returns from the float player. The
 * courseLiveData observer fills the list adapter, header and buy bar, then may start the course
 * named in the intent. Playback goes from clickToPlay through the shared selectCourseToPlay gate
 * into playCourse or playAudio, or opens AudioCourseDetailActivity. Progress is saved in SPUtils
 * under a key built from memCard and the course id. Play records are reported on pause, seek end
 * and play end. EventBus events for purchases and course changes feed back into the same refresh
 * path, and start counts the detail page and each comment page.
 */
package com.sylavex.mbeauty.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.BuySuccessDialog
import com.sylavex.mbeauty.course.adapter.CourseDetailAdapter
import com.sylavex.mbeauty.course.cache.CacheDialogFragment
import com.sylavex.mbeauty.databinding.ActivityCourseDetailBinding
import com.sylavex.mbeauty.entity.CourseDetailBean
import com.sylavex.mbeauty.entity.EventBusBean.FreeSubscriptionEvent
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.LogRequestUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.mws.utils.float_play.FloatPermissionUtils
import com.sylavex.mbeauty.mws.utils.float_play.FloatPlayerManager
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.FloatPlayerDataHelper
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.OpenFloatPlayerLimitsDialog
import com.sylavex.mbeauty.view.dialog.SeeOnComputerDialog
import com.sylavex.mbeauty.view.dialog.SetSpeedBottomDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener
import com.tencent.liteav.demo.superplayer.ui.player.AbsPlayer
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.sylavex.mbeauty.event.BuyXueYuanEvent
import com.sylavex.mbeauty.event.ClearPlayingCourseEvent
import com.sylavex.mbeauty.event.CourseChangeEvent
import org.greenrobot.eventbus.Subscribe
import app.glide.ImageLoader
import org.greenrobot.eventbus.ThreadMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sylavex.mbeauty.busniess.dialog.BuyTipsDialog
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

/**
 * 课程详情
 */
class CourseDetailActivity : BaseViewBindActivity<ActivityCourseDetailBinding, CourseDetailViewModel>() {
    /**
     * PLAY_MODE_GUIDE is stored as true once the user picks a mode in the play guide overlay.
     * clickToPlay shows that overlay only while the value is still false.
     */
    companion object {
        //播放引导SP的key
        val PLAY_MODE_GUIDE = "play_mode_guide"

        /**
         * Every extra written here is read back in initData. courseId -1 together with
         * expandAllCourse false means no course is played automatically.
         */
        fun launchActivity(
            context: Context,
            tqCourseId: String?,
            mediaType: Int,
            courseId: Int = -1,
            expandAllCourse: Boolean = false, bundle: Bundle? = null,
        ) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("tqCourseId", tqCourseId)
            intent.putExtra("mediaType", mediaType)
            intent.putExtra("courseId", courseId)
            intent.putExtra("expandAllCourse", expandAllCourse)
            // The bundle is merged last, so any key it carries replaces the same-named extra
            // above. The xyId, xyPrice, xyCourses and id extras read in initData can only arrive
            // this way.
            if (null != bundle) intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Holds 0 before anything plays, 1 after playCourse and 2 after playAudio. clickToPlay checks
     * for 2 so the next course keeps playing as audio when it has audio.
     */
    private var currentPlayType: Int = 0
    /**
     * Set by BuyXueYuanEvent so that buyXueYuan skips its click log for that one call. buyXueYuan
     * resets it every time it runs.
     */
    private var eventClick = false
    /**
     * Recorded in onPause from the player state. onResume reads it so that a video the user paused
     * is not restarted.
     */
    private var mIsManualPause: Boolean = false

    /**
     * Reset by each onPlaying callback. uploadPlayRecord reports the milliseconds elapsed since
     * this moment.
     */
    private var startPlayTimeMillis: Long = 0
    /**
     * xyId, xyPrice and xyCourses come only from intent extras. The detail observer copies the
     * first two onto sylavexAppIndexpd, and setXueyuanBuyStyle uses xyCourses.
     */
    private var xyId: String? = null
    private var xyPrice: String? = null
    private var xyCourses: Int = 0
    /**
     * Defaults to 1 and is handed to the adapter. A value of 3 hides the pcSee button in initData.
     */
    private var mediaType = 1
    private var tqCourseId: String? = null

    /**
     * expandAllCourse and courseId act together: checkCanDirectPlay plays the course only when
     * courseId >= 0 and expandAllCourse is true.
     */
    private var expandAllCourse = false

    private var courseId = -1
    /**
     * The course selected for playback, shared with the adapter for highlighting. It is null until
     * a course is chosen or after ClearPlayingCourseEvent, and it keys the saved progress.
     */
    private var playingCourse: SylavexTqcourse? = null

    /**
     * Read once per activity and is empty when there is no user info. It forms part of the
     * play-progress key used by savePlayProcess and playCourse.
     */
    private val memCard by lazy(LazyThreadSafetyMode.NONE) { UserDataSource.getUserInfo(context)?.memCard ?: "" }
    private val adapter: CourseDetailAdapter by lazy { CourseDetailAdapter(context) }

    // 刚刚购买好的课程/套课的标题
    private var hasBuyCourseTitle: String = ""
    /**
     * Progress taken over from a float player that was still playing. playCourse uses it once as
     * the start time and then resets it to 0, so later plays use the saved progress.
     */
    private var currentProcess: Float = 0f

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView() {
        super.initView()
        // The spacer takes the real status bar height, so content starts below the status bar that
        // immersionBar draws over.
        val statusBarHeight = ScreenUtils.statusBarHeight()
        (binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = statusBarHeight
        }
        (binding.playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The player, cover image and guide overlay all get a 16:9 height from the screen
            // width. With integer math, a width of 1080 gives 1080 * 9 / 16 = 607.
            height = ScreenUtils.screenWidth() * 9 / 16
        }

        (binding.topImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = ScreenUtils.screenWidth() * 9 / 16
        }
        (binding.playModelGuideLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = ScreenUtils.screenWidth() * 9 / 16
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this@CourseDetailActivity.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = this@CourseDetailActivity.adapter
        }

        binding.playerView.apply {
            setLoop(true)
            disableGesture(false)
        }
    }

    override fun initData() {
        super.initData()
        xyId = intent.getStringExtra("xyId")
        xyPrice = intent.getStringExtra("xyPrice")
        xyCourses = intent.getIntExtra("xyCourses", 0)
        mediaType = intent.getIntExtra("mediaType", 1)
        tqCourseId = intent.getStringExtra("tqCourseId")
        // When tqCourseId is missing or empty, the id falls back to the "id" extra, which can only
        // come from the launch bundle.
        if (tqCourseId.isNullOrEmpty()) {
            tqCourseId = intent.getStringExtra("id")
        }

        expandAllCourse = intent.getBooleanExtra("expandAllCourse", false)
        courseId = intent.getIntExtra("courseId", -1)
        // For mediaType 3 the computer-view button is removed, and the download button gets a 15dp
        // end margin in place of it.
        if (mediaType == 3) {
            binding.pcSee.gone()
            (binding.download.layoutParams as ConstraintLayout.LayoutParams).apply { marginEnd = dp2px(this@CourseDetailActivity, 15) }
        }

        //从浮窗那边点击回来，不需要再请求网络
        if (FloatPlayerHelper.currentFloatMode == 1) {
            val isFloatPlay = intent.getBooleanExtra("float_play_source", false)
            if (isFloatPlay && FloatPlayerDataHelper.courseVideoLiveData.value != null) {
                showSuccess()
                // The courseLiveData observer advances start once when the cached detail is emitted.
                start = FloatPlayerDataHelper.start - 1
                // Assigning the cached detail runs the same observer path as a network result,
                // including the float-mode handover that resumes playback in this page.
                viewModel.courseLiveData.value = FloatPlayerDataHelper.courseVideoLiveData.value
                return
            }
        }

        requestWithNetwork()
    }

    /**
     * Always reloads from page 1. The detail observer then raises start to 2, so the first comment
     * load-more asks for page 2.
     */
    override fun onRequestData() {
        start = 1
        viewModel.getCourseInfo(tqCourseId, start, expandAllCourse)
    }

    override fun setListener() {
        super.setListener()
        // The dialog opens with the current rate. SpeedSelectListener applies the choice and
        // refreshes the speed label.
        binding.mediaSpeed.onClickAction("I20000009", "课程播放中点击倍速播放按钮") {
            SetSpeedBottomDialog(binding.playerView.rate).apply {
                setOnClickListener(SpeedSelectListener(this@CourseDetailActivity, this))
            }.show(supportFragmentManager, "speed_dialog")
        }

        binding.customerService.onClickAction("I20000022", "点击客服按钮") {
            CooperationActivity.launchActivity(context)
        }

        // Loads the comment page numbered start. The comment observer raises start only when the
        // page is non-empty.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getCommentData(tqCourseId, start)
        }

        binding.pcSee.onClickAction("I20000003", "点击电脑播放按钮") {
            // Viewing on a computer needs a bought set (isBuy == 1) and a selected course. The
            // reply arrives through seeOnComputerLiveData and opens showCodeDialog.
            if (viewModel.courseLiveData.value?.sylavexTqcourseDTO?.isBuy == 1) {
                if (playingCourse == null) {
                    showMessage("请先选择需要播放的课程")
                } else viewModel.seeOnComputer(playingCourse?.courseId, "2")
            } else ToastUtil.show(context, "未购买暂不支持电脑端查看")
        }

        // The audio and video buttons switch the current course between the two modes. Without a
        // playingCourse they do nothing.
        binding.audioIv.onClickAction("I20000007", "课程播放中-点击切换音频按钮") {
            playingCourse?.let { playAudio(it) }
        }
        binding.switchVideoMode.onClickAction("I20000006", "课程播放中-点击切换视频按钮") {
            playingCourse?.let { playCourse(it) }
        }

        binding.shareIv.onClickAction("I20000027", "点击分享课程按钮") {
            val bundle = Bundle().apply {
                putString("title", viewModel.courseLiveData.value?.sylavexTqcourseDTO?.title)
                putString("coverImage", viewModel.courseLiveData.value?.sylavexTqcourseDTO?.coverImg)
                putString("courseSize", viewModel.courseLiveData.value?.totalCount?.toString())
                putString("studySize", viewModel.courseLiveData.value?.sylavexTqcourseDTO?.purchasedMembers)
                // isFree is 1 only when payType is PAY_NORMAL and discountPrice is null, empty,
                // "0" or "0.0". For example, "0.00" or a gold-priced set gives 0.
                putInt("isFree", if (viewModel.courseLiveData.value?.sylavexTqcourseDTO != null
                    && viewModel.courseLiveData.value?.sylavexTqcourseDTO?.payType == BusinessUtils.PAY_NORMAL) {
                    if (viewModel.courseLiveData.value?.sylavexTqcourseDTO?.discountPrice.isNullOrEmpty()
                        || viewModel.courseLiveData.value?.sylavexTqcourseDTO?.discountPrice.equals("0")
                        || viewModel.courseLiveData.value?.sylavexTqcourseDTO?.discountPrice.equals("0.0")
                    ) {
                        1
                    } else {
                        0
                    }
                } else {
                    0
                })
            }
            ShareActivity.launchActivity(context, tqCourseId.toString(), "12", bundle)
        }

        binding.backIv.onClick { onBackPressed() }
        // Caching is allowed only for a bought set. showDownloadDialog also needs a
        // TYPE_SETS_COURSE item in the view list.
        binding.download.onClickAction("I20000002", "点击缓存按钮") {
            if (viewModel.courseLiveData.value?.sylavexTqcourseDTO?.isBuy == 1) showDownloadDialog() else showMessage("购买后才能缓存")
        }
        // The compose-layout single-buy button reuses buyTv's handler, so both keep the same
        // logging, free-subscription and pay logic.
        binding.composeBuySingle.setOnClickListener { binding.buyTv.performClick() }
        // The float player is cleared before buying. A PAY_NORMAL set with an empty or zero price
        // only creates a free order; everything else goes to BusinessUtils.payWay with goldPrice.
        binding.buyTv.onClick {
            DataStatisticsHelper.userClickActionLog("I20000020", "点击整套购买按钮")
            FloatPlayerHelper.clearFloatPlayer()
            val data = viewModel.courseLiveData.value?.sylavexTqcourseDTO
            if (data == null) {
                ToastUtil.show(context, "课程数据异常")
                return@onClick
            }
            //已经走到这里了说明是免费订阅，直接创建订单即可
            if (data.payType == BusinessUtils.PAY_NORMAL
                && (data.discountPrice.isNullOrEmpty() || data.discountPrice.equals("0") || data.discountPrice.equals("0.0"))
            ) {
                createOder(data.tqcourseId.toString())
                return@onClick
            }
            BusinessUtils.payWay(
                context,
                data.payType,
                data.tqcourseId.toString(),
                SettlementDeskActivity.OBJ_TYPE_COUSRSE,
                data.goldPrice,
                PayConstant.ORDER_TYPE_OTHER,
                PayConstant.PAY_TYPE_BUY_NOW,
                1
            )
        }
        // Both guide buttons store PLAY_MODE_GUIDE so the overlay never shows again, hide it, then
        // play the current course in the chosen mode.
        binding.guideVideoPlay.onClickAction("I20000004", "课程播放提醒-点击视频播放按钮") {
            SPUtils.put(context, PLAY_MODE_GUIDE, true)
            binding.playModelGuideLayout.gone()
            playingCourse?.let { playCourse(it) }
        }
        binding.guideAudioPlay.onClickAction("I20000005", "课程播放提醒-点击音频播放按钮") {
            SPUtils.put(context, PLAY_MODE_GUIDE, true)
            binding.playModelGuideLayout.gone()
            playingCourse?.let { playAudio(it) }
        }
        // A missing detail counts as not collected. tqCourseId must be non-null here, and the
        // result comes back through courseCollectLiveData.
        binding.collect.onClickAction("I20000001", "点击收藏按钮") {
            //未收藏
            if (null == viewModel.courseLiveData.value || viewModel.courseLiveData.value?.isCollect != 1) {
                viewModel.collect(tqCourseId!!, "1", 2)
                return@onClickAction
            }
            //已收藏
            viewModel.unCollect(tqCourseId!!, "1", 2)
        }

        // Taps on list items go through clickToPlay so the purchase gate applies. byXuyuan clicks
        // xueyuanLayout so it follows the same buy path as the bottom bar.
        adapter.setOnClickListener(
            object : CourseDetailAdapter.OnClickListener {
                override fun onPlay(bean: SylavexTqcourse, mediaType: Int) {
                    clickToPlay(bean, mediaType)
                }

                override fun byXuyuan() {
                    binding.xueyuanLayout.performClick()
                }
            }
        )

        binding.playerView.setOnSeekBarProcessChangeListener(object : AbsPlayer.OnSeekBarProcessChangeListener {
            override fun onStartChange() {}
            override fun onEndChange() {
                uploadPlayRecord()
            }
        })

        binding.playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                DataStatisticsHelper.userClickActionLog("I20000008", "课程播放中-点击查看全屏按钮")
                // Full screen moves the player into rootLayout with type 1, and leaving full
                // screen moves it back with type 2.
                switchPlayerViewStatus(1)
            }

            override fun onStopFullScreenPlay() {
                switchPlayerViewStatus(2)
            }

            // Closing from the float button releases this player and the global float player
            // before finishing, so no player is left running.
            override fun onClickFloatCloseBtn() {
                binding.playerView.release()
                binding.playerView.resetPlayer()
                binding.playerView.releaseWithoutActivityFloatPlayer() //释放全局浮窗
                finish()
            }

            override fun onClickSmallReturnBtn() {

            }

            // When playback moves to a float window the page finishes, and the float window plays
            // on.
            override fun onStartFloatWindowPlay() {
                finish()
            }

            override fun floatPlayConfig(superPlayerView: SuperPlayerView) {
            }

            // On pause the record is uploaded and the app bar may collapse again. While video
            // plays, the PLAY_EVT_PLAY_BEGIN handler below keeps it pinned.
            override fun onPause() {
                uploadPlayRecord()
                switchExpand(true)
            }

            override fun onPlaying() {
                startPlayTimeMillis = System.currentTimeMillis()
            }

            override fun onError(i: Int) {

            }

            override fun onShowCacheListClick() {

            }

            override fun onPlayEnd() {
                uploadPlayRecord()
            }
        })

        binding.playerView.setSuperPlayerListener(object : ISuperPlayerListener {
            override fun onVodPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                // When play begins the toolbar is switched to NO_SCROLL, so the player stays on
                // screen while the list scrolls.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    //开始播放了，收起伸展
                    switchExpand(false)
                }
            }

            override fun onLivePlayEvent(event: Int, param: Bundle?) {

            }

            override fun onVodNetStatus(player: TXVodPlayer?, param: Bundle?) {
            }

            override fun onLiveNetStatus(param: Bundle?) {

            }

        })

        binding.composeBuyXueyuan.onClick {
            buyXueYuan()
        }
        binding.xueyuanLayout.onClick {
            buyXueYuan()
        }
    }

    /**
     * The click log is skipped once when the call comes from BuyXueYuanEvent. The float player is
     * cleared, and the sylavexAppIndexpd of the current detail is passed on, even when it is null.
     */
    private fun buyXueYuan() {
        if (!eventClick) {
            DataStatisticsHelper.userClickActionLog("I20000021", "点击购买学园按钮")
        }
        eventClick = false
        FloatPlayerHelper.clearFloatPlayer()
        viewModel.buyCourseByXueyuanChannel(context, viewModel.courseLiveData.value?.sylavexTqcourseDTO?.sylavexAppIndexpd)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Closes the load-more spinner, and marks no more data only for
        // refreshLayoutLoadMoreStatusClose.
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this@CourseDetailActivity) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it == BaseViewModel.refreshLayoutLoadMoreStatusClose)
        }
        // Each comment page is appended to the first TYPE_QA item, and only that row is redrawn.
        // If there is no such item the page is dropped, but start still advances, for example from
        // 2 to 3.
        viewModel.commentListLiveData.observe(this@CourseDetailActivity) {
            binding.refreshLayout.finishLoadMore()
            if (it == null || it.isEmpty()) {
                //数据为空
                binding.refreshLayout.setNoMoreData(true)
            } else {
                val index = adapter.getData().indexOfFirst { item -> item.type == CourseDetailAdapter.TYPE_QA }
                if (index >= 0) {
                    adapter.getData()[index].questionList?.addAll(it)
                    adapter.notifyItemChanged(index)
                }
                start++
            }
        }

        viewModel.createOrderLiveData.observe(this@CourseDetailActivity) { bean ->
            if (java.lang.Double.compare(bean.orderSizes, 0.0) == 0 || bean.status == 1) {
                ToastUtil.show(context, "订阅成功")
                onRequestData()
            }
        }
        viewModel.seeOnComputerLiveData.observe(this@CourseDetailActivity) {
            showCodeDialog(it.tattedCode, it.url)
        }

        viewModel.courseLiveData.observe(this@CourseDetailActivity) { bean ->
            supportFragmentManager.fragments.forEach {
                if (it is BaseDialog) {
                    it.dismiss()
                }
            }

            // A title set by a payment event means a purchase just happened; the success dialog
            // waits 500 ms so it is not among the BaseDialogs dismissed above, and it clears the
            // title on dismiss so a later refresh does not show it again. It waits while the page
            // is not in front (dropped if it closes).
            if (!hasBuyCourseTitle.isNullOrEmpty()) {
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    BuySuccessDialog(hasBuyCourseTitle).also {
                        it.setOnDismissListener {
                            hasBuyCourseTitle = ""
                        }
                    }.show(supportFragmentManager, "paySuccess")
                }
            }

            // Every refresh returns the list to the top and expands the app bar.
            binding.recyclerView.scrollToPosition(0)
            binding.appbar.setExpanded(true)

            // Float mode 3 only marks the course the float player is playing. Mode 1 takes that
            // course and its progress, clears the float player and replays it here through
            // currentProcess. Both cases need the player tag to be a SylavexTqcourse in the
            // PLAYING state.
            when (FloatPlayerHelper.currentFloatMode) {
                3 -> {
                    val floatView = FloatPlayerManager.getFloatPlayerView()
                    val superPlayerView = floatView?.getContentView()?.findViewById<SuperPlayerView>(R.id.superVodPlayerView)
                    val playingCourseObj = superPlayerView?.tag
                    if (playingCourseObj is SylavexTqcourse && superPlayerView != null && superPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                        adapter.playingCourse = playingCourseObj
                    }
                }
                1 -> {
                    val floatView = FloatPlayerManager.getFloatPlayerView()
                    val superPlayerView = floatView?.getContentView()?.findViewById<SuperPlayerView>(R.id.superVodPlayerView)
                    val playingCourseObj = superPlayerView?.tag
                    if (playingCourseObj is SylavexTqcourse && superPlayerView != null && superPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                        currentProcess = superPlayerView.playProgress
                        adapter.playingCourse = playingCourseObj
                        playingCourse = playingCourseObj
                        FloatPlayerHelper.clearFloatPlayer(context)
                        playCourse(playingCourse!!)
                    }
                }
            }

            // The adapter gets the page parameters and the new viewList, and the whole list is
            // redrawn.
            adapter.apply {
                tqCourseId = this@CourseDetailActivity.tqCourseId
                expandAllCourse = this@CourseDetailActivity.expandAllCourse
                courseId = this@CourseDetailActivity.courseId
                mediaType = this@CourseDetailActivity.mediaType
                commons = bean.commons
                totalCount = bean.totalCount
                sylavexTqcourseDTO = bean.sylavexTqcourseDTO
                setData(bean.viewList)
                notifyDataSetChanged()
            }

            binding.studyNumTv.text = DataUtils.studyPersonNumberFormat(bean.sylavexTqcourseDTO.purchasedMembers) + "观看"
            binding.courseTitle.text = bean.sylavexTqcourseDTO.title
            ImageLoader.getInstance().loadImage(context, binding.topImage, bean.sylavexTqcourseDTO.coverImg)
            collectViewStyle(bean.isCollect)

            // Launch extras override the bundle-offer id and price of the fetched detail. An empty
            // xyId, or "-1", keeps the server id.
            val xueyuanCours = bean.sylavexTqcourseDTO.sylavexAppIndexpd
            if (xueyuanCours != null) {
                if (!xyId.isNullOrEmpty() && xyId != "-1") xueyuanCours.id = xyId
                if (!xyPrice.isNullOrEmpty()) xueyuanCours.discountPrice = xyPrice
            }

            // For a bought set the bottom bar is hidden. For payStatus 1 only the bundle-offer or
            // single-buy option can show. When both a bundle offer and a price exist, the
            // two-button layout shows. With only a price, single buy shows, and with neither the
            // bar is hidden. A bundle offer without a price and payStatus other than 1 matches no
            // branch, so the bar keeps its earlier state.
            if (bean.sylavexTqcourseDTO.isBuy == 1) {
                binding.bottomOperationLayout.gone()

            } else if (bean.sylavexTqcourseDTO?.payStatus == 1) {
                binding.buyTv.gone()
                binding.composeBuyLayout.gone()
                if (xueyuanCours != null) {
                    binding.xueyuanLayout.visible()
                    setXueyuanBuyStyle(xueyuanCours)
                } else if (checkCanShowSingleBuyCourse(bean.sylavexTqcourseDTO)) {
                    singleByCourse(bean)
                } else {
                    binding.xueyuanLayout.gone()
                    binding.bottomOperationLayout.gone()
                }

            } else if (xueyuanCours != null && checkCanShowSingleBuyCourse(bean.sylavexTqcourseDTO)) {
                binding.xueyuanLayout.gone()
                binding.buyTv.gone()
                binding.composeBuyLayout.visible()

                binding.composeBuyXueyuanTv1.text = "购买学园" + "  共${xueyuanCours.totalClassHours}课时"
                binding.composeBuyXueyuanTv2.text = SpannableString("${DataUtils.priceFormat(xueyuanCours.discountPrice)}元/年").apply {
                    // The 15sp span covers the price without the three-character "元/年" suffix. For
                    // example, "99.00元/年" has length 8, so the span is 0..5 over "99.00".
                    setSpan(AbsoluteSizeSpan(15, true), 0, this.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // For payType 1, a null, "0" or "0.0" price shows the free-subscription label. For
                // payType 2, the gold price is shown. Any other payType leaves these texts
                // unchanged.
                when (bean.sylavexTqcourseDTO.payType) {
                    1 -> {
                        val price = bean.sylavexTqcourseDTO.discountPrice
                        if (price == null || price == "0" || price == "0.0") {
                            binding.composeBuySingleTv2.text = "免费订阅"
                            binding.composeBuySingleTv1.gone()
                        } else {
                            binding.composeBuySingleTv1.visible()
                            binding.composeBuySingleTv1.text = "整套购买"
                            binding.composeBuySingleTv2.text = SpannableString("${price}元/年").apply {
                                setSpan(AbsoluteSizeSpan(15, true), 0, this.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    2 -> {
                        binding.buyTv.text = "整套购买 ${bean.sylavexTqcourseDTO.goldPrice}金币/年"
                        binding.composeBuySingleTv1.visible()
                        binding.composeBuySingleTv1.text = "整套购买"
                        binding.composeBuySingleTv2.text = SpannableString("${bean.sylavexTqcourseDTO.goldPrice}金币/年").apply {
                            // The span ends before the four-character "金币/年". For example,
                            // "300金币/年" has length 7, so the span is 0..3 over "300".
                            setSpan(AbsoluteSizeSpan(15, true), 0, this.length - "金币/年".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

            } else if (xueyuanCours == null && checkCanShowSingleBuyCourse(bean.sylavexTqcourseDTO)) {
                singleByCourse(bean)

            } else if (xueyuanCours == null && !checkCanShowSingleBuyCourse(bean.sylavexTqcourseDTO)) {
                binding.bottomOperationLayout.gone()
            }

            // Counts the detail as page 1, so comment load-more starts at page 2. After a float
            // restore, start was set one lower, so this brings it back to the saved value.
            start++
            binding.recyclerView.post {
                checkCanDirectPlay(bean)
            }
        }

        // Only 1 shows the success toast; any other value shows the cancel toast. The value is
        // written into the current detail so later clicks toggle correctly.
        viewModel.courseCollectLiveData.observe(this@CourseDetailActivity) {
            ToastUtil.show(context, if (it == 1) "收藏成功" else "取消收藏")
            viewModel.courseLiveData.value?.isCollect = it
            collectViewStyle(viewModel.courseLiveData.value?.isCollect)
        }
    }

    /**
     * Shows only buyTv. payType 1 shows the cash price, or the free label for a null, "0" or "0.0"
     * price. payType 2 shows the gold price. Other payTypes keep the previous text.
     */
    private fun singleByCourse(it: CourseDetailBean) {
        binding.composeBuyLayout.gone()
        binding.xueyuanLayout.gone()
        binding.buyTv.visible()
        when (it.sylavexTqcourseDTO.payType) {
            1 -> {
                binding.buyTv.text = if (null != it.sylavexTqcourseDTO.discountPrice && it.sylavexTqcourseDTO.discountPrice != "0" && it.sylavexTqcourseDTO.discountPrice != "0.0") {
                    "整套购买 " + it.sylavexTqcourseDTO.discountPrice + "元/年"
                } else {
                    "免费订阅"
                }
            }
            2 -> {
                binding.buyTv.text = "整套购买 " + it.sylavexTqcourseDTO.goldPrice + "金币/年"
            }
        }
    }

    private fun uploadPlayRecord() {
        // Without a selected course the record uses "-1". rate is progress times 1000, truncated;
        // for example, 12.3456 gives 12345. time is the milliseconds since the last onPlaying.
        val cid = playingCourse?.courseId ?: "-1"
        val rate = (binding.playerView.playProgress * 1000).toInt()
        val time = (System.currentTimeMillis() - startPlayTimeMillis).toString()
        LogRequestUtils.videoPlayRecord(cid, rate, time, 1)
        // The statistics log divides progress by 60; for example, 90 becomes "1.5".
        DataStatisticsHelper.userActionLog(1, cid, "${binding.playerView.playProgress / 60f}")
    }

    /**
     * true lets the toolbar scroll away until collapsed, and false pins it. The params are
     * assigned back so the new flags take effect.
     */
    private fun switchExpand(canExpand: Boolean) {
        val toolbarCildView = binding.appbar.getChildAt(0)
        val lp = toolbarCildView.layoutParams as AppBarLayout.LayoutParams
        if (canExpand) lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        toolbarCildView.layoutParams = lp

    }

    private fun showDownloadDialog() {
        // Uses the first TYPE_SETS_COURSE item; without one, nothing opens. That item's
        // courseList, tqCourseId and the current detail must all be non-null.
        viewModel.courseLiveData.value?.viewList?.find { it.type == CourseDetailAdapter.TYPE_SETS_COURSE }
            ?.let {
                CacheDialogFragment(
                    it.courseList!!, tqCourseId!!, viewModel.courseLiveData.value!!.sylavexTqcourseDTO,
                    viewModel.courseLiveData.value!!.totalCount
                ).show(supportFragmentManager, "cacheDialog")
            }
    }

    private fun showCodeDialog(code: String, url: String) {
        SeeOnComputerDialog(code, url).show(supportFragmentManager, "see_on_computer")
    }

    private fun checkCanDirectPlay(it: CourseDetailBean) {
        // Auto-play needs both a courseId of 0 or more and expandAllCourse. The course list comes
        // from the first view item with a non-empty courseList.
        if (courseId >= 0 && expandAllCourse) {
            if (it.viewList.isEmpty()) return

            var courses: List<SylavexTqcourse>? = null
            it.viewList.firstOrNull { item ->
                courses = item.courseList
                courses != null && courses!!.isNotEmpty()
            }
            // The int courseId is compared as a string, so 42 matches "42". The course's own type
            // is used as the media type, and locked courses still go through the purchase gate.
            val videoCourse = courses?.find { item -> item.courseId == courseId.toString() }
            videoCourse?.let { item ->
                selectCourseToPlay(context, item, item.type, it.sylavexTqcourseDTO) { course, mediaType ->
                    clickToPlay(course, mediaType)
                }
            }
        }
    }

    /**
     * The float player is cleared first. The callback runs only for bought or trailer courses;
     * other courses get the buy tips dialog from selectCourseToPlay.
     */
    private fun clickToPlay(bean: SylavexTqcourse, mediaType: Int) {
        FloatPlayerHelper.clearFloatPlayer()
        selectCourseToPlay(context, bean, mediaType, viewModel.courseLiveData.value?.sylavexTqcourseDTO) { course, playType ->
            // 这里第一节课没有点击播放时，不要去保存第一节课的播放进度
            if (playingCourse != null && playType != AppConstant.COURSE_MEDIA_TYPE_AUDIO) savePlayProcess()

            // Tapping the video that is already selected does nothing, so it is not restarted.
            if (playingCourse?.courseId == course.courseId && playType != AppConstant.COURSE_MEDIA_TYPE_AUDIO) {
                return@selectCourseToPlay
            }

            playingCourse = course

            if (playType == AppConstant.COURSE_MEDIA_TYPE_VIDEO) {
                binding.appbar.setExpanded(true)
                binding.recyclerView.scrollToPosition(0)

                var showGuide = false
                if (playType == AppConstant.COURSE_MEDIA_TYPE_VIDEO) {
                    val checkedGuide = SPUtils.get(context, PLAY_MODE_GUIDE, false) as? Boolean ?: false
                    val hasAudio = viewModel.currentCourseHasAudio(bean)
                    // The guide shows only once per install and only for courses with audio. While
                    // it shows, playback waits for a guide button.
                    if (!checkedGuide && hasAudio) {
                        val audioSize = bean.vodinfo?.audioSize ?: "0"
                        binding.guideVideoPlay.text = "播放视频 ${bean.vodinfo?.hdMp4VideoSize}"
                        binding.guideAudioPlay.text = "听音频  $audioSize"
                        binding.playModelGuideLayout.visible()
                        showGuide = true
                    }
                }
                if (!showGuide) {
                    // Otherwise playback keeps the last mode: audio if the previous play was audio
                    // and this course has audio, else video.
                    if (viewModel.currentCourseHasAudio(playingCourse) && currentPlayType == 2) {
                        playAudio(bean)
                    } else {
                        playCourse(bean)
                    }
                }

            } else if (playType == AppConstant.COURSE_MEDIA_TYPE_AUDIO) {
                // Audio courses open AudioCourseDetailActivity with the course as JSON and the
                // total count, which defaults to 0 when there is no detail.
                AudioCourseDetailActivity.launchActivity(
                    context, tqCourseId, mediaType, Gson().toJson(bean),
                    viewModel.courseLiveData.value?.totalCount ?: 0
                )
            }
        }
    }

    private fun savePlayProcess() {
        // Progress is stored per member and course. For example, memCard "M1" and courseId "42"
        // give the key "course_play_record_M1_42".
        SPUtils.put(context, "course_play_record_$memCard" + "_" + playingCourse?.courseId, binding.playerView.playProgress)
    }

    private fun playCourse(bean: SylavexTqcourse) {
        currentPlayType = 1
        binding.playerView.isVisible = true
        binding.mediaSpeed.visible()
        // A progress taken from the float player wins once. Otherwise the saved progress for this
        // member and course is used, or 0f when nothing is stored.
        if (currentProcess > 0) {
            binding.playerView.setStartTime(currentProcess)
            currentProcess = 0f
        } else {
            binding.playerView.setStartTime(SPUtils.get(context, "course_play_record_$memCard" + "_" + playingCourse?.courseId, 0f) as Float)
        }
        // Type 1 makes initPlayerData pick the HD MP4 url.
        binding.playerView.playWithModel(initPlayerData(bean))
        notifyCourseListAndTeacherPlayStyle()

        binding.switchVideoMode.visibility = View.GONE
        binding.playerView.setAudioMode(View.GONE)
        binding.courseTitle.text = playingCourse?.title
        // The audio button shows only when the current course has audio, so there is always a mode
        // to switch to.
        binding.audioIv.visibility = if (viewModel.currentCourseHasAudio(playingCourse)) View.VISIBLE else View.GONE
    }

    private fun playAudio(bean: SylavexTqcourse) {
        currentPlayType = 2
        binding.audioIv.visibility = View.GONE
        binding.switchVideoMode.visibility = View.VISIBLE
        binding.playerView.setVisibility(View.VISIBLE)
        // Type 2 plays the MP3 url. Both cover images fall back to the set cover when the course
        // has none.
        binding.playerView.playWithModel(initPlayerData(bean, 2))
        binding.playerView.setAudioMode(View.VISIBLE)
        ImageLoader.getInstance().loadImage(
            context, binding.playerView.audioCoverImage, bean.coverImg ?: viewModel.courseLiveData.value?.sylavexTqcourseDTO?.coverImg
        )
        ImageLoader.getInstance().loadImage(
            context, binding.playerView.fullAudioCoverImage, bean.coverImg ?: viewModel.courseLiveData.value?.sylavexTqcourseDTO?.coverImg
        )
        notifyCourseListAndTeacherPlayStyle()
        binding.courseTitle.text = playingCourse?.title
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: CourseChangeEvent) {
        // The course reported by another screen becomes the selected one and the list highlight is
        // redrawn; playback does not start.
        playingCourse = event.course
        notifyCourseListAndTeacherPlayStyle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: ClearPlayingCourseEvent) {
        playingCourse = null
        notifyCourseListAndTeacherPlayStyle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeSubscription(event: FreeSubscriptionEvent) {
        // A free subscription started elsewhere creates the same zero-price order as the free buy
        // button.
        val id = event.id
        createOder(id)
    }

    private fun createOder(id: String) {
        // The result arrives through createOrderLiveData, which reloads the page on success.
        viewModel.createOrder(4, -1, 3, id, "0", 1, "0", 1, 0, "");
    }

    /**
     * 刷新讲师数据
     */
    private fun notifyCourseListAndTeacherPlayStyle() {
        // position counts every item, so each TYPE_SETS_COURSE and TYPE_INTRODUCTION row is
        // redrawn at its real index with the current playingCourse.
        var position = 0
        for (item in adapter.getData()) {
            if (item.type == CourseDetailAdapter.TYPE_SETS_COURSE) {
                adapter.playingCourse = playingCourse
                adapter.notifyItemChanged(position)
            } else if (item.type == CourseDetailAdapter.TYPE_INTRODUCTION) {
                adapter.playingCourse = playingCourse
                adapter.notifyItemChanged(position)
            }
            position += 1
        }
    }

    private fun initPlayerData(bean: SylavexTqcourse, type: Int = 1): SuperPlayerModel {
        return SuperPlayerModel().apply {
            val superPlayerVideoId = SuperPlayerVideoId()
            // Type 1 selects the HD MP4 url and any other value selects the MP3 url. The vod
            // fileId is attached with the AppConstant sign and app id.
            url = if (type == 1) {
                bean.vodinfo?.hdMp4Url
            } else {
                bean.vodinfo?.mp3Url
            }
            superPlayerVideoId.fileId = bean.vodinfo?.fileId
            superPlayerVideoId.pSign = AppConstant.TX_PLAYER__P_SIGN
            videoId = superPlayerVideoId
            appId = AppConstant.TX_PLAYER_APP_ID
        }
    }

    override fun onPause() {
        super.onPause()
        // In float mode the player is left running. Otherwise the manual-pause state is recorded
        // before the player is paused.
        if (binding.playerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            mIsManualPause =
                binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
            binding.playerView.onPause()
            binding.playerView.setNeedToPause(true)
        }
    }

    override fun onDestroy() {
        // Progress is read from the player before resetPlayer runs.
        savePlayProcess()
        binding.playerView.resetPlayer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if it had been playing or paused, no VIP view is showing and the
        // user did not pause it. A player left in float mode returns to window mode.
        // setNeedToPause is cleared every time.
        if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING || binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE) {
            if (!binding.playerView.isShowingVipView) {
                //当不是用户手动暂停的情况下代码需要对播放进行resume操作
                if (!mIsManualPause) {
                    binding.playerView.onResume()
                }
            }
            if (binding.playerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.playerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        binding.playerView.setNeedToPause(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReceived(event: BuyXueYuanEvent) {
        // Clicking xueyuanLayout runs buyXueYuan, and eventClick stops that run from logging a
        // user click.
        eventClick = true
        binding.xueyuanLayout.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent?) {
        if (event == null) return
        // The event applies when its courseId matches either the bundle-offer id or this set's id.
        // Any other purchase is ignored.
        val orderCourseId: String? = viewModel.courseLiveData.value?.sylavexTqcourseDTO?.sylavexAppIndexpd?.id
        if (orderCourseId != event.courseId && event.courseId != tqCourseId) return
        onRequestData()

        if (event.courseTitle.isNullOrEmpty()) return
        // A non-empty title makes the detail observer show BuySuccessDialog after the reload.
        hasBuyCourseTitle = event.courseTitle
    }

    private fun collectViewStyle(isCollect: Int?) {
        val icon: Int
        // Only 1 counts as collected; null or any other value shows the uncollected style.
        if (isCollect == 1) {
            binding.collect.text = "已收藏"
            icon = R.mipmap.icon_video_collected
        } else {
            binding.collect.text = "收藏"
            icon = R.mipmap.icon_video_collect
        }
        binding.collect.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * 兼容带学籍的  设置学园的学籍相关信息
     */
    private fun setXueyuanBuyStyle(bean: SylavexTqcourse) {
        // xyCourses replaces totalClassHours only when it is non-zero and different. For example,
        // xyCourses 12 with 10 hours shows 12, and 0 shows 10.
        val course = if (xyCourses == 0 || xyCourses == bean.totalClassHours) {
            bean.totalClassHours
        } else xyCourses

        binding.xueyuanInfo.text =
            SpannableString("共${course}课时 ${DataUtils.priceFormat(bean.discountPrice)}元/年").apply {
                // For "共12课时 99.00元/年", the text from the start to "元" is bold. The part between
                // "时" and "元", " 99.00", gets 18sp.
                setSpan(StyleSpan(Typeface.BOLD), 0, indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(18, true), indexOf("时") + 1, indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }

    /**
     * The label starts as "倍速" and stays so for 1.0 or any unlisted rate. For 1.25, 1.5 and 2 it
     * also logs a click action each time the label is refreshed.
     */
    fun setSpeedContent(textView: TextView) {
        textView.text = "倍速"
        when (binding.playerView.rate) {
            0.7f -> textView.text = "0.7倍"
            1.25f -> {
                DataStatisticsHelper.userClickActionLog("I20000010", "选择倍速播放1.25")
                textView.text = "1.25倍"
            }
            1.5f -> {
                DataStatisticsHelper.userClickActionLog("I20000011", "选择倍速播放1.5")
                textView.text = "1.5倍"
            }
            2f -> {
                DataStatisticsHelper.userClickActionLog("I20000012", "选择倍速播放2.0")
                textView.text = "2.0倍"
            }
            else -> {}
        }
    }

    /**
     * Type 1 moves the player into rootLayout at full size, and type 2 moves it back into
     * topContentLayout at 255dp. addView fails for a view that already has a parent, so every add
     * is preceded by a remove or an index check. Other types do nothing.
     */
    fun switchPlayerViewStatus(type: Int) {
        if (type == 1) {
            if (binding.playerView.playerMode != SuperPlayerDef.PlayerMode.FULLSCREEN) {
                binding.topContentLayout.removeView(binding.playerView)
                val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                binding.rootLayout.addView(binding.playerView, layoutParams)
            }
        } else if (type == 2) {
            if (binding.playerView.playerMode != SuperPlayerDef.PlayerMode.WINDOW) {
                val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(context, 255f)
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                if (binding.rootLayout.indexOfChild(binding.playerView) != -1) {
                    binding.rootLayout.removeView(binding.playerView)
                }
                if (binding.topContentLayout.indexOfChild(binding.playerView) == -1) {
                    binding.topContentLayout.addView(binding.playerView, layoutParams)
                }
                setSpeedContent(binding.mediaSpeed)
            }
        }
    }

    override fun onBackPressed() {
        // In landscape, back only leaves full screen and keeps the page open.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            switchPlayerViewStatus(2)
            binding.playerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
        } else {
            val addFloatLimits = SPUtils.get(context, "request_float_limits", true) as Boolean

            // Closing while a type 1 course plays, with request_float_limits set and no overlay
            // permission on API 23 or higher, shows the permission dialog and keeps the page.
            if (addFloatLimits && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING &&
                (playingCourse != null && playingCourse?.type == 1) &&
                !FloatPermissionUtils.hasFloatPermission(this)
            ) {
                OpenFloatPlayerLimitsDialog().show(supportFragmentManager)
                return
            }

            super.onBackPressed()

            // After finishing, a video still playing with overlay permission moves to the float
            // player. The detail is stored with the adapter's current list and start, and initData
            // restores it on return.
            if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING && (playingCourse != null && playingCourse?.type == 1) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FloatPermissionUtils.hasFloatPermission(this) //调用浮窗播放条件
            ) {
                FloatPlayerDataHelper.start = start
                viewModel.courseLiveData.value?.viewList = adapter.getData()
                FloatPlayerDataHelper.courseVideoLiveData.value = viewModel.courseLiveData.value
                FloatPlayerHelper.saveResumeActivity(context)
                FloatPlayerHelper.playVideoCourse(playingCourse!!, binding.playerView.mProgress)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 10 with RESULT_OK adds the posted question locally, without a reload. The
        // comment count rises by 1.
        if (requestCode == 10 && Activity.RESULT_OK == resultCode && data != null) {
            adapter.commons += 1

            // 手动插入数据
            val contentMsg = QuestionFaq().apply {
                content = data.getStringExtra("content")

                UserDataSource.getUserInfo(context)?.let {
                    this.commentMemHeadUrl = it.memHeadimg
                    this.commentMemNickName = it.memNickname
                    this.faqOprTime = "刚刚"
                }
                // The returned "id" must be numeric when present; a missing id gives -1.
                this.faqId = data.getStringExtra("id")?.toInt() ?: -1
            }

            val itemData = FaqDetailDTO(null, contentMsg, adapter.commons)
            // The new question is put first in every TYPE_QA item, and an empty list is created
            // when needed.
            for ((idx, item) in adapter.getData().withIndex()) {
                if (item.type == CourseDetailAdapter.TYPE_QA) {
                    if (item.questionList.isNullOrEmpty()) {
                        item.questionList = arrayListOf()
                    }
                    item.questionList!!.add(0, itemData)
                    adapter.notifyItemChanged(idx)
                }
            }
        }
    }
}


/**
 * payType 1 counts as priced unless discountPrice is null or exactly "0", so "" and "0.0" return
 * true. payType 2 checks goldPrice the same way. Any other payType returns false.
 */
fun checkCanShowSingleBuyCourse(bean: SylavexTqcourseDTO): Boolean {
    return when (bean.payType) {
        1 -> {
            if (bean.discountPrice != null && bean.discountPrice != "0") {
                true
            } else {
                false
            }
        }
        2 -> {
            if (bean.goldPrice != null && bean.goldPrice != "0") {
                true
            } else {
                false
            }
        }
        else -> false
    }
}

/**
 * Bought or trailer courses go straight to play with the given media type. Otherwise play is never
 * called: a null detail shows a toast, and a FragmentActivity context shows BuyTipsDialog.
 */
fun selectCourseToPlay(
    context: Context,
    needPlayCourse: SylavexTqcourse,
    mediaType: Int,
    sylavexTqcourseDTO: SylavexTqcourseDTO? = null,
    play: (SylavexTqcourse, Int) -> Unit
) {
    if (needPlayCourse.isBuy == 1 || needPlayCourse.isTrailer == 1) {
        play(needPlayCourse, mediaType)
    } else {
        if (sylavexTqcourseDTO == null) {
            ToastUtil.show(context, "课程数据异常")
        } else {
            if (context is FragmentActivity) {
                val fragment = context
                val list = fragment.supportFragmentManager.fragments
                var currentFragment: Fragment? = null
                // The last BaseDialog in the list becomes the host, so the tips dialog opens above
                // an open dialog. With no dialog open it uses the activity's manager.
                for (item in list) {
                    if (item is BaseDialog) {
                        currentFragment = item
                    }
                }
                BuyTipsDialog(sylavexTqcourseDTO).apply {
                    if (currentFragment != null) {
                        show((currentFragment as BaseDialog).childFragmentManager)
                    } else {
                        show(fragment.supportFragmentManager)
                    }
                }
            }
        }
    }

}
