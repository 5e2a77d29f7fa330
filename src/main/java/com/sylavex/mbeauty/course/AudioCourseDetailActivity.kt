/*
 * Runs an audio course detail page in which one RecyclerView adapter shows the player controls,
 * course info, comments and playlist, while a SuperPlayerView plays the track. Course data arrives
 * either from the network through onRequestData or from FloatPlayerDataHelper when the page is
 * reopened from the floating player. Both sources feed viewModel.courseLiveData, whose observer
 * starts playback at a handed-over or saved position and refills the adapter. Adapter callbacks
 * drive the player, and player progress events flow back into adapter item 0 as payload updates.
 * The inherited start counter pages comments, and a preference key built from memCard and courseId
 * stores per-course progress between sessions.
 */
package com.sylavex.mbeauty.course

import com.sylavex.mbeauty.event.CourseChangeEvent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseActivity
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.dialog.BuySuccessDialog
import com.sylavex.mbeauty.course.adapter.AudioCourseDetailAdapter
import com.sylavex.mbeauty.course.adapter.CourseDetailAdapter
import com.sylavex.mbeauty.course.cache.CacheDialogFragment
import com.sylavex.mbeauty.databinding.ActivityAudioCourseDetailBinding
import com.sylavex.mbeauty.entity.CourseDetailBean
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.LogRequestUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.mws.utils.float_play.FloatPermissionUtils
import com.sylavex.mbeauty.mws.utils.float_play.FloatPlayerManager
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.FloatPlayerDataHelper
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.OpenFloatPlayerLimitsDialog
import com.sylavex.mbeauty.view.dialog.SetSpeedBottomDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener
import com.tencent.rtmp.TXVodPlayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

class AudioCourseDetailActivity :
    BaseViewBindActivity<ActivityAudioCourseDetailBinding, AudioCourseDetailViewModel>() {

    /**
     * Course id from the launching intent; pay events, cache, share and all view-model requests
     * are keyed on it.
     */
    private var tqCourseId: String? = null
    private var mediaType = 1
    internal var playSpeed = 1f
    private var courseSize = 0
    /**
     * Set in onPause to whether the user had already paused, so onResume does not restart a track
     * the user stopped.
     */
    private var mIsManualPause = false
    /**
     * Progress taken over from a matching floating player in initData; when above zero it wins
     * over the saved record as the start time.
     */
    private var currentProcess = 0f
    /**
     * Empty when no user info exists, and the progress preference key is then built with an empty
     * card segment.
     */
    private val memCard by lazy(LazyThreadSafetyMode.NONE) { UserDataSource.getUserInfo(context)?.memCard ?: "" }
    internal var playingCourse: SylavexTqcourse? = null
    internal val adapter by lazy { AudioCourseDetailAdapter(context) }
    private var startPlayTimeMillis = 0L
    /**
     * Last EVT_PLAY_DURATION value from a progress event; onSeek scales the slider percentage
     * against it, so seeking before the first progress event targets 0.
     */
    var EVT_PLAY_DURATION = 0

    companion object {
        /**
         * The extra keys written here are the ones initData reads back, so both sides must change
         * together.
         */
        fun launchActivity(
            context: Context,
            tqCourseId: String?,
            mediaType: Int,
            courseData: String,
            courseSize: Int
        ) {
            val intent = Intent(context, AudioCourseDetailActivity::class.java)
            intent.putExtra("tqCourseId", tqCourseId)
            intent.putExtra("mediaType", mediaType)
            intent.putExtra("courseData", courseData)
            intent.putExtra("courseSize", courseSize)
            context.startActivity(intent)
        }
    }

    /**
     * Prefers mp3Url and falls back to ldUrl; the fileId is also set with the app's pSign and
     * appId, so the player gets both a direct URL and a video id.
     */
    internal fun initPlayerData(bean: SylavexTqcourse): SuperPlayerModel {
        val model = SuperPlayerModel()
        model.url = bean.vodinfo?.mp3Url ?: bean.vodinfo?.ldUrl
        val v = SuperPlayerVideoId()
        v.fileId = bean.vodinfo?.fileId
        v.pSign = AppConstant.TX_PLAYER__P_SIGN
        model.videoId = v
        model.appId = AppConstant.TX_PLAYER_APP_ID
        return model
    }

    /**
     * 判断列表是否可正向/反向操作
     */
    private fun notifyPlayCanForwardOrBack(payLoad:Int = 3){
        // Both flags stay false when the list is null or the playing course is not in it.
        var canForward = false
        var canBack = false
        val audioCourseList = viewModel.audioCourseListLiveData.value
        //播放列表长度
        val size = audioCourseList?.size ?: 0
        // Worked example: list of 5 with the playing course at index 0 gives canBack false and
        // canForward true.
        var index = 0
        run loop@{
            audioCourseList?.forEach { sylavexTqcourse ->
                //当前播放位置
                if (playingCourse?.courseId == sylavexTqcourse.courseId) {
                    //向前是否还有
                    canBack = index > 0
                    //向后是否还有
                    canForward =  index + 1 < size
                    return@loop
                }
                index++
            }
        }
        // Crossed on purpose to match the adapter: its canBack means a next item exists
        // (onPlayBack moves to index + 1) and its canForward means a previous one exists
        // (onPlayForward moves to index - 1). With the example above, adapter.canBack is true and
        // adapter.canForward is false.
        adapter.canBack = canForward
        adapter.canForward = canBack
        adapter.playingCourse = playingCourse
        adapter.notifyItemChanged(0,payLoad )
    }

    private fun notifyPlayViewStatus() {
        adapter.notifyItemChanged(0, 1)
    }

    internal fun savePlayProcess() {
        // Same key the courseLiveData observer reads as the start time; call it before
        // playingCourse is reassigned, or the progress is saved under the new course.
        SPUtils.put(
            context,
            "course_play_record_${memCard}_${playingCourse?.courseId}",
            binding.playerView.playProgress
        )
    }

    internal fun setPlaySpeed() {
        binding.playerView.setRate(playSpeed)
    }

    private fun uploadPlayRecord() {
        // "-1" stands in when no course is playing.
        val courseId = playingCourse?.courseId ?: "-1"
        val flag = 1
        // Worked example: playProgress 90 and duration 300 give num 90000, total "300000" and a
        // statistics value of "1.5".
        val num = (binding.playerView.playProgress * 1000).toInt()
        val total = (binding.playerView.duration * 1000).toInt().toString()
        LogRequestUtils.videoPlayRecord(courseId, num, total, flag)
        DataStatisticsHelper.userActionLog(1, courseId, (binding.playerView.playProgress / 60f).toString())
    }

    /**
     * True while the user drags the seek bar; progress events are ignored meanwhile so they do not
     * overwrite the drag.
     */
    private var seekStart = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent?) {
        event ?: return
        // Only payments for this page's course trigger a reload.
        if (event.courseId == tqCourseId) {
            onRequestData()
            // The success dialog is shown 500 ms after the data refresh begins rather than
            // immediately, and waits while the page is not in front (dropped if it closes).
            lifecycleScope.launchWhenResumed {
                delay(500)
                BuySuccessDialog(
                    event.courseTitle
                ).show(supportFragmentManager, "paySuccess")
            }
        }
    }

    override fun finish() {
        // Preference defaults to true, so the permission prompt appears until something stores
        // false.
        val b = SPUtils.get(
            context,
            "request_float_limits",
            true
        ) as Boolean
        // While playing on API 23+ without overlay permission, the page shows the permission
        // dialog and returns without closing, so a back press leaves it open.
        if (b && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING && !FloatPermissionUtils.hasPermission(
                this
            )
        ) {
            OpenFloatPlayerLimitsDialog().show(supportFragmentManager)
            return
        }
        super.finish()
        // The event carries the course only while playing; otherwise its course stays unset.
        val event = CourseChangeEvent()
        if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
            event.course = playingCourse
        }
        EventBus.getDefault().post(event)
        // Hands the page state to FloatPlayerDataHelper, which initData restores when the page is
        // reopened from the floating player, then continues the track there at the current
        // progress.
        if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING && playingCourse != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (FloatPermissionUtils.hasPermission(this)) {
                    FloatPlayerDataHelper.start = start
                    FloatPlayerDataHelper.courseVideoLiveData.value = viewModel.courseLiveData.value
                    FloatPlayerDataHelper.audioCourseListLiveData.value =
                        viewModel.audioCourseListLiveData.value
                    FloatPlayerHelper.saveResumeActivity(context)
                    FloatPlayerHelper.playAudioCourse(
                        playingCourse!!,
                        binding.playerView.mProgress
                    )
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        courseSize = intent.getIntExtra("courseSize", 0)
        mediaType = intent.getIntExtra("mediaType", 1)
        tqCourseId = intent.getStringExtra("tqCourseId")
        // Initial course to play; the courseLiveData observer only starts playback when this
        // parsed value is non-null.
        playingCourse = Gson().fromJson(
            intent.getStringExtra("courseData"),
            SylavexTqcourse::class.java
        )
        var isFromFloat = false
        if (FloatPlayerHelper.currentFloatMode == 3) {
            val floatView = FloatPlayerManager.getInstance().getFloatView()
            val superPlayerView = floatView?.findViewById<SuperPlayerView>(R.id.superVodPlayerView)
            val tag = superPlayerView?.tag
            // Progress is taken over only when the floating player holds the same course, so a
            // different course resumes from its saved record instead.
            if (tag is SylavexTqcourse) {
                if (tag.courseId == playingCourse?.courseId) {
                    currentProcess = superPlayerView!!.playProgress
                }
            }
            // Restores the cached detail and playlist instead of a network request; if no cached
            // detail exists, the page falls through to requestWithNetwork.
            if (intent.getBooleanExtra("float_play_source", false)) {
                //从悬浮窗打开此界面
                if (FloatPlayerDataHelper.courseVideoLiveData.value != null) {
                    showSuccess()
                    isFromFloat = true
                    // The courseLiveData observer advances start once when the cached detail is emitted.
                    start = FloatPlayerDataHelper.start - 1
                    viewModel.courseLiveData.value =
                        FloatPlayerDataHelper.courseVideoLiveData.value
                    viewModel.audioCourseListLiveData.value =
                        FloatPlayerDataHelper.audioCourseListLiveData.value
                }
            }
            //清理悬浮窗
            FloatPlayerHelper.clearFloatPlayer()
        }
        if (!isFromFloat) {
            requestWithNetwork()
        }
    }


    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // Load-more stays enabled unless the status equals the close constant.
            binding.refreshLayout.setNoMoreData(BaseViewModel.refreshLayoutLoadMoreStatusClose == it)
        }

        viewModel.commentListLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // An empty or null page ends paging and leaves start unchanged.
            if (it.isNullOrEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
                return@observe
            }
            var index = 0
            run loop@{
                // Comments are appended to the first TYPE_QA item only, and only that row is
                // redrawn.
                adapter.data.forEach { courseDetailFormatData ->
                    if (courseDetailFormatData.type == CourseDetailAdapter.TYPE_QA) {
                        adapter.data[index].questionList?.addAll(it)
                        adapter.notifyItemChanged(index)
                        return@loop
                    }
                    ++index
                }
            }
            // Advances the comment page so the next load-more asks for the following page.
            start++
        }

        viewModel.courseLiveData.observe(this) { bean: CourseDetailBean ->
            supportFragmentManager.fragments.forEach {
                if (it is BaseDialog) {
                    it.dismiss()
                }
            }
            // Every emission restarts playback of playingCourse, from the float progress or else
            // from the saved record, which defaults to 0.
            playingCourse?.let {
                if (currentProcess > 0f) {
                    binding.playerView.setStartTime(currentProcess)
                } else {
                    val playPosition = SPUtils.get(
                        context,
                        "course_play_record_${memCard}_${playingCourse?.courseId}",
                        0f
                    ) as Float
                    binding.playerView.setStartTime(playPosition)
                }
                binding.playerView.playWithModel(initPlayerData(it))
            }
            adapter.commons = bean.commons
            adapter.tqCourseId = tqCourseId
            adapter.playingCourse = playingCourse
            adapter.mediaType = mediaType
            adapter.totalCount = bean.totalCount
            adapter.sylavexTqcourseDTO = bean.sylavexTqcourseDTO
            adapter.data = bean.viewList
            // The adapter is replaced wholesale, so any comments appended earlier are dropped
            // until reloaded.
            adapter.notifyDataSetChanged()
            adapter.startAnimator()
            start++
        }

        viewModel.audioCourseListLiveData.observe(this) {
            // Payload 4 differs from the default 3 used after a manual track switch.
            notifyPlayCanForwardOrBack(4)
        }
    }

    override fun initView() {
        super.initView()
        (binding.topTitleLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight()
        binding.recyclerView.adapter = adapter
        // Loop mode keeps the track repeating rather than stopping at its end.
        binding.playerView.setLoop(true)
        binding.playerView.disableGesture(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Progress is read from the player, so it is saved before resetPlayer runs.
        savePlayProcess()
        binding.playerView.resetPlayer()
    }

    override fun onResume() {
        super.onResume()
        // Only a playing or paused player is touched; idle or ended players stay as they are.
        if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING || binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE) {
            // Auto-resume is skipped while the VIP view is showing or when the user had paused
            // before leaving.
            if (!binding.playerView.isShowingVipView && !mIsManualPause) {
                binding.playerView.onResume()
                adapter.startAnimator()
            }
            if (binding.playerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.playerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
            binding.playerView.setNeedToPause(false)
        }
    }

    override fun onPause() {
        super.onPause()
        adapter.pauseAnimator()
        // A player in FLOAT mode keeps running in the background, so its pause state is not
        // recorded.
        if (binding.playerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            mIsManualPause = binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
            binding.playerView.onPause()
            binding.playerView.setNeedToPause(true)
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // A full reload restarts paging at page 1 for both detail and playlist.
        start = 1
        viewModel.getCourseInfo(
            tqCourseId, start, playingCourse
        )
        viewModel.getAudioCourseList(
            tqCourseId, start, courseSize
        )
    }


    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnLoadMoreListener {//加载更多
            // Requests the page held in start, which the comment observer advances after each
            // non-empty page.
            viewModel.getCommentData(tqCourseId, start)
        }
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.share.onClickAction("I60000015", "点击分享课程按钮") {
            val bundle = Bundle().apply {
                val bean = viewModel.courseLiveData.value
                val courseDetailData = bean?.sylavexTqcourseDTO
                putString("title", courseDetailData?.title)
                putString("coverImage", courseDetailData?.coverImg)
                putString("courseSize", bean?.totalCount?.toString())
                putString("studySize", courseDetailData?.purchasedMembers)
                var isFree = 0
                // Worked example: PAY_NORMAL with discountPrice "0.0" or empty gives isFree 1,
                // "9.9" gives 0, and any other pay type always gives 0.
                if (courseDetailData?.payType == BusinessUtils.PAY_NORMAL) {
                    if (courseDetailData.discountPrice.isNullOrEmpty()
                        || courseDetailData.discountPrice.toString() == "0"
                        || courseDetailData.discountPrice.toString() == "0.0"
                    ) {
                        isFree = 1
                    }
                }
                putInt("isFree", isFree)
                putBoolean("isAudio", true)
            }
            ShareActivity.launchActivity(context, tqCourseId.toString(), "12", bundle)
        }
        adapter.setOnClickListener(object : AudioCourseDetailAdapter.OnClickListener {
            override fun onSeek(process: Int) {
                seekStart = false
                // Worked example: slider 50 with EVT_PLAY_DURATION 300 seeks to 150.
                val f = process.toFloat() / 100
                binding.playerView.controllerCallback?.onSeekTo(
                    (f * EVT_PLAY_DURATION)
                        .toInt()
                )
            }

            override fun onSeekStart() {
                seekStart = true
            }

            // Toggles playback from the player's real state rather than a local flag, then redraws
            // the play button through payload 1.
            override fun onPlay() {
                if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    binding.playerView.onPause()
                    adapter.pauseAnimator()
                } else {
                    binding.playerView.onResume()
                    adapter.startAnimator()
                }
                notifyPlayViewStatus()
            }

            override fun onSpeed() {
                DataStatisticsHelper.userClickActionLog("I60000001", "点击倍速播放按钮")
                // The dialog opens with the current speed preselected.
                val dialog = SetSpeedBottomDialog(playSpeed)
                dialog.setOnClickListener(object : SetSpeedBottomDialog.OnClickListener {
                    override fun onSpeed(speed: Float) {
                        dialog.dismiss()
                        playSpeed = speed
                        setPlaySpeed()
                        adapter.playSpeed = speed
                        adapter.notifyItemChanged(0, 5)
                        // Only 2.0, 1.5 and 1.25 are logged; other speeds change playback without
                        // a statistics entry.
                        when (playSpeed) {
                            2f -> DataStatisticsHelper.userClickActionLog(
                                "I60000004",
                                "倍速播放选择—2.0 X"
                            )

                            1.5f -> DataStatisticsHelper.userClickActionLog(
                                "I60000003",
                                "倍速播放选择—1.5 X"
                            )

                            1.25f -> DataStatisticsHelper.userClickActionLog(
                                "I60000002",
                                "倍速播放选择—1.25 X"
                            )

                        }
                    }
                })
                dialog.show(supportFragmentManager, "speed_dialog")
            }

            override fun onCache() {
                DataStatisticsHelper.userClickActionLog("I60000019", "点击缓存按钮")
                val bean = viewModel.courseLiveData.value
                val courseDetailData = bean?.sylavexTqcourseDTO
                // Caching needs isBuy == 1; with a missing playlist the click does nothing.
                if (courseDetailData?.isBuy == 1) {
                    val list = viewModel.audioCourseListLiveData.value
                    list ?: return
                    CacheDialogFragment(list, tqCourseId!!, bean?.sylavexTqcourseDTO!!, bean?.totalCount!!).show(
                        supportFragmentManager,
                        "cacheDialog")
                } else {
                    showMessage("购买后才能缓存")
                }
            }

            override fun onPlayList() {
                DataStatisticsHelper.userClickActionLog("I60000007", "点击播放列表")
                val bean = viewModel.courseLiveData.value
                val fragment = CourseCatalogueDialogFragment(
                    tqCourseId,
                    courseSize,
                    mediaType,
                    playingCourse,
                    bean?.sylavexTqcourseDTO,
                    viewModel.audioCourseListLiveData.value
                )
                fragment.setOnClickListener(
                    object : CourseCatalogueDialogFragment.OnClickListener {
                        // Old progress is saved before playingCourse changes because the save key
                        // uses it.
                        override fun onPlay(bean: SylavexTqcourse, mediaType: Int) {
                            fragment.dismiss()
                            playingCourse?.let {
                                savePlayProcess()
                            }
                            playingCourse = bean
                            binding.playerView.playWithModel(initPlayerData(bean))
                            notifyPlayCanForwardOrBack()
                        }

                        override fun byXuyuan() {
                            // The floating player is cleared before the purchase flow starts.
                            FloatPlayerHelper.clearFloatPlayer()
                            val bean = viewModel.courseLiveData.value
                            viewModel.buyCourseByXueyuanChannel(
                                context,
                                bean?.sylavexTqcourseDTO?.sylavexAppIndexpd
                            )
                        }

                    })
                fragment.show((context as BaseActivity<*>).supportFragmentManager)
            }

            override fun onPlayForward() {
                DataStatisticsHelper.userClickActionLog("I60000005", "点击前一节")
                val mList = viewModel.audioCourseListLiveData.value
                // Moves to the previous track (index - 1); at index 0 nothing happens.
                mList?.forEachIndexed { index, sylavexTqcourse ->
                    if (playingCourse?.courseId == sylavexTqcourse.courseId) {
                        if (index >= 1) {
                            val bean = mList[index - 1]
                            // The switch runs in the callback passed to selectCourseToPlay, so
                            // playback only changes if that callback is invoked.
                            selectCourseToPlay(
                                context,
                                bean,
                                3,
                                viewModel.courseLiveData.value?.sylavexTqcourseDTO
                            ) { course, _ ->
                                playingCourse?.let {
                                    savePlayProcess()
                                }
                                playingCourse = course
                                binding.playerView.playWithModel(initPlayerData(course))
                                notifyPlayCanForwardOrBack()
                            }
                            return
                        }
                    }
                }
            }

            override fun onPlayBack() {
                DataStatisticsHelper.userClickActionLog("I60000006", "点击后一节")
                val mList = viewModel.audioCourseListLiveData.value
                val size = mList?.size ?: 0
                // Moves to the next track (index + 1); on the last item nothing happens.
                mList?.forEachIndexed { index, sylavexTqcourse ->
                    if (playingCourse?.courseId == sylavexTqcourse.courseId) {
                        if (index + 1 < size) {
                            val bean = mList[index + 1]
                            selectCourseToPlay(
                                context,
                                bean,
                                3,
                                viewModel.courseLiveData.value?.sylavexTqcourseDTO
                            ) { course, _ ->
                                playingCourse?.let {
                                    savePlayProcess()
                                }
                                playingCourse = course
                                binding.playerView.playWithModel(initPlayerData(course))
                                notifyPlayCanForwardOrBack()
                            }
                            return
                        }
                    }
                }
            }

            override fun playStatus(): SuperPlayerDef.PlayerState {
                return binding.playerView.playerState
            }

        })

        binding.playerView.setSuperPlayerListener(object : ISuperPlayerListener {
            override fun onLivePlayEvent(event: Int, param: Bundle?) {
            }

            override fun onVodPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                when (event) {
                    2004 -> { //视频播放开始
                        notifyPlayViewStatus()
                    }
                    2005 -> { //视频播放进度
                        // Progress is dropped without params, when not playing, or while the user
                        // is seeking.
                        if (param == null || binding.playerView.playerState != SuperPlayerDef.PlayerState.PLAYING || seekStart) {
                            return
                        }

                        val position = param.getInt("EVT_PLAY_PROGRESS_MS")
                        EVT_PLAY_DURATION = param.getInt("EVT_PLAY_DURATION")

                        val playInfo: String = DateUtils.formatClock(
                            position
                        )
                        // A zero duration here is shown as zero progress.
                        val duration = param.getInt("EVT_PLAY_DURATION_MS")
                        val progress = param.getInt("EVT_PLAY_PROGRESS_MS")
                        // Integer percentage: progress 45000 of duration 180000 gives 25.
                        adapter.play_process = if (duration > 0) (progress * 100 / duration) else 0

                        adapter.play_process_ms = playInfo
                        adapter.notifyItemChanged(0, 2)
                        return
                    }
                    else -> return
                }
            }

            override fun onLiveNetStatus(status: Bundle?) {
            }

            override fun onVodNetStatus(player: TXVodPlayer?, status: Bundle?) {
            }
        })

        binding.playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
            }

            override fun onStopFullScreenPlay() {
            }

            override fun onClickFloatCloseBtn() {
            }

            override fun onClickSmallReturnBtn() {
            }

            override fun onStartFloatWindowPlay() {
            }

            override fun floatPlayConfig(superPlayerview: SuperPlayerView?) {
            }

            override fun onShowCacheListClick() {
            }

            override fun onError(code: Int) {
            }

            override fun onPlaying() {
                // Stores when playback began.
                startPlayTimeMillis = System.currentTimeMillis()
            }

            override fun onPlayEnd() {
                // Both playback end and pause report progress through uploadPlayRecord.
                uploadPlayRecord()
            }

            override fun onPause() {
                uploadPlayRecord()
            }

        })

    }

    /**
     * Opts in to the EventBus subscription that onPaySuccess depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
