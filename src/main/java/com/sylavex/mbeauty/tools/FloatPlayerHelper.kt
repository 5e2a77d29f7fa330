/*
 * Shows one floating mini-player at a time over the app, for a video course, an audio course or a
 * live stream. Each play method returns early if a float view already exists, records the mode in
 * currentFloatMode and builds its views on the MainActivityV4 instance found through BaseManager.
 * It then hands the content to FloatPlayerManager to build and show the window. The course is
 * stored as the player view's tag under id superVodPlayerView, which is how uploadFloatPlayRecord
 * finds it to save progress locally and report it. saveResumeActivity has to run before a float is
 * shown, so that the return buttons can reopen the page through resumeActivityPlay.
 */
package com.sylavex.mbeauty.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.evlelor.commonframe.base.BaseManager
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.SPUtils
import com.luck.picture.lib.R
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.mws.utils.LogRequestUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.mws.utils.float_play.FloatPlayerManager
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.event.ClearPlayingCourseEvent
import com.sylavex.mbeauty.event.CourseChangeEvent
import org.greenrobot.eventbus.EventBus
import app.glide.ImageLoader
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener
import com.tencent.rtmp.TXVodPlayer

object FloatPlayerHelper {
    /**
     * These values go into currentFloatMode, where -1 means no float is open; only the video and
     * audio modes get progress upload and data reset.
     */
    const val PLAY_MODE_VIDEO = 0x01//视频
    const val PLAY_MODE_LIVE = 0x02//直播
    const val PLAY_MODE_AUDIO = 0x03//语音

    /**
     * Set together by saveResumeActivity. Because this is the activity's own Intent object, extras
     * added later in resumeActivityPlay are written into that same instance.
     */
    private var targetIntent: Intent? = null
    private var targetActivity: Class<Any>? = null
    /**
     * Reset whenever playback starts (onPlaying for video, event 2004 for audio);
     * uploadFloatPlayRecord subtracts it from the current time to get the watch duration.
     */
    private var startPlayTimeMillis = 0L
    /**
     * Written by each play method and reset to -1 by clearFloatPlayer; uploadFloatPlayRecord and
     * clearFloatPlayer branch on it.
     */
    var currentFloatMode = -1
        @JvmName("currentFloatMode") get

    fun getCurrentFloatMode() = currentFloatMode

    /**
     * Video mode takes vodinfo.hdMp4Url and every other mode takes vodinfo.mp3Url. A null vodinfo
     * leaves both the url and fileId null, while the signature and app id always come from
     * AppConstant.
     */
    private fun initPlayerData(
        bean: SylavexTqcourse,
        mediaType: Int = PLAY_MODE_VIDEO
    ): SuperPlayerModel {
        val model = SuperPlayerModel()
        val videoId = SuperPlayerVideoId()
        model.url = if (mediaType == PLAY_MODE_VIDEO) bean.vodinfo?.hdMp4Url else bean.vodinfo?.mp3Url
        videoId.fileId = bean.vodinfo?.fileId
        videoId.pSign = AppConstant.TX_PLAYER__P_SIGN
        model.videoId = videoId
        model.appId = AppConstant.TX_PLAYER_APP_ID
        return model
    }

    /**
     * 回到之前打开播放的页面
     */
    fun resumeActivityPlay(context: Context) {
        // Does nothing until saveResumeActivity has captured an Activity; the saved class is set
        // again so the Intent targets that page from the given context.
        if (targetActivity != null && targetIntent != null) {
            targetIntent?.putExtra("float_play_source", true)
            targetIntent?.setClass(context, targetActivity!!)
            context.startActivity(targetIntent)
        }
    }

    // 保存播放进度
    private fun savePlayProcess(playProgress: Float, data: SylavexTqcourse) {
        // With a user whose memCard is M1 and courseId 42, the key is course_play_record_M1_42.
        // With no user info, the member part is empty and the key is course_play_record__42.
        val memCard = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard ?: ""
        SPUtils.put(
            AppUtils.applicationContext(),
            "course_play_record_$memCard" + "_" + data.courseId,
            playProgress
        )
    }

    /**
     * 上传浮窗的播放记录
     */
    fun uploadFloatPlayRecord() {
        // Live mode is excluded, and the live player view never gets a course tag, so live
        // playback is neither saved nor reported.
        if (currentFloatMode == PLAY_MODE_VIDEO || currentFloatMode == PLAY_MODE_AUDIO) {
            val playerView =
                FloatPlayerManager.getFloatPlayerView()?.contentView?.findViewById<SuperPlayerView>(R.id.superVodPlayerView)
            when (val tag = playerView?.tag) {
                is SylavexTqcourse -> {
                    // A course without an id is reported as -1.
                    val id = tag.courseId ?: "-1"
                    // playProgress is scaled by 1000 and truncated, so 12.5 becomes 12500.
                    val playDuration = (playerView.playProgress * 1000).toInt()
                    // Time since the last playback start, sent as a string.
                    val watchDuration = "${System.currentTimeMillis() - startPlayTimeMillis}"
                    //保存浮窗播放进度
                    savePlayProcess(playerView.playProgress, tag)
                    LogRequestUtils.videoPlayRecord(id, playDuration, watchDuration, 1)
                }
                else -> {
                    LogUtil.e("qmz-->", " float video tag data is null")
                }
            }
        }
    }

    /**
     * 关闭浮窗，如果有必要会保存视频播放进度
     */
    fun clearFloatPlayer(context: Context? = null) {
        //如果有必要保存上一个浮窗播放进度
        uploadFloatPlayRecord()
        // The upload above has to run before release below, since it reads the player view that
        // release discards.
        if (currentFloatMode == PLAY_MODE_VIDEO || currentFloatMode == PLAY_MODE_AUDIO) {
            FloatPlayerDataHelper.restData()
        }
        // Resetting the mode lets the next play call be classified afresh.
        currentFloatMode = -1
        FloatPlayerManager.release()
    }

    /**
     * 保存用户打开浮窗页面之前播放的页面
     */
    fun saveResumeActivity(context: Context) {
        // A non-Activity context is ignored, so the previously saved page stays the return target.
        if (context is Activity) {
            targetIntent = context.intent
            targetActivity = context.javaClass
        }
    }

    /**
     * 播放视频课程
     */
    fun playVideoCourse(
        playingCourse: SylavexTqcourse,
        process: Double
    ) {
        // A float that is already open blocks a new one; callers must clear it first or the
        // request is silently dropped.
        if (FloatPlayerManager.getFloatPlayerView() != null) return
        currentFloatMode = PLAY_MODE_VIDEO
        val activity = BaseManager.getInstance().getActivity(MainActivityV4::class.java.simpleName)
        val cardView = CardView(activity)
        cardView.radius = dp2px(4).toFloat()
        val playerView = SuperPlayerView(activity)
        // The tag and id are what uploadFloatPlayRecord relies on to find the course and its
        // progress.
        playerView.tag = playingCourse
        playerView.id = R.id.superVodPlayerView
        // The given position becomes the start time, so playback resumes where the course page
        // left off.
        playerView.startTime = process
        playerView.setRenderMode(0)
        playerView.disableGesture(true)
        playerView.useControlView(false)
        playerView.playWithModel(initPlayerData(playingCourse))
        playerView.setLoop(true)
        // Only pause, end and playing react. Pause and end report progress, and playing restarts
        // the watch clock, so each resume begins a new watch interval.
        playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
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

            override fun onShowCacheListClick() {
            }

            override fun floatPlayConfig(view: SuperPlayerView?) {
            }

            override fun onPlayEnd() {
                uploadFloatPlayRecord()
            }

            override fun onError(code: Int) {
            }

            override fun onPause() {
                uploadFloatPlayRecord()
            }

            override fun onPlaying() {
                startPlayTimeMillis = System.currentTimeMillis()
            }
        })
        cardView.addView(playerView)
        val closeImg = ImageView(activity)
        closeImg.setImageResource(R.drawable.float_video_close)
        val padding = dp2px(8)
        closeImg.setPadding(padding, padding, padding, padding)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Closing goes through clearFloatPlayer, so progress is saved and reported before the
        // window is released.
        closeImg.onClickAction(
            "I80000002",
            "点击关闭",
            { clearFloatPlayer() })
        cardView.addView(closeImg, layoutParams)
        val backImg = ImageView(activity)
        backImg.setImageResource(R.drawable.float_video_back)
        val layoutParams1 = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The close button keeps the FrameLayout default top-start corner, while the back button
        // is pushed to the top-end corner.
        layoutParams1.gravity = Gravity.END
        backImg.setPadding(padding, padding, padding, padding)
        backImg.onClickAction(
            "I80000001",
            "点击进入课程详情页",
            { resumeActivityPlay(activity) })
        cardView.addView(backImg, layoutParams1)
        val width = dp2px(230)
        val height = dp2px(130)
        // The layoutParams are non-null only because addView above gave the player default ones;
        // reading them earlier would give null.
        val playerViewLP = playerView.layoutParams
        playerViewLP.height = height
        playerViewLP.width = width
        // The window is built on the application context with the same 230 by 130 dp size as the
        // player, and it cannot be dragged.
        FloatPlayerManager.builder(AppUtils.applicationContext())
            .setContentView(cardView)
            .setHeight(height)
            .setWidth(width)
            .setPositionRatio(0, 0.5f)
            .setSizeRatio(1, 0.3f)
            .setGravity(3)
            .setDraggable(false)
            .build()
        // build must come first, because show is called on the view it creates.
        FloatPlayerManager.getFloatPlayerView().show()
    }

    /**
     * 播放音频课程
     */
    fun playAudioCourse(
        playingCourse: SylavexTqcourse,
        process: Double
    ) {
        if (FloatPlayerManager.getFloatPlayerView() != null) return
        currentFloatMode = PLAY_MODE_AUDIO
        val activity = BaseManager.getInstance().getActivity(MainActivityV4::class.java.simpleName)
        // The layout is inflated with no parent. The non-null asserts require the layout to
        // contain each of these views, while play_time is optional and handled with safe calls.
        val rootView = LayoutInflater.from(activity).inflate(R.layout.float_audio_play_layout, null)
        val playerView = rootView.findViewById<SuperPlayerView>(R.id.superVodPlayerView)!!
        val coverImg = rootView.findViewById<ImageView>(R.id.cover_img)!!
        val closeImg = rootView.findViewById<View>(R.id.close_btn)!!
        val titleTv = rootView.findViewById<TextView>(R.id.title)!!
        val howlongTv = rootView.findViewById<TextView>(R.id.play_time)
        val playCtrl = rootView.findViewById<ImageButton>(R.id.pause_btn)!!
        // The event is posted before clearing, so subscribers hear about the close while the
        // player still exists and progress is uploaded.
        closeImg.onClickAction(
            "I70000002",
            "点击关闭"
        ) {
            //发送事件通知关闭浮窗
            EventBus.getDefault().post(ClearPlayingCourseEvent())
            //关闭浮窗
            clearFloatPlayer()
        }

        playerView.tag = playingCourse
        playerView.startTime = process
        playerView.setRenderMode(0)
        playerView.disableGesture(true)
        playerView.useControlView(false)
        playerView.playWithModel(initPlayerData(playingCourse, PLAY_MODE_AUDIO))
        val playerListener = object : ISuperPlayerListener {
            override fun onLiveNetStatus(status: Bundle?) {}
            override fun onLivePlayEvent(event: Int, param: Bundle?) {}
            override fun onVodNetStatus(player: TXVodPlayer?, status: Bundle?) {}
            override fun onVodPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                // Event 2004 restarts the watch clock and shows the play icon. Event 2005 updates
                // the elapsed/total text only while a param bundle exists and the player is in the
                // PLAYING state.
                when (event) {
                    2004 -> {
                        startPlayTimeMillis = System.currentTimeMillis()
                        playCtrl.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.float_audio_play_bg))
                    }
                    2005 -> {
                        if (param != null && playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                            // Progress milliseconds from the event are formatted by
                            // DateUtils.formatClock and joined with the course's duration string.
                            howlongTv?.text = DateUtils.formatClock(param.getInt("EVT_PLAY_PROGRESS_MS")) + "/" + playingCourse.vodinfo?.duration
                        }
                    }
                }
            }
        }
        playerView.setSuperPlayerListener(playerListener)
        // Initial text shown before any progress event arrives.
        howlongTv?.text = "00:00/" + playingCourse.vodinfo?.duration
        titleTv.text = playingCourse.title
        val imageLoader = ImageLoader.getInstance()
        imageLoader.loadImageWithSize(
            AppUtils.applicationContext(),
            coverImg, playingCourse.coverImg, dp2px(2)
        )
        playCtrl.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.float_audio_play_bg))
        // Taps on the card outside the inner buttons return to the saved page.
        rootView.onClickAction(
            "I70000001",
            "点击进入音频播放页"
        ) { resumeActivityPlay(activity) }
        // Toggles playback and swaps the icon to match. A CourseChangeEvent is posted either way,
        // but its course is set only when resuming, which is how subscribers tell a resume from a
        // pause.
        playCtrl.onClick {
            val changeEvent = CourseChangeEvent()
            if (playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                playCtrl.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.float_audio_pause_bg))
                playerView.onPause()
                playerView.setNeedToPause(true)
            } else {
                playCtrl.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.float_audio_play_bg))
                playerView.onResume()
                playerView.setNeedToPause(false)
                changeEvent.course = playingCourse
            }
            EventBus.getDefault().post(changeEvent)
        }
        // The window spans the full screen width and no explicit height is set, so its height
        // comes from the inflated layout and the size ratio.
        FloatPlayerManager.builder(AppUtils.applicationContext())
            .setContentView(rootView)
            .setWidth(ScreenUtils.screenWidth())
            .setPositionRatio(0, 0.9f)
            .setSizeRatio(1, 0.83f)
            .setGravity(3)
            .setDraggable(false)
            .build()
        FloatPlayerManager.getFloatPlayerView().show()
    }

    /**
     * 播放直播
     */
    fun playLive(model: SuperPlayerModel) {
        // Unlike the course players, no tag or start time is set, since live playback has no
        // course progress to save.
        if (FloatPlayerManager.getFloatPlayerView() != null) return
        currentFloatMode = PLAY_MODE_LIVE
        val activity = BaseManager.getInstance().getActivity(MainActivityV4::class.java.simpleName)
        val cardView = CardView(activity)
        cardView.radius = dp2px(4).toFloat()
        val playerView = SuperPlayerView(activity)
        playerView.id = R.id.superVodPlayerView
        playerView.playWithModel(model)
        playerView.setRenderMode(0)
        playerView.disableGesture(true)
        playerView.useControlView(false)
        cardView.addView(playerView)
        val closeImg = ImageView(activity)
        closeImg.setImageResource(R.drawable.float_video_close)
        val padding = dp2px(8)
        closeImg.setPadding(padding, padding, padding, padding)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Closing here only releases the window through FloatPlayerManager, without the progress
        // upload or data reset that clearFloatPlayer performs.
        closeImg.onClickAction(
            "A300020",
            "直播浮窗——点击关闭按钮",
            { FloatPlayerManager.release() })
        cardView.addView(closeImg, layoutParams)
        val backImg = ImageView(activity)
        backImg.setImageResource(R.drawable.float_video_back)
        val layoutParams1 = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams1.gravity = Gravity.END
        backImg.setPadding(padding, padding, padding, padding)
        backImg.onClickAction(
            "A300019",
            "直播浮窗——点击进入直播播放页",
            { resumeActivityPlay(activity) })
        cardView.addView(backImg, layoutParams1)
        val width = dp2px(230)
        val height = dp2px(130)
        // This works for the same reason as in playVideoCourse: addView above already attached
        // default layout params.
        val playerViewLP = playerView.layoutParams
        playerViewLP.height = height
        playerViewLP.width = width
        FloatPlayerManager.builder(AppUtils.applicationContext())
            .setContentView(cardView)
            .setHeight(height)
            .setWidth(width)
            .setPositionRatio(0, 0.5f)
            .setSizeRatio(1, 0.3f)
            .setGravity(3)
            .setDraggable(false)
            .build()
        FloatPlayerManager.getFloatPlayerView().show()
    }
}
