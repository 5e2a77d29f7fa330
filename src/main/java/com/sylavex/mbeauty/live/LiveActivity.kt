/*
 * Runs a live-stream room. It resolves a live id from the launching intent, opens the websocket
 * and asks LiveModel for the live detail and sign-in info; once the stream is live it also
 * requests member counts, share ranking, chat history, award and PK data. LiveData observers
 * render each result, and a main-thread Handler takes messages from the view model's threads for
 * join tips, reward prompts and popularity increments. Several views keep their intended
 * visibility in a tag, so clear screen, orientation changes and the end screen can hide them and
 * later restore them. Leaving while playing can hand the stream to a floating player.
 */
package com.sylavex.mbeauty.live

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.CornerBorderTransform
import app.glide.ImageLoader
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.evlelor.commonframe.base.util.DateFormateUtil
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.databinding.NewLiveLayoutBinding
import com.sylavex.mbeauty.entity.EventBusBean.WebSocketMessageEvent
import com.sylavex.mbeauty.entity.LiveChatRewardItemAdapterBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.live.bean.LiveChatMessage
import com.sylavex.mbeauty.live.bean.LiveDetailResponse2
import com.sylavex.mbeauty.live.bean.LiveLuckLyBagBean
import com.sylavex.mbeauty.live.bean.LiveShareRankWrapperBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.float_play.FloatPermissionUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.view.dialog.InvitationListBottomDialog
import com.sylavex.mbeauty.view.dialog.OpenFloatPlayerLimitsDialog
import com.sylavex.mbeauty.view.dialog.RewardDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef.PlayerMode
import com.tencent.liteav.demo.superplayer.SuperPlayerDef.PlayerState
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.load.MultiTransformation

/**
 * binding and viewModel, used throughout, are the NewLiveLayoutBinding and LiveModel instances
 * that BaseViewBindActivity provides for these type arguments.
 */
class LiveActivity : BaseViewBindActivity<NewLiveLayoutBinding, LiveModel>() {

    /**
     * Resolved in initData from the deep-link query or the intent extra. Every view model request
     * and the websocket receive it as a string; only the live-detail request converts it to Long.
     */
    var liveId: String? = null
    /**
     * Computed on first access and then cached for the activity's lifetime. clearScreen, by
     * contrast, reads the screen width afresh on every call.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth(this) }
    /**
     * 16dp converted to pixels once; used as the start, bottom and end margin of the chat list,
     * comment box and clear-screen button.
     */
    private val d_16: Int by lazy { ScreenUtils.dp2px(this, 16f) }
    /**
     * Both sizes are captured in initView before any rotation. verticalScreenWidth sizes the
     * end-screen ad image, and screenHeight places the join tip three fifths down the screen for
     * non-16:9 players.
     */
    private var screenHeight: Int = 0
    private var verticalScreenWidth: Int = 0
    /**
     * The current layout mode, SCREEN_VERTICAL or SCREEN_HORIZONTAL. viewStyle rebuilds
     * constraints only when it changes, and messageViewEndTo, showLuckBag and pkViewStyle branch
     * on it.
     */
    private var screenStyle = SCREEN_VERTICAL
    private lateinit var adapter: LiveMessageAdapter2
    /**
     * Starts true, so tapping the sign icon does nothing until sign info reports the user as
     * unsigned. The signBean observer sets it back to true after signing.
     */
    private var isSign = true
    /**
     * Set once sign info reports the watch reward as sent. It routes a tap on the sign icon to the
     * gold exchange screen and makes liveEnd show the congratulation bar.
     */
    private var isSendGold = false
    /**
     * Amount of the watch reward, stored as text. It is sent with sendGold and placed in the
     * end-screen message.
     */
    var goldCount: String? = null
    /**
     * Created by the sign-info observer only in the signed-but-not-yet-rewarded state, which is
     * why onDestroy checks isInitialized before cancelling it.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Phase of the join-tip animation run by enterTipsAnimator. It is volatile so that a write
     * here is visible to any other thread that reads it.
     */
    @Volatile
    var enterViewStatus = 0//0：无； 1：显示中； 2：要消失;
    /**
     * True from onResume until onPause. The countdown, the reward dialog and the handler check it
     * so that they do not update or show UI while the screen is not in the foreground.
     */
    var isActivity = false

    /**
     * Set when sign info starts the countdown or when the user taps sign. onPause reports watch
     * time only when this is non-zero.
     */
    private var currentMillis: Long = 0 //观看计时开始时间
    /**
     * Watch time the server has already counted, converted from seconds to milliseconds. onPause
     * adds it to the new period to report a total.
     */
    private var watchMillis: Long = 0

    /**
     * Set when a history page contains an item with contentType -1. From then on the scroll
     * listener stops asking for older comments.
     */
    @Volatile
    private var mNoMoreComment = false

    private var isPause = false

    /**
     * 标识用户手动点击暂停，默认返回后台不会自动播放了
     */
    private var mIsManualPause = false

    /**
     * Prevents overlapping history requests. The scroll listener sets it before getComment; the
     * request callback and the history observer both clear it.
     */
    @Volatile
    private var mRequestCommendData: Boolean = false

    /**
     * Returning true opts this activity into EventBus delivery, which onReceivedWebSocketMessage
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .keyboardMode(16)
            .setOnKeyboardListener(object : OnKeyboardListener {
                // Each time the keyboard shows or hides, the join tip is re-anchored through
                // pkViewStyle, which moves it under the back button while the keyboard is up.
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                    pkViewStyle(isPopup)
                }
            })
            .init()
    }

    override fun initData() {
        super.initData()
        // A deep-link Uri takes precedence over the extra. When intent.data is present the id
        // comes only from its id query parameter, so a link without that parameter leaves liveId
        // null.
        intent.data?.let {
            liveId = it.getQueryParameter("id")
        } ?: run {
            liveId = intent.getStringExtra("id")
        }
        // Socket set-up and the first requests all use the liveId just resolved, so it has to be
        // read before these calls.
        WebSocketHelper.initWebSocket(liveId)
        WebSocketHelper.connectWebSocket()
        requestLiveInfo()
        viewModel.findMemberLiveSignInfo(liveId)
    }

    private fun requestLiveInfo() {
        // Does nothing when liveId is null. A non-numeric id makes toLong throw
        // NumberFormatException.
        liveId?.let { viewModel.getLiveDetail(it.toLong()) }
    }

    override fun initView() {
        // Any floating player left over from an earlier room is cleared before this room's views
        // are set up.
        FloatPlayerHelper.clearFloatPlayer()
        super.initView()
        verticalScreenWidth = ScreenUtils.getScreenWidth(this)
        screenHeight = ScreenUtils.getScreenHeight(this)
        // A top margin equal to the status bar height keeps the back button and the clear-screen
        // close button below the status bar.
        ScreenUtils.getStatusBarHeight().let {
            val backParams = binding.backIv.layoutParams as ConstraintLayout.LayoutParams
            backParams.topMargin = it

            val exitScreenParams =
                binding.liveClearScreenClose.layoutParams as ConstraintLayout.LayoutParams
            exitScreenParams.topMargin = it
        }

        // Reverse layout puts adapter position 0 at the bottom. scrollToPosition(0) therefore
        // shows the newest end, and reaching the last position means the user has scrolled to the
        // top, where older history is loaded.
        binding.messageRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        adapter = LiveMessageAdapter2(this)
        binding.messageRecyclerView.adapter = adapter

        // Hides the player's top-right "more" control in its full-screen view.
        binding.detailPlayer.fullScreenViewTopRightMoreVisibility = View.GONE
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // The wanted visibility is always saved under the R.id.recycler_view tag, even when it is
        // not applied, so that leaving clear screen or returning to portrait can restore it later.
        viewModel.advCountDownLiveData.observe(this) { isShow ->
            binding.advGroup.setTag(R.id.recycler_view, if (isShow) View.VISIBLE else View.GONE)
            //清屏或直播结束时不显示
            if (viewModel.mClearScreen || viewModel.liveIsOver()) {
                return@observe
            }
            // Applied only in portrait. The chat list's end constraint is then recomputed to sit
            // beside the ad or run past where it was.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                binding.advGroup.visibility = if (isShow) View.VISIBLE else View.GONE
                messageViewEndTo()
            }
        }
        viewModel.lucklyBagLiveData.observe(this) {
            // Null content is ignored. Any non-null string, including an empty one, is passed to
            // showLuckBag.
            showLuckBag(it.content ?: return@observe)
        }
        //成员信息
        viewModel.memberInfoLiveData.observe(this) {
            // The raw joinMembers count is kept in the tag so INCREASE_POPULARITY messages can add
            // to it; the text shows the formatted form.
            binding.livePersonNum.run {
                text =
                    DataUtils.studyPersonNumberFormat("${it.data.joinMembers}").toString()
                tag = it.data.joinMembers
                visibility=View.VISIBLE
            }
        }
        // Any emission makes the reward button visible and records VISIBLE in its tag, so clear
        // screen and liveProcess restore it.
        viewModel.rewardBtnStatusLiveData.observe(this) { _ ->
            binding.liveReward.run {
                visibility = View.VISIBLE
                tag = View.VISIBLE
            }
        }
        //直播数据
        viewModel.liveData.observe(this) { liveData ->
            bindDataToView(liveData)
        }
        //奖励
        viewModel.rewardData.observe(this) {
            showRewardDialog(it)
        }
        //评论
        viewModel.commentData.observe(this) { _ ->
            binding.liveComment.setText("")
            binding.liveComment.clearFocus()
        }
        //webSocket 评论
        viewModel.webSocketCommentData.observe(this) { data ->
            adapter.setData(data as? ArrayList<LiveChatMessage>, true)
            val manager = binding.messageRecyclerView.layoutManager as? LinearLayoutManager
            manager?.apply {
                val first = findFirstCompletelyVisibleItemPosition()
                if (first == 0) {
                    binding.messageRecyclerView.scrollToPosition(0)
                }
            }
        }
        viewModel.shareRankData.observe(this) {
            // The tag keeps this visibility for liveProcess and clear-screen exit to restore. An
            // empty or null rank list hides the avatars and stops here.
            binding.livePersonHeadCl.run {
                val isVisibility = !it.rankList.isNullOrEmpty()
                val visibility = if (isVisibility) View.VISIBLE else View.GONE
                setVisibility(visibility)
                tag = visibility
            }
            if (binding.livePersonHeadCl.visibility != View.VISIBLE) {
                return@observe
            }
            // At most three avatars are shown, and they fill from the right. One entry shows only
            // personHeadImg3, two show img2 and img3, and three show all. rankList[0] always goes
            // to img3, [1] to img2 and [2] to img1.
            val rankSize = it.rankList.size
            val size = if (rankSize > 3) {
                3
            } else {
                rankSize
            }
            when (size) {
                1 -> {
                    binding.personHeadImg1.visibility = View.GONE
                    binding.personHeadImg2.visibility = View.GONE
                    binding.personHeadImg3.visibility = View.VISIBLE
                }

                2 -> {
                    binding.personHeadImg1.visibility = View.GONE
                    binding.personHeadImg2.visibility = View.VISIBLE
                    binding.personHeadImg3.visibility = View.VISIBLE
                }

                3 -> {
                    binding.personHeadImg1.visibility = View.VISIBLE
                    binding.personHeadImg2.visibility = View.VISIBLE
                    binding.personHeadImg3.visibility = View.VISIBLE
                }

                else -> {}
            }
            for (i in 0..<size) {
                when (i) {
                    // All three avatars are loaded with the same white 5f corner-border transform;
                    // only the target view changes with the index.
                    0 -> ImageLoader.getInstance().loadImageWithOptions(
                        context,
                        binding.personHeadImg3,
                        it.rankList[i].memHeadimg,
                        0,
                        MultiTransformation(
                            CornerBorderTransform(
                                5f,
                                R.color.white
                            )
                        )
                    )

                    1 -> ImageLoader.getInstance().loadImageWithOptions(
                        context,
                        binding.personHeadImg2,
                        it.rankList[i].memHeadimg,
                        0,
                        MultiTransformation(
                            CornerBorderTransform(
                                5f,
                                R.color.white
                            )
                        )
                    )

                    2 -> ImageLoader.getInstance().loadImageWithOptions(
                        context,
                        binding.personHeadImg1,
                        it.rankList[i].memHeadimg,
                        0,
                        MultiTransformation(
                            CornerBorderTransform(
                                5f,
                                R.color.white
                            )
                        )
                    )
                }
            }

        }
        // Clears the in-flight flag and marks the end of history if any item has contentType -1.
        // It then hands the page to the adapter and increments start, so the next getComment asks
        // for the following page.
        viewModel.getHistoryCommentData.observe(this) {
            mRequestCommendData = false
            LogUtil.e("xyz-->", "start=$start")
            val size = it.size
            //当前列表已经没有更多数据
            for (i in 0..<size) {
                if (it[i].contentType == -1) {
                    mNoMoreComment = true
                }
            }
            adapter.setData(it, false)
            start++
            messageViewEndTo()

        }
        // Shows or hides the reward button and mirrors the state into its tag, which later
        // restores read.
        viewModel.findHaveAwardData.observe(this) {
            binding.liveReward.run {
                visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                tag = if (it) View.VISIBLE else View.GONE
            }
        }
        // PK data is dropped while the player is full screen or the live has ended. Otherwise the
        // PK view is filled and the join tip is re-anchored below it.
        viewModel.pkInfoLiveData.observe(this) {
            //全屏或直播结束时不显示pk
            if (binding.detailPlayer.getPlayerMode() === PlayerMode.FULLSCREEN || viewModel.liveIsOver()) return@observe
            binding.pkView.setData(this, it)
            pkViewStyle()
        }
        // Vote updates follow the same guard, so they cannot reach the PK view in full screen or
        // after the end.
        viewModel.voteResultLiveData.observe(this) {
            //全屏或直播结束时不显示pk
            if (binding.detailPlayer.getPlayerMode() === PlayerMode.FULLSCREEN || viewModel.liveIsOver()) return@observe
            binding.pkView.setWebSocketData(it)
        }
        viewModel.liveStatusLiveData.observe(this) {
            // The status comes from a bundle key. Values other than 0, 1 and 2 are ignored.
            when (it.getInt("liveStatus")) {
                0 -> {
                    // Status 0 relaunches through launchActivity, which targets LiveActivity2, and
                    // then closes this screen through the overridden finish.
                    launchActivity(liveId, this)
                    finish()
                }

                1 -> {
                    // Status 1 re-requests the detail. Its observer then runs bindDataToView
                    // again, restarting the player and the live requests.
                    requestLiveInfo()
                }

                2 -> {
                    try {
                        // The end screen is built from the last loaded detail plus the counts and
                        // end times in this bundle. Any exception thrown while building it is
                        // caught and dropped here.
                        liveEnd(viewModel.liveData.value?.data, it)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // After the reward is sent, sign info is fetched again so its observer switches the icon
        // to the collected-gold state.
        viewModel.goldBean.observe(this) {
            viewModel.findMemberLiveSignInfo(liveId)
        }
        // A successful sign marks the user as signed and refetches sign info, whose observer then
        // starts the watch countdown.
        viewModel.signBean.observe(this) {
            isSign = true
            viewModel.findMemberLiveSignInfo(liveId)
        }
        viewModel.memberLiveSignInfo.observe(this) {
            val data1 = it.data
            // isOpenShowTime 0 shows the sign widget. Any other value, or a null data object,
            // takes the else branch and hides the icon.
            if (data1?.isOpenShowTime == 0) {
                binding.qdIv.visibility = View.VISIBLE
                goldCount = (data1.sendGold ?: 0).toString()
                // Unsigned state: shows the sign icon and lets a tap on qdIv send the sign
                // request.
                if (data1.isSign == 0) {
                    isSign = false
                    binding.qdIv.setImageResource(R.mipmap.icon_sign)
                } else {
                    // Reward already sent: the countdown and bar are hidden and the gold amount is
                    // shown, so a tap opens the gold exchange.
                    if (data1.isSendGold == 1) {
                        isSendGold = true

                        binding.countdownTv.visibility = View.INVISIBLE
                        binding.processBar.visibility = View.INVISIBLE
                        binding.goldCountTv.visibility = View.VISIBLE
                        binding.goldCountTv.text = (data1.sendGold ?: 0).toString()
                        binding.qdIv.setImageResource(R.mipmap.get_gold)
                    } else {
                        // Signed but not yet rewarded: the watch period starts now, on top of the
                        // time the server already counted.
                        binding.qdIv.setImageResource(R.mipmap.sign_progress)
                        currentMillis = System.currentTimeMillis()
                        watchMillis = (data1.watchTime ?: 0) * 1000L

                        binding.processBar.visibility = View.VISIBLE
                        // The bar's max is the full required time, so progress is measured from
                        // zero rather than from the time already watched.
                        binding.processBar.max = data1.showTime ?: 0
                        binding.countdownTv.visibility = View.VISIBLE

                        // Runs for the remaining seconds, showTime minus watchTime, ticking every
                        // second. For example, showTime 300 and watchTime 120 give a 180-second
                        // timer; at 150000 ms left the label reads 02:30 and progress is 300 - 150
                        // = 150.
                        countDownTimer = object : CountDownTimer(
                            ((data1.showTime ?: 0) -
                                    (data1.watchTime ?: 0)) * 1000L,
                            1000
                        ) {
                            override fun onTick(millisUntilFinished: Long) {
                                // The timer keeps running while the screen is in the background,
                                // but it updates the label and bar only while isActivity is true.
                                if (isActivity) {
                                    binding.countdownTv.text =
                                        formatSecondsToTime((millisUntilFinished / 1000).toInt())
                                    binding.processBar.progress =
                                        binding.processBar.max - ((millisUntilFinished / 1000).toInt())
                                }
                            }

                            override fun onFinish() {
                                // The reward request is sent even when the screen is not in the
                                // foreground. The goldBean observer then refreshes sign info.
                                viewModel.sendGold(liveId, goldCount)
                                if (isActivity) {
                                    binding.countdownTv.visibility = View.INVISIBLE
                                    binding.processBar.visibility = View.INVISIBLE
                                    binding.goldCountTv.visibility = View.VISIBLE
                                    binding.goldCountTv.text = (data1.sendGold ?: 0).toString()

                                    binding.qdIv.setImageResource(R.mipmap.get_gold)
                                }
                            }
                        }
                        countDownTimer.start()
                    }
                }
            } else {
                binding.qdIv.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Minutes are not wrapped into hours: 125 gives 02:05 and 3725 gives 62:05.
     */
    fun formatSecondsToTime(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    private fun bindDataToView(liveDetailBean: LiveDetailResponse2) {

        // A response without data leaves the screen unchanged.
        val data = liveDetailBean.data ?: return
        binding.liveTitle.run {
            visibility = View.VISIBLE
            text = data.liveTitle
        }
        val recommends = data.sysRecommendDTOs
        if (!recommends.isNullOrEmpty() && recommends.size > 0) {
            // Only the first recommendation is used. Its small image path is kept in advGroup.tag,
            // and the restore code requires a non-empty String there before showing the ad again.
            val imgPath = recommends[0]?.rcmdImgpathSmall
            if (!imgPath.isNullOrEmpty()) {
                binding.advGroup.tag = imgPath
                binding.advGroup.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageWithSize(
                    this,
                    binding.advImg,
                    imgPath,
                    ScreenUtils.dp2px(
                        this,
                        2f
                    )
                )
                // The ad group and this activity are handed to advCountDownFlow;
                // advCountDownLiveData later reports whether the ad should show.
                viewModel.advCountDownFlow(binding.advGroup, this)
            } else {
                // A missing path, like a missing recommendation list, stores an empty string, so
                // later restores keep the ad hidden.
                binding.advGroup.visibility = View.GONE
                binding.advGroup.tag = ""
            }
        } else {
            binding.advGroup.visibility = View.GONE
            binding.advGroup.tag = ""
        }
        //临时保存状态
        binding.advGroup.setTag(R.id.recycler_view, binding.advGroup.visibility)
        // The status is copied into the view model before branching. 0 only shows a toast, 1
        // starts playback and the live requests, and 2 builds the end screen with the current time
        // as its end.
        viewModel.webSocketLiveStatus = data.liveStatus
        when (data.liveStatus) {
            0 -> ToastUtil.show(this, "直播未开始")
            1 -> {
                // liveProcess restores the overlay first. initLivePlayer then applies the layout
                // for ratioStatus before playback starts with only the stream URL set.
                liveProcess()
                initLivePlayer(data.ratioStatus)
                setMantleShow(View.VISIBLE)
                val playerModel = SuperPlayerModel().apply {
                    appId = 0
                    url = data.livePlayUrl
                }
                binding.detailPlayer.playWithModel(playerModel)
                viewModel.infoByMember(liveId)
                viewModel.findShareRankList(liveId)
                // The first history page uses the current start value; later pages are requested
                // by the scroll listener.
                viewModel.getComment(liveId, start)
                viewModel.findHaveAward(liveId)
                // PK info is requested only for a 16:9 player (ratioStatus 0).
                if (data.ratioStatus == 0) {
                    viewModel.getPkInfo(liveId)
                }
                // Each thread is started only if it is not already alive, because a Thread may be
                // started only once and a status-1 refresh can run this branch again.
                val sendQueue = viewModel.getQueueHandler(this)
                if (sendQueue.isAlive == false) {
                    sendQueue.start()
                }
                // The popularity thread is given this activity's handler, whose
                // INCREASE_POPULARITY case applies the increments.
                viewModel.initIncreasePopularityThread(handler)
                viewModel.mIncreasePopularityThread?.let {
                    if (it.isAlive == false) {
                        viewModel.mIncreasePopularityThread?.start()
                    }
                }
            }

            2 -> {
                // Without a status message, the end bundle uses the current time both as the HH:mm
                // label and as the full timestamp.
                val bundle = Bundle().apply {
                    putString(
                        "endTimeHM", DateFormateUtil.dateFormatFromMs(
                            System.currentTimeMillis(),
                            "HH:mm"
                        )
                    )
                    putString(
                        "endTime", DateFormateUtil.dateFormatFromMs(
                            System.currentTimeMillis()
                        )
                    )
                }
                try {
                    liveEnd(data, bundle)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun liveProcess() {
        // Returns the live overlay to its normal state. It hides the end layout, undoes
        // clear-screen translations, restores tagged visibilities for the share ranking and reward
        // views, and re-anchors the join tip.
        binding.liveEndLayout.visibility = View.GONE
        binding.backIv.visibility = View.VISIBLE
        binding.backIv.translationX = 0f
        binding.liveTitle.visibility = View.VISIBLE
        binding.liveTitle.translationX = 0f
        binding.livePersonHeadCl.run {
            val visibilityTag = tag
            // Restores a visibility only if a previous observer stored an Int; before the ranking
            // arrives the view keeps its layout default.
            if (visibilityTag is Int) {
                visibility = visibilityTag
            }
        }

        binding.liveChatUserEnterTips.translationX = 0f
        binding.livePersonHeadCl.translationX = 0f
        binding.livePersonNum.visibility = View.VISIBLE
        binding.livePersonNum.translationX = 0f
        binding.liveShareIv.visibility = View.VISIBLE
        binding.liveShareIv.translationX = 0f
        binding.messageRefreshLayout.visibility = View.VISIBLE
        binding.messageRefreshLayout.translationX = 0f
        binding.liveComment.visibility = View.VISIBLE
        binding.liveComment.translationX = 0f
        binding.liveClearScreen.visibility = View.VISIBLE
        binding.liveClearScreen.translationX = 0f
        binding.liveReward.run {
            val visibilityTag = tag
            if (visibilityTag is Int) {
                visibility = visibilityTag
            }
        }
        binding.liveReward.translationX = 0f
        binding.liveLike.visibility = View.VISIBLE
        binding.liveLike.translationX = 0f
        binding.groupExitClearScreen.visibility = View.GONE
        setMantleShow(View.VISIBLE)
        binding.advImg.translationX = 0f
        binding.advClose.translationX = 0f
        pkViewStyle()

    }

    private fun initLivePlayer(ratioStatus: Int? = 0) {
        binding.detailPlayer.visibility = View.VISIBLE
        // The built-in controls are turned off, and LivePlayerListener receives player events.
        binding.detailPlayer.useControlView(false)
        binding.detailPlayer.setSuperPlayerListener(LivePlayerListener())
        // A null ratioStatus, or any value other than 0, is treated as a full-height player and
        // hides the full-screen toggle. Only 0 gets the 16:9 layout and the toggle.
        if (ratioStatus != 0) {
            binding.fullScreen.visibility = View.GONE
        } else {
            livePlayer16_9ViewStyle()
            binding.fullScreen.visibility = View.VISIBLE
        }
    }

    /**
     * 默认 16:9 样式
     */
    private fun livePlayer16_9ViewStyle() {

        // Detaches the player from parent top and bottom and anchors it below the back button.
        val playerParams =
            binding.detailPlayer.layoutParams as ConstraintLayout.LayoutParams

        playerParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        playerParams.topToBottom = binding.backIv.id
        playerParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET

        // Height is the cached width times 9/16 in integer arithmetic, so a 1080 px width gives
        // 607 px.
        playerParams.height = screenWidth * 9 / 16

    }

    private fun messageViewEndTo() {
        // Landscape is skipped because viewStyle lays the chat list out next to the comment box
        // there.
        if (screenStyle == SCREEN_HORIZONTAL) {
            return
        }
        val layoutParams =
            binding.messageRefreshLayout.layoutParams as ConstraintLayout.LayoutParams
        val endMargin: Int
        // With the ad showing, the list ends 10dp before the ad. Otherwise it stretches to the
        // parent end with a 90dp margin. In both cases it sits above the comment box with 16dp
        // start and bottom margins.
        if (binding.advGroup.visibility == View.VISIBLE) {
            layoutParams.endToStart = binding.advGroup.id
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            endMargin = ScreenUtils.dp2px(this@LiveActivity, 10f)
        } else {
            layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            endMargin = ScreenUtils.dp2px(this@LiveActivity, 90f)
        }
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.bottomToTop = binding.liveComment.id
        layoutParams.setMargins(d_16, layoutParams.topMargin, endMargin, d_16)
        // Start and end margins are set as well because, when set, they take precedence over left
        // and right margins.
        layoutParams.marginEnd = endMargin
        layoutParams.marginStart = d_16
        binding.messageRefreshLayout.layoutParams = layoutParams
    }

    private fun liveEnd(data: LiveDetailResponse2.DataBean?, bundle: Bundle) {
        // Switches to the end screen. Every live control is hidden, the player and chat are
        // removed, the end layout is shown, and the ended room's stats fill its fields.
        binding.backIv.visibility = View.VISIBLE
        binding.backIv.translationX = 0f//clearScreen动画内修改过位移,需置为0
        binding.liveShareIv.visibility = View.VISIBLE
        binding.liveShareIv.translationX = 0f//clearScreen动画内修改过位移,需置为0
        binding.liveChatUserEnterTips.visibility = View.GONE
        binding.luckyBagLayout.visibility = View.GONE
        binding.messageRefreshLayout.visibility = View.GONE
        binding.detailPlayer.visibility = View.GONE
        binding.liveTitle.visibility = View.GONE
        binding.groupExitClearScreen.visibility = View.GONE
        binding.livePersonNum.visibility = View.GONE
        binding.livePersonHeadCl.visibility = View.GONE
        binding.liveComment.visibility = View.GONE
        binding.liveClearScreen.visibility = View.GONE
        // Tags for the reward button, the ad and the PK view are reset to hidden values so that
        // later restores cannot bring them back.
        binding.liveReward.run {
            visibility = View.GONE
            tag = View.GONE
        }
        binding.liveLike.visibility = View.GONE
        binding.advGroup.visibility = View.GONE
        binding.advGroup.tag = ""
        binding.advGroup.setTag(R.id.recycler_view, binding.advGroup.visibility)
        binding.pkView.visibility = View.GONE
        binding.pkView.setTag(View.GONE)
        binding.pkView.clearData()

        binding.liveEndLayout.visibility = View.VISIBLE

        binding.qdGroup.visibility = View.INVISIBLE
        binding.shareGroup.visibility = View.INVISIBLE
        binding.fullScreen.visibility = View.INVISIBLE
        binding.liveShareIv.visibility = View.INVISIBLE
        // The fixed prefix is five characters, so the amount occupies indices 5 to 5 plus its
        // length; for goldCount 20 the highlight covers 5..7. A null goldCount prints null and
        // highlights an empty range.
        if (isSendGold) {
            binding.goldBar.visibility = View.VISIBLE

            var text1 = "恭喜您获得" + goldCount + "金币"

            val span = SpannableString(text1)
            val colorSpan = ForegroundColorSpan(
                Color.WHITE
            )
            span.setSpan(colorSpan, 0, span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val fgColor = ForegroundColorSpan(
                ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_ffd042)
            )
            //设置选中颜色
            span.setSpan(
                fgColor,
                5,
                (goldCount?.length ?: 0) + 5,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            binding.gcTv.text = span
            binding.goldBar.setOnClickListener {
                gotoGoldExchangeActivity(this)
            }
        }
        //清空数据
        adapter.getData().clear()
        adapter.notifyDataSetChanged()

        // In landscape the player is switched back to window mode so the end screen appears in the
        // portrait layout.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.detailPlayer.getControllerCallback()
                .onSwitchPlayMode(PlayerMode.WINDOW)
        }
        // A positive count from the bundle wins. A missing key returns -1, and that value or zero
        // falls back to the detail's own figure.
        val commentsCount = bundle.getInt("commentsCount", -1)
        val allComments = if (commentsCount > 0) (commentsCount) else (data?.allComments)
        binding.liveCommentCount.text = "${allComments}条"
        val joinCount = bundle.getInt("joinCount", -1)
        val joinMembers = if (joinCount > 0) joinCount else (data?.joinMembers)
        binding.liveViewCount.text = "${joinMembers}次"
        // The start label prefers the true begin time, then the status message's endTimeHM, then
        // the scheduled begin time. The end label comes from the bundle, or falls back to the
        // scheduled begin time.
        binding.liveEndTime.text =
            "今日" + (data?.liveTrueBeginTimeHM ?: (viewModel.liveStatusType1Data?.getString("endTimeHM")
                ?: data?.liveBeginTimeHM)) + "-" + (bundle.getString("endTimeHM")
                ?: data?.liveBeginTimeHM)
        // beginDate is parsed from the bundle's endTime. endDate prefers the stored status
        // message's endTime, then the true begin time, then the scheduled one. Both are parsed as
        // yyyy-MM-dd HH:mm:ss, and their minute difference is split into hours and minutes.
        val beginDate = DateFormateUtil.string2Date(bundle.getString("endTime"), "yyyy-MM-dd HH:mm:ss")
        val endDate =
            DateFormateUtil.string2Date(
                viewModel.liveStatusType1Data?.getString("endTime") ?: (data?.liveTrueBeginTime
                    ?: data?.liveBeginTime), "yyyy-MM-dd HH:mm:ss"
            )
        val map = DateFormateUtil.formatDuring(DateFormateUtil.getMinPoor(beginDate, endDate))
        binding.liveEndTimeCount.text =
            "${map.get("hours") as Long}小时${map.get("minutes")}分"

        if (data != null && !data.sysRecommendDTOs.isNullOrEmpty() && data.sysRecommendDTOs!!.size > 0) {
            binding.liveEndAdvImg.visibility = View.VISIBLE
            // Sizing runs after a 100 ms post. The height is the portrait width minus 66dp, times
            // 16/69: a 1080 px width with 66dp at 198 px gives 882 * 16 / 69 = 204 px.
            binding.liveEndAdvImg.postDelayed({

                val layoutParams = binding.liveEndAdvImg.layoutParams
                layoutParams.height =
                    (verticalScreenWidth - ScreenUtils.dp2px(this, 66f)) * 16 / 69
                binding.liveEndAdvImg.layoutParams = layoutParams
                ImageLoader.getInstance().loadImageWithSize(
                    this,
                    binding.liveEndAdvImg,
                    data.sysRecommendDTOs!![0].rcmdImgpath, ScreenUtils.dp2px(
                        this,
                        4f
                    )
                )
            }, 100)
        } else {
            binding.liveEndAdvImg.visibility = View.GONE
        }
    }

    override fun setListener() {
        super.setListener()
        // Opens the first recommendation of the current detail, if there is one.
        binding.liveEndAdvImg.setOnClickListener {
            viewModel.liveData.value?.data?.run {
                sysRecommendDTOs?.let {
                    if (!it.isNullOrEmpty() && it.size > 0) {

                        AdJumpUtils.jumpAd(context, sysRecommendDTOs!![0])
                    }
                }
            }
        }
        binding.messageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Older comments are loaded only when scrolling stops, never during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取RecyclerView的LayoutManager
                    val layoutManager = recyclerView.layoutManager

                    // 检查LayoutManager是否为LinearLayoutManager
                    if (layoutManager is LinearLayoutManager) {
                        if (!mNoMoreComment && !mRequestCommendData) {
                            // 获取最后一个可见的item的位置
                            val lastVisibleItemPosition =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            // 获取总的item数量
                            val totalItemCount = adapter.itemCount
                            // 检查是否滚动到底部
                            if (lastVisibleItemPosition >= totalItemCount - 1) {
                                // An empty list never pages from here; the first page is requested
                                // by bindDataToView.
                                if (adapter.getData().isNotEmpty()) {
                                    mRequestCommendData = true
                                    // Cleared again when the request ends, also when it fails.
                                    viewModel.getComment(liveId, start) { mRequestCommendData = false }
                                }
                            }
                        }
                    }
                }
            }

        })
        // Tapping a chat item dismisses the keyboard.
        adapter.setOnItemClickListener(object : LiveMessageAdapter2.OnItemClickListener {
            override fun onClick() {
                KeyboardUtils.hideKeyboard(this@LiveActivity)
            }
        })
        binding.luckyBagLayout.setOnClickListener {
            // The bag's text, stored in its tag by showLuckBag, is posted as a comment and the bag
            // is hidden. A non-String tag does nothing.
            if (binding.luckyBagLayout.tag is String) {
                viewModel.addComment(liveId, binding.luckyBagLayout.tag.toString())
                binding.luckyBagLayout.visibility = View.GONE
            }
        }
        binding.advClose.setOnClickListener {
            // Clears both the image path and the saved state, so neither leaving clear screen nor
            // returning to portrait brings the ad back.
            binding.advGroup.tag = null
            binding.advGroup.visibility = View.GONE
            binding.advGroup.setTag(R.id.recycler_view, View.GONE)
            messageViewEndTo()
        }
        binding.advGroup.onClickAction(
            "A300016",
            "直播间——点击广告位"
        ) {
            //广告位跳转
            viewModel.liveData.value?.data?.let { liveBean ->
                liveBean.sysRecommendDTOs?.get(0)?.let {
                    AdJumpUtils.jumpAd(context, it)
                }
            }
        }
        binding.liveLike.setOnClickListener {
            binding.pressLike.addLike()
        }
        binding.liveShareIv.onClickAction("A300017", "直播间——点击分享按钮") {
            //跳转到分享页面
            viewModel.liveData.value?.data?.let {
                // Share picture and title come from the loaded detail. Nothing happens before the
                // detail arrives.
                val intent = Bundle().apply {
                    putString("sharePic", it.sharePic)
                    putString("shareTitle", it.liveTitle)
                }
                ShareActivity.launchActivity(context, liveId ?: "", "13", intent)
            }

        }
        binding.shareGroup.setOnClickListener {
            // This share path opens a dialog with the live id, picture and title currently
            // displayed.
            ShareDialog.newInstance(
                liveId ?: "",
                viewModel.liveData.value?.data?.sharePic?: "", binding.liveTitle.text.toString()
            ).show(supportFragmentManager, "MyDialog")
        }

        binding.livePersonNum.setOnClickListener {
            // The viewer count delegates to the avatar cluster, so both open the same invitation
            // list.
            binding.livePersonHeadCl.performClick()
        }
        binding.livePersonHeadCl.setOnClickListener {
            // The list opens only after share ranking data has arrived.
            viewModel.shareRankData.value?.let {
                val liveData = viewModel.liveData.value?.data
                showInvitationListDialog(it, liveData)
            }
        }
        binding.liveClearScreenClose.setOnClickListener {
            // This goes through the overridden finish, which may show the floating-window
            // permission dialog instead of closing.
            finish()
        }
        binding.backIv.setOnClickListener {
            // Goes through onBackPressed, so in landscape the first press returns to window mode.
            onBackPressed()
        }
        binding.liveExitClearScreenLayout.setOnClickListener {
            // The flag is set before animating, so the ad observer and enterTipsAnimator see the
            // new state immediately.
            viewModel.mClearScreen = false
            clearScreen(false)
        }
        binding.liveClearScreen.setOnClickListener {
            viewModel.mClearScreen = true
            clearScreen(true)
        }

        binding.liveComment.onClickAction(
            "A300015",
            "直播间——点击评论输入框"
        ) {
            // Focusing or tapping the comment box shows the newest messages.
            binding.messageRecyclerView.scrollToPosition(0)

        }
        binding.liveComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.messageRecyclerView.scrollToPosition(0)
            }
        }
        binding.liveComment.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val s = binding.liveComment.text
                // An empty input shows a toast; anything else hides the keyboard and is sent as a
                // comment.
                if (s.isNullOrEmpty()) {
                    ToastUtil.show(AppUtils.applicationContext(), "不能发送空白消息~")
                } else {
                    KeyboardUtils.hideKeyboard(this@LiveActivity)
                    viewModel.addComment(liveId, s.toString())
                }
            }
            false
        }
        binding.liveReward.setOnClickListener {
            // setValue notifies active observers synchronously, so showLuckBag runs with an empty
            // string and the next line hides the bag again. The net effect replaces the stored bag
            // and leaves the layout hidden.
            viewModel.lucklyBagLiveData.value = LiveLuckLyBagBean("")
            binding.luckyBagLayout.visibility = View.GONE
            // Award list results come back through rewardData and open the reward dialog.
            viewModel.findAwardList(liveId)
        }

        binding.fullScreen.setOnClickListener {
            // Full screen is toggled by the current requested orientation; the sign and share
            // groups are shown only in landscape.
            when (requestedOrientation) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    binding.qdGroup.visibility = View.VISIBLE
                    binding.shareGroup.visibility = View.VISIBLE
                    binding.detailPlayer.getControllerCallback()
                        .onSwitchPlayMode(PlayerMode.FULLSCREEN)
                }

                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    //退出全屏模式

                    binding.detailPlayer.getControllerCallback()
                        .onSwitchPlayMode(PlayerMode.WINDOW)
                    binding.qdGroup.visibility = View.INVISIBLE
                    binding.shareGroup.visibility = View.INVISIBLE
                }
            }

        }
        binding.qdIv.setOnClickListener {
            // Signed users with the reward sent go to the gold exchange, and signed users still
            // counting down get nothing. Unsigned users start the watch period here and send the
            // sign request.
            if (isSign) {
                if (isSendGold) {
                    gotoGoldExchangeActivity(this)
                }
            } else {
                currentMillis = System.currentTimeMillis()
                viewModel.liveSign(liveId)
            }
        }
    }

    private fun showLuckBag(content: String) {
        // Without loaded detail, the ratio defaults to 0, the 16:9 layout.
        val mode = viewModel.liveData.value?.data?.ratioStatus ?: 0

        binding.luckyBagLayout.visibility = View.VISIBLE
        // The content is kept in the tag so that tapping the bag posts it as a comment.
        binding.luckyBagLayout.tag = content
        val params = binding.luckyBagLayout.layoutParams as ConstraintLayout.LayoutParams

        // In landscape the bag sits at the parent top. In portrait, a 16:9 player (mode 0) puts it
        // below the player, mode 1 puts it at the parent top, and any other mode keeps its
        // previous constraints.
        if (screenStyle == SCREEN_HORIZONTAL) {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET

        } else {
            if (mode == 0) {
                params.topToTop = ConstraintLayout.LayoutParams.UNSET
                params.topToBottom = binding.detailPlayer.id
            } else if (mode == 1) {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        }

    }

    private fun pkViewStyle(isPopup: Boolean = false) {
        // Positions the join tip; landscape is skipped because viewStyle anchors the tip under the
        // back button.
        if (screenStyle == SCREEN_HORIZONTAL) {
            return
        }
        val layoutParams =
            binding.liveChatUserEnterTips.layoutParams as ConstraintLayout.LayoutParams

        var toTop = 0
        // For a 16:9 player, the tip goes under the back button while the keyboard is up.
        // Otherwise it sits 10dp below the PK view, or below the player when the PK view is not
        // visible.
        if (viewModel.liveData.value?.data?.ratioStatus == 0) {
            if (isPopup) {
                layoutParams.topToBottom = binding.backIv.id
            } else {
                toTop = ScreenUtils.dp2px(this, 10f)
                layoutParams.topToBottom = (if (binding.pkView.visibility == View.VISIBLE) {
                    binding.pkView
                } else {
                    binding.detailPlayer
                }).id
            }
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        } else {
            // For other ratios, the tip goes 80dp below the back button while the keyboard is up,
            // and otherwise three fifths down from the parent top. For example, a 2400 px screen
            // gives 1440 px.
            if (isPopup) {
                toTop = ScreenUtils.dp2px(this, 80f)
                layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.topToBottom = binding.backIv.id
            } else {
                toTop = this.screenHeight * 3 / 5
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        }
        layoutParams.setMargins(
            layoutParams.leftMargin,
            toTop,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
    }

    private fun showInvitationListDialog(
        data: LiveShareRankWrapperBean.LiveShareRankBean?,
        liveData: LiveDetailResponse2.DataBean?
    ) {
        // A null ranking opens nothing.
        data ?: return
        val dialog = InvitationListBottomDialog(liveData, liveId)
        dialog.setOnInvitationListClickListener(object :
            InvitationListBottomDialog.OnInvitationListClickListener {
            override fun onPosterShare() {
                // Poster sharing reuses the share button's click path.
                binding.liveShareIv.performClick()
            }

            override fun onPosterClick() {
                return
            }

            override fun notifyRankListData(data: LiveShareRankWrapperBean.LiveShareRankBean) {
                // Updated ranking from the dialog is pushed into shareRankData, so its observer
                // redraws the avatars.
                viewModel.shareRankData?.value = data
            }
        })
        // The dialog receives the requested orientation along with the fragment manager.
        dialog.show(supportFragmentManager, requestedOrientation)
    }

    private fun clearScreen(isClearScreen: Boolean) {
        // Slides the overlay views sideways by one screen width, toward the parent end when
        // entering and back when leaving. Visibility changes are timed so views are hidden only
        // after they leave and are shown before they return.
        val animatorSet = AnimatorSet()
        // Read fresh on each call, so in landscape the slide uses the landscape width.
        val width = ScreenUtils.getScreenWidth(this).toFloat()

        if (isClearScreen) {//清屏
            // Masks, the join tip and the full-screen toggle are hidden at once, and the keyboard
            // is closed before the views slide out.
            setMantleShow(View.GONE)
            binding.liveChatUserEnterTips.visibility = View.INVISIBLE
            binding.fullScreen.visibility = View.GONE
            KeyboardUtils.hideKeyboardFrom(this, binding.liveComment)
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(binding.backIv, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.liveTitle, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.livePersonHeadCl, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.livePersonNum, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.liveShareIv, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.messageRefreshLayout, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.liveComment, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.liveClearScreen, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.liveReward, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.liveLike, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.advGroup, "translationX", 0f, width),
                ObjectAnimator.ofFloat(binding.liveChatUserEnterTips, "translationX", 0f, width),
            )
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Once the slide ends, the exit control appears at its natural width and is
                    // scheduled to shrink after two seconds.
                    binding.groupExitClearScreen.visibility = View.VISIBLE
                    val layoutParams =
                        binding.liveExitClearScreenTv.layoutParams
                    layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    exitClearScreenViewAnimator()

                    // Views are hidden only after they have slid off screen; the back button stays
                    // INVISIBLE rather than GONE.
                    binding.backIv.visibility = View.INVISIBLE
                    binding.liveTitle.visibility = View.GONE
                    binding.livePersonHeadCl.visibility = View.GONE
                    binding.livePersonNum.visibility = View.GONE
                    binding.liveShareIv.visibility = View.GONE
                    binding.messageRefreshLayout.visibility = View.INVISIBLE
                    binding.liveComment.visibility = View.GONE
                    binding.liveClearScreen.visibility = View.GONE
                    binding.liveReward.visibility = View.GONE
                    binding.liveLike.visibility = View.GONE
                    binding.advGroup.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } else {//退出清屏
            setMantleShow(View.VISIBLE)
            // The view model's queue thread is notified, which is also done after each join tip
            // and in onResume.
            viewModel.notifyQueueHandlerThread()
            // A pending shrink of the exit label is cancelled so it cannot run after the overlay
            // returns.
            binding.liveExitClearScreenLayout.removeCallbacks(runnable)
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(binding.backIv, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.liveTitle, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.livePersonHeadCl, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.livePersonNum, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.liveShareIv, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.messageRefreshLayout, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.liveComment, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.liveClearScreen, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.liveReward, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.liveLike, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.advGroup, "translationX", width, 0f),
                ObjectAnimator.ofFloat(binding.liveChatUserEnterTips, "translationX", width, 0f),
            )
            // Views are made visible before the slide starts so they can be seen moving back. The
            // reward button and avatar cluster use their tags, so views meant to stay hidden stay
            // hidden.
            binding.backIv.visibility = View.VISIBLE
            binding.liveTitle.visibility = View.VISIBLE
            binding.livePersonHeadCl.run {
                val visibilityTag = tag
                if (visibilityTag is Int) {
                    visibility = visibilityTag
                }
            }
            binding.livePersonNum.visibility = View.VISIBLE
            binding.liveShareIv.visibility = View.VISIBLE
            binding.messageRefreshLayout.visibility = View.VISIBLE
            binding.liveComment.visibility = View.VISIBLE
            binding.liveClearScreen.visibility = View.VISIBLE
            binding.liveReward.run {
                val visibilityTag = tag
                if (visibilityTag is Int) {
                    visibility = visibilityTag
                }
            }
            binding.liveLike.visibility = View.VISIBLE
            binding.groupExitClearScreen.visibility = View.GONE
            // The full-screen toggle returns only for a 16:9 player.
            if (viewModel.liveData.value?.data?.ratioStatus == 0) {
                binding.fullScreen.visibility = View.VISIBLE
            }
            // In portrait the ad reappears only if a non-empty image path is stored and the saved
            // state is VISIBLE; the chat list's end constraint then follows it.
            if (screenStyle == SCREEN_VERTICAL) {
                val advData = binding.advGroup.tag
                val advState = binding.advGroup.getTag(R.id.recycler_view) as? Int
                if (advData is String && !advData.isNullOrEmpty() && advState == View.VISIBLE) {
                    binding.advGroup.visibility = View.VISIBLE
                }
                messageViewEndTo()
            }
        }
        // The slide takes 800 ms in landscape and 500 ms in portrait.
        if (screenStyle == SCREEN_HORIZONTAL) {
            animatorSet.setDuration(800)
        } else {
            animatorSet.setDuration(500)
        }
        animatorSet.start()
    }

    private val runnable = Runnable {
        // Shrinks the exit label from its current width to 0 over 500 ms. clearScreen resets the
        // width to WRAP_CONTENT before the next run.
        val layoutParams =
            binding.liveExitClearScreenTv.layoutParams
        val valueAnimator =
            ValueAnimator.ofInt(
                binding.liveExitClearScreenTv.width, 0
            )
        valueAnimator.addUpdateListener { animation ->
            val currentWidth = animation.animatedValue as Int
            layoutParams.width = currentWidth
            binding.liveExitClearScreenTv.layoutParams =
                layoutParams
        }
        valueAnimator.duration = 500
        valueAnimator.start()
    }

    private fun exitClearScreenViewAnimator() {
        // The two-second delay is posted on the exit layout, so removeCallbacks on the same view
        // cancels it.
        binding.liveExitClearScreenLayout.postDelayed(runnable, 2000)
    }

    private fun enterTipsAnimator() {
        // Runs a 1.2 s cycle. The status goes to 1 while the tip shows, to 2 when it hides after
        // 1000 ms, and back to 0 after 200 ms more, when the queue thread is notified. In
        // clear-screen mode no tip is shown and the status is not changed.
        if (viewModel.mClearScreen) {
            return
        }
        enterViewStatus = 1
        if (!viewModel.mClearScreen) {
            binding.liveChatUserEnterTips.visibility = View.VISIBLE
        }
        handler.postDelayed({
            // Each delayed step checks that the activity is still alive before touching views or
            // the view model.
            if (!isDestroyed && !isFinishing) {
                enterViewStatus = 2
                binding.liveChatUserEnterTips.visibility = View.INVISIBLE
                handler.postDelayed({
                    if (!isDestroyed && !isFinishing) {
                        enterViewStatus = 0
                        viewModel.notifyQueueHandlerThread()
                    }
                }, 200)
            }
        }, 1000)
    }

    private fun showRewardDialog(rewardBeans: List<LiveChatRewardItemAdapterBean>) {
        // No reward dialog is shown while the screen is not in the foreground.
        if (!isActivity) {
            return
        }
        val dialog = RewardDialog(rewardBeans)
        if (!dialog.isResumed) {
            dialog.show(supportFragmentManager, requestedOrientation)
        }
    }

    private fun viewStyle(style: Int) {
        // Called on every configuration change, so an unchanged style returns early and nothing is
        // rebuilt.
        if (screenStyle == style) {
            return
        }
        screenStyle = style
        val layoutParamsChatUserEnter =
            binding.liveChatUserEnterTips.layoutParams as ConstraintLayout.LayoutParams
        val layoutParamsClearScreen =
            binding.liveClearScreen.layoutParams as ConstraintLayout.LayoutParams
        val layoutParamsComments =
            binding.liveComment.layoutParams as ConstraintLayout.LayoutParams
        // Landscape: the player fills the height, the ad and PK view are hidden, and the comment
        // box sits left of the clear-screen button. The chat list sits left of and level with the
        // comment box.
        if (style == SCREEN_HORIZONTAL) {
            layoutParamsChatUserEnter.topToBottom = binding.backIv.id
            binding.qdGroup.visibility = View.INVISIBLE
            binding.shareGroup.visibility = View.INVISIBLE

            val playerParams =
                binding.detailPlayer.layoutParams as ConstraintLayout.LayoutParams
            playerParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            playerParams.topMargin = 0

            binding.fullScreen.let {
                it.setImageResource(R.drawable.icon_exit_full)
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                it.layoutParams = params
            }

            layoutParamsClearScreen.startToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParamsClearScreen.endToStart = binding.liveReward.id
            layoutParamsClearScreen.marginEnd = d_16
            binding.liveClearScreen.layoutParams = layoutParamsClearScreen

            layoutParamsComments.endToStart = binding.liveClearScreen.id
            layoutParamsComments.startToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParamsComments.marginEnd = d_16

            binding.messageRefreshLayout.run {
                val layoutParams =
                    binding.messageRefreshLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToBottom = binding.liveComment.id
                layoutParams.endToStart = binding.liveComment.id
                // The start margin reuses the status bar height, and the 140dp end margin keeps
                // the list clear of the controls on the right.
                layoutParams.setMarginStart(ScreenUtils.getStatusBarHeight())
                layoutParams.bottomMargin = 0
                layoutParams.setMarginEnd(ScreenUtils.dp2px(this@LiveActivity, 140f))
                binding.messageRefreshLayout.layoutParams = layoutParams
            }

            binding.advGroup.visibility = View.GONE
            binding.pkView.visibility = View.GONE
        } else if (style == SCREEN_VERTICAL) {

            // Portrait: the sign and share groups and the 16:9 player are restored, and the tip is
            // placed below the PK view.
            binding.qdGroup.visibility = View.VISIBLE
            binding.shareGroup.visibility = View.VISIBLE

            layoutParamsChatUserEnter.topToBottom = binding.pkView.id

            binding.fullScreen.let {
                it.setImageResource(R.drawable.icon_full_screen)
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.topToTop = ConstraintLayout.LayoutParams.UNSET
                it.layoutParams = params
            }

            // 16:9 sizing is reapplied on every return to portrait, whatever the ratioStatus.
            livePlayer16_9ViewStyle()

            layoutParamsComments.startToStart = ConstraintLayout.LayoutParams.PARENT_ID

            layoutParamsClearScreen.startToEnd = binding.liveComment.id
            layoutParamsClearScreen.endToStart = ConstraintLayout.LayoutParams.UNSET

            // As in clear-screen exit, the ad returns only with a stored non-empty path and a
            // saved VISIBLE state.
            val advData = binding.advGroup.tag
            val advState = binding.advGroup.getTag(R.id.recycler_view) as Int?
            if (advData is String && !advData.isNullOrEmpty() && advState == View.VISIBLE) {
                binding.advGroup.visibility = View.VISIBLE
            }
            (binding.pkView.tag as? Int)?.let {
                // The PK view takes back the visibility saved in its tag; liveEnd stores GONE
                // there.
                binding.pkView.visibility = it
            }
            messageViewEndTo()
        }
        binding.liveComment.layoutParams = layoutParamsComments
        // The comment params are applied for both styles, and the list is scrolled to the newest
        // message.
        binding.messageRecyclerView.scrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The style follows requestedOrientation rather than newConfig, so a change to any other
        // requested value leaves the layout as it is.
        when (requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                viewStyle(SCREEN_HORIZONTAL)
            }

            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                viewStyle(SCREEN_VERTICAL)
            }
        }
    }

    override fun onBackPressed() {
        DataStatisticsHelper.userClickActionLog(
            "A300018", "直播间——点击返回按钮"
        )
        // In landscape, back returns the player to window mode instead of leaving the room.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.detailPlayer.switchPlayMode(PlayerMode.WINDOW)
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Defaults to true when the preference is unset.
        val operation = SPUtils.get(
            context,
            "request_float_limits",
            true
        ) as Boolean
        // On API 23+, while playing and without overlay permission, the dialog is shown and the
        // activity stays open, as long as the preference is true.
        if (operation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && binding.detailPlayer.getPlayerState() == PlayerState.PLAYING && !FloatPermissionUtils.hasPermission(
                this@LiveActivity
            )
        ) {
            val mOpenFloatPlayerLimitsDialog = OpenFloatPlayerLimitsDialog()
            mOpenFloatPlayerLimitsDialog.show(supportFragmentManager)
            return
        }
        super.finish()
        // After finishing, a stream that is still playing with overlay permission granted
        // continues in the floating player, using the detail's play URL.
        if (binding.detailPlayer.getPlayerState() == PlayerState.PLAYING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FloatPermissionUtils.hasPermission(
                this@LiveActivity
            )
        ) {
            //切换到悬浮窗播放
            val mLivePlayer = SuperPlayerModel()
            mLivePlayer.appId = 0
            mLivePlayer.url = viewModel.liveData.value?.data?.livePlayUrl
            FloatPlayerHelper.saveResumeActivity(context)
            FloatPlayerHelper.playLive(mLivePlayer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is reset and the delayed label shrink is cancelled, so neither outlives the
        // activity.
        binding.detailPlayer.resetPlayer()
        binding.liveExitClearScreenLayout.removeCallbacks(runnable)
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        KeyboardUtils.release(context)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if it was started, no VIP view is showing, and the user had not
        // paused it before leaving. A floating player is pulled back to window mode.
        if (binding.detailPlayer.getPlayerState() === PlayerState.PLAYING || binding.detailPlayer.getPlayerState() === PlayerState.PAUSE) {
            if (!binding.detailPlayer.isShowingVipView() && !mIsManualPause) {
                //用户自定义了手动暂停，不再自动播放
                binding.detailPlayer.onResume()
            }
            if (binding.detailPlayer.getPlayerMode() === PlayerMode.FLOAT) {
                binding.detailPlayer.switchPlayMode(PlayerMode.WINDOW)
            }
        }
        binding.detailPlayer.setNeedToPause(false)
        // The queue thread is notified and UI updates guarded by isActivity are enabled again.
        viewModel.notifyQueueHandlerThread()
        isActivity = true
    }

    override fun onPause() {
        super.onPause()
        // In floating mode the player is left running. Otherwise the manual pause state is
        // recorded before pausing.
        if (binding.detailPlayer.getPlayerMode() !== PlayerMode.FLOAT) {


            mIsManualPause =
                binding.detailPlayer.getPlayerState() === PlayerState.PAUSE
            binding.detailPlayer.setNeedToPause(true)
            binding.detailPlayer.onPause()
        }
        isPause = true
        isActivity = false
        // Reports the period since currentMillis together with the running total. For example,
        // 30000 ms since the start and watchMillis 120000 give 30000 and 150000. Nothing is sent
        // when the clock reads earlier than the start.
        if (currentMillis.toInt() != 0) {
            val now = System.currentTimeMillis()
            if (now > currentMillis) {
                val watchTime = now - currentMillis

                viewModel.addAppVedioPlayRecord(
                    viewModel.liveData.value?.data?.lvId.toString(),
                    watchTime,
                    watchTime + watchMillis
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Lifting a finger on an area no child view handles dismisses the keyboard.
        if (event!!.action == MotionEvent.ACTION_UP) {
            KeyboardUtils.hideKeyboard(this)
        }
        return super.onTouchEvent(event)
    }

    /**
     * ThreadMode.BACKGROUND delivers the event off the main thread, so handleWebSocketData is not
     * called on it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceivedWebSocketMessage(event: WebSocketMessageEvent) {
        val message = event.message
        viewModel.handleWebSocketData(this@LiveActivity, message)
    }

    /**
     * Messages from the view model threads: USER_ENTER_LIVE shows a join tip, REWARD_RECORD opens the
     * reward flow, and INCREASE_POPULARITY adds popularity.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                //用户进入提示
                LiveModel.USER_ENTER_LIVE -> {
                    // Join tips need a name and are skipped while the screen is in the background.
                    if (msg.obj == null) return
                    if (!isActivity) return
                    val content = msg.obj.toString()
                    binding.liveChatUserEnterTips.text = "$content 来了"
                    enterTipsAnimator()
                }

                //打赏
                LiveModel.REWARD_RECORD -> {
                    // Simulates a tap on the reward button, which clears the lucky bag and
                    // requests the award list.
                    binding.liveReward.performClick()
                }
                //热度
                LiveModel.INCREASE_POPULARITY -> {
                    // Non-positive increments are ignored, as are increments arriving before
                    // member info has stored a count. For example, 1200 plus arg1 5 gives 1205.
                    // The new count is shown unformatted.
                    if (msg.arg1 <= 0) return
                    val number =
                        (binding.livePersonNum.tag as? Int) ?: return
                    val newNumber = number + msg.arg1
                    binding.livePersonNum.tag = newNumber
                    binding.livePersonNum.text = newNumber.toString()
                }
            }
        }
    }

    /**
     * 设置顶部和底部遮罩的显示状态
     */
    fun setMantleShow(show: Int) {
        // Both masks always share one state; clearScreen hides them and liveProcess and
        // clear-screen exit show them.
        binding.mantleTop.visibility = show
        binding.mantleBottom.visibility = show
    }

    companion object {
        /**
         * Values stored in screenStyle; viewStyle compares against them.
         */
        val SCREEN_VERTICAL = 2
        val SCREEN_HORIZONTAL = 1
        fun launchActivity(liveId: String?, activity: Activity) {
            // Starts LiveActivity2 with the id extra; the status-0 branch uses this path.
            val intent = Intent(activity, LiveActivity2::class.java).apply {
                putExtra("id", liveId)
            }
            activity.startActivity(intent)
        }

        /**
         * 直接打开直播间
         */
        fun directLaunchActivity(liveId: String?, activity: Activity) {
            // Starts this activity directly; initData reads the id extra when there is no
            // deep-link data.
            val intent = Intent(activity, LiveActivity::class.java).apply {
                putExtra("id", liveId)
            }
            activity.startActivity(intent)
        }

        /**
         * 用于直播-金币商城跳转
         */
        fun gotoGoldExchangeActivity(activity: Activity) {
            val intent = Intent(activity, GoldExchangeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
