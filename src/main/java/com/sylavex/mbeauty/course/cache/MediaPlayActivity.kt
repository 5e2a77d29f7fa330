/*
 * Plays one downloaded course lesson, chosen from a list of cached lessons passed in as JSON,
 * either as video in a SuperPlayerView or as audio with a rotating cover, a seek bar and
 * previous/next buttons. initView decodes the list, picks the lesson and builds the layout for its
 * type; initData and setListener then rely on binding and playingCourse being set. Player events
 * feed the audio seek bar, clock and play/pause icon, while the seekStart flag stops those updates
 * during a drag. EVT_PLAY_DURATION, taken from progress events, is read back when a drag ends to
 * turn the bar position into a seek target. Lifecycle overrides pause and resume video playback
 * and the cover animation.
 */
package com.sylavex.mbeauty.course.cache

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import android.animation.ObjectAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.glide.ImageLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseActivity
import com.sylavex.mbeauty.databinding.ActivityMediaPlayBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener
import com.tencent.liteav.demo.superplayer.ui.player.Player
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

class MediaPlayActivity : BaseActivity<MediaPlayViewModel>() {

    companion object {
        /**
         * Values for playType, chosen in initView from the lesson's extra1 field.
         */
        val TYPE_AUDIO = 1
        val TYPE_VIDEO = 2

        /**
         * localLesson must be a JSON array of LocalCacheLesson, which initView decodes; playIndex
         * is the position in that array to start with.
         */
        fun launchActivity(context: Context, localLesson: String, playIndex: Int) {
            val intent = Intent(context, MediaPlayActivity::class.java)
            intent.putExtra("localLesson", localLesson)
            intent.putExtra("playIndex", playIndex)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMediaPlayBinding
    private var playingCourse: LocalCacheLesson? = null
    private var cacheList: ArrayList<LocalCacheLesson>? = null
    private var playType = TYPE_VIDEO

    /**
     * Last duration value read from a progress event, used by onStopTrackingTouch to compute the
     * seek target; it stays 0 until the first progress event, so an earlier drag seeks to 0.
     */
    var EVT_PLAY_DURATION = 0

    /**
     * True while the user is dragging the seek bar, so that progress events do not move the bar
     * under the finger.
     */
    private var seekStart = false

    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Set in onPause to whether the player was already paused, so that onResume does not restart
     * playback the user stopped.
     */
    private var mIsManualPause = false

    override fun getLayoutView(): View {
        binding = ActivityMediaPlayBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView() {
        super.initView()
        // A TypeToken is needed for Gson to build a generic list; a missing extra gives null,
        // which the check below handles by closing the screen.
        cacheList = Gson().fromJson<ArrayList<LocalCacheLesson>>(
            intent.getStringExtra("localLesson"), object :
                TypeToken<ArrayList<LocalCacheLesson>>() {}.type)
        if (cacheList == null || cacheList!!.isEmpty()) {
            ToastUtil.show(context, "数据异常")
            finish()
            return
        }

        var playIndex = intent.getIntExtra("playIndex", 0)

        // An index past the end falls back to the last lesson, so a list of 3 with index 5 plays
        // index 2.
        if (playIndex >= cacheList!!.size) {
            playIndex = cacheList!!.size - 1
        }
        playingCourse = cacheList!![playIndex]
        // extra1 "1" selects video and "3" selects audio; any other value keeps the default,
        // TYPE_VIDEO.
        if (playingCourse!!.extra1 == "1") {
            playType = TYPE_VIDEO
        } else if (playingCourse!!.extra1 == "3") {
            playType = TYPE_AUDIO
        }

        var layoutParams: ConstraintLayout.LayoutParams =
            binding.backIv.layoutParams as ConstraintLayout.LayoutParams

        // Pushes the back button below the status bar, since the layout extends behind it.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()

        var layoutParams1 =
            binding.playAudioLayout.imageContentLayout.layoutParams as ConstraintLayout.LayoutParams

        // Sizes the audio area from the screen height minus a fixed dp margin, and the cover below
        // minus a larger margin.
        layoutParams1.height =
            ScreenUtils.getScreenHeight(this) - ScreenUtils.dpToPx(context, 60f)


        var layoutParams2 =
            binding.playAudioLayout.coverImage.layoutParams as FrameLayout.LayoutParams

        layoutParams2.height =
            ScreenUtils.getScreenHeight(this) - ScreenUtils.dpToPx(context, 160f)

        // The video mode hides the audio controls and the player's own back button, because backIv
        // serves as the back control in both modes.
        if (playType == TYPE_VIDEO) {
            binding.backIv.setImageResource(R.drawable.ic_video_back)
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.black
                )
            )
            binding.playAudioLayout.audioContentLayout.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            binding.playerView.showOrHideBackBtn(false)
        } else if (playType == TYPE_AUDIO) {
            binding.backIv.setImageResource(R.drawable.ic_audio_back)
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.wxs_color_background
                )
            )

            // Turns the cover one full circle every 6000 ms at constant speed, repeating until
            // paused or cancelled.
            rotationAnimator = ObjectAnimator.ofFloat(
                binding.playAudioLayout.coverImage, "rotation", 0f, 359f
            )
            rotationAnimator?.repeatCount = ObjectAnimator.INFINITE
            rotationAnimator?.interpolator = LinearInterpolator()
            rotationAnimator?.duration = 6000

            binding.playAudioLayout.functionLayout.visibility = View.GONE
            binding.playAudioLayout.audioContentLayout.visibility = View.VISIBLE

            startAnimator()
        }
        // Both modes loop the current lesson.
        binding.playerView.setLoop(true)
        binding.playerView.disableGesture(false)
    }

    /**
     * Starts the animator when it is not running and resumes it when it is paused; it does nothing
     * in video mode, where no animator exists.
     */
    private fun startAnimator() {
        if (rotationAnimator != null) {
            if (!rotationAnimator!!.isRunning) {
                rotationAnimator!!.start()
            }

            if (rotationAnimator!!.isPaused) {
                rotationAnimator!!.resume()
            }
        }
    }

    private fun pauseAnimator() {
        if (rotationAnimator != null) {
            if (rotationAnimator!!.isRunning) {
                rotationAnimator!!.pause()
            }
        }
    }

    /**
     * Starts playback of the chosen lesson and fills the audio controls for it.
     */
    override fun initData() {
        super.initData()
        binding.playerView.playWithModel(initPlayerData(playingCourse?.filePath))
        notifyView()
    }

    /**
     * Each lesson switch builds a new model from the file path plus the fixed app id and pSign
     * from AppConstant.
     */
    private fun initPlayerData(url: String?): SuperPlayerModel {
        val model = SuperPlayerModel()
        model.url = url
        val superPlayerId = SuperPlayerVideoId()
        superPlayerId.pSign = AppConstant.TX_PLAYER__P_SIGN
        model.videoId = superPlayerId
        model.appId = AppConstant.TX_PLAYER_APP_ID
        return model
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun setListener() {
        super.setListener()

        binding.backIv.setOnClickListener { onBackPressed() }

        binding.playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                binding.playerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            override fun onStopFullScreenPlay() {
            }

            // Closing the floating window releases and resets the player before ending the
            // activity.
            override fun onClickFloatCloseBtn() {
                binding.playerView.release()
                binding.playerView.resetPlayer()
                binding.playerView.releaseWithoutActivityFloatPlayer()
                finish()
            }

            override fun onClickSmallReturnBtn() {}
            // The floating player outlives the activity, so switching to it just finishes this
            // screen.
            override fun onStartFloatWindowPlay() {
                finish()
            }

            override fun floatPlayConfig(view: SuperPlayerView) {}
            override fun onShowCacheListClick() {}
            override fun onPause() {}
            override fun onPlaying() {}
            override fun onPlayEnd() {}
            override fun onError(code: Int) {}
        })

        binding.playerView.setSuperPlayerListener(object : ISuperPlayerListener {
            override fun onVodNetStatus(player: TXVodPlayer?, status: Bundle?) {

            }

            override fun onLivePlayEvent(event: Int, param: Bundle?) {
            }

            override fun onLiveNetStatus(status: Bundle?) {
            }

            override fun onVodPlayEvent(
                player: TXVodPlayer?, event: Int, param: Bundle?
            ) {
                // A resolution change resizes the view only in window mode, where the height
                // follows the video's aspect ratio.
                if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                    if (param != null) {
                        if (binding.playerView.playerMode == SuperPlayerDef.PlayerMode.WINDOW) {
                            val width = param.getInt(TXLiveConstants.EVT_PARAM1)
                            val height = param.getInt(TXLiveConstants.EVT_PARAM2)
                            if (width > 0 && height > 0) {
                                // This keeps the video's aspect ratio, scaled against the screen
                                // width. For example, 1920x1080 on a 1080-pixel-wide screen gives
                                // 1080 * 1080 / 1920 = 607.
                                val videoHeight = height * ScreenUtils.getScreenWidth(context as Activity) / width
                                binding.playerView.layoutParams.height =
                                    videoHeight
                            }
                        }
                    }
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    // Once playback begins, the play/pause icon is refreshed to match the player
                    // state.
                    notifyPlayViewStatus()
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS && param != null) {
                    // Progress is shown only while playing and while no drag is in progress.
                    if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                        if (!seekStart) {

                            val play_progress_ms = param.getInt("EVT_PLAY_PROGRESS_MS")
                            EVT_PLAY_DURATION = param.getInt("EVT_PLAY_DURATION")
                            val playTime = DateUtils.formatClock(play_progress_ms);
                            val duration = param.getInt("EVT_PLAY_DURATION_MS")
                            // Percentage of the track played, in 0..100. For example, 45 000 ms of
                            // 180 000 ms gives 45 000 * 100 / 180 000 = 25. The multiplication
                            // happens before the division so integer math keeps the precision. A
                            // duration of 0 ms gives 0 here.
                            var progress = if (duration > 0) (param.getInt("EVT_PLAY_PROGRESS_MS") * 100 / duration) else 0
                            // The bar never shows below 1, so 500 ms of 180 000 ms, which rounds
                            // to 0, is shown as 1.
                            if (progress < 1) {
                                progress = 1
                            }
                            binding.playAudioLayout.seekBar.progress = progress
                            binding.playAudioLayout.playProcess.text = playTime
                        }

                    }
                }
            }

        })

        binding.playAudioLayout.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekStart = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekStart = false
                // The bar runs 0..100, so a bar at 40 with EVT_PLAY_DURATION 300 seeks to 0.4 *
                // 300 = 120.
                val pos = seekBar!!.progress.toFloat() / 100
                binding.playerView.controllerCallback?.onSeekTo((pos * EVT_PLAY_DURATION).toInt())

            }
        })

        // Toggles between pause and resume based on the current player state, keeps the cover
        // rotation in step, then updates the icon.
        binding.playAudioLayout.playStatusBtn.setOnClickListener {
            if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                binding.playerView.onPause()

                pauseAnimator()

            } else {
                binding.playerView.onResume()
                startAnimator()
            }
            notifyPlayViewStatus()
        }

        // playForward moves to the lesson before the current one, matched by subId; for example,
        // if the current lesson is at index 2, index 1 plays next. Nothing happens at index 0.
        binding.playAudioLayout.playForward.setOnClickListener {
            cacheList?.forEachIndexed { index, localLesson ->
                if (playingCourse?.subId == localLesson.subId && index >= 1) {
                    playingCourse = cacheList!![index - 1]
                    binding.playerView.playWithModel(initPlayerData(playingCourse?.filePath))
                    notifyPlayCanForwardOrBack()
                    notifyView()
                    return@setOnClickListener
                }
            }

        }

        // playBack moves to the lesson after the current one, matched by subId, and does nothing
        // on the last lesson.
        binding.playAudioLayout.playBack.setOnClickListener {
            val size = cacheList?.size ?: 0
            cacheList?.forEachIndexed { index, localLesson ->
                if (playingCourse?.subId == localLesson.subId && index + 1 < size) {
                    playingCourse = cacheList!![index + 1]
                    binding.playerView.playWithModel(initPlayerData(playingCourse?.filePath))
                    notifyPlayCanForwardOrBack()
                    notifyView()
                    return@setOnClickListener
                }
            }
        }
    }

    /**
     * Enables and re-icons the two step buttons from the current lesson's position; for example,
     * with 3 lessons and the current one at index 0, playForward is disabled and playBack is
     * enabled.
     */
    private fun notifyPlayCanForwardOrBack() {
        var canForward = false
        var canBack = false
        val size = cacheList?.size ?: 0
        // stop at the first lesson matching the one being played
        run search@{
            cacheList?.forEachIndexed { index, localLesson ->
                if (playingCourse?.subId == localLesson.subId) {
                    if (index > 0) {
                        canForward = true
                    }

                    if (index + 1 < size) {
                        canBack = true
                    }
                    return@search
                }
            }
        }

        binding.playAudioLayout.playForward.setImageResource(if (canForward) R.drawable.ic_prev_able else R.drawable.ic_prev_disable)
        binding.playAudioLayout.playForward.isEnabled = canForward

        binding.playAudioLayout.playBack.setImageResource(if (canBack) R.drawable.ic_next_able else R.drawable.ic_next_disable)
        binding.playAudioLayout.playBack.isEnabled = canBack
    }

    /**
     * Shows the pause icon only while playing and the play icon in every other state.
     */
    private fun notifyPlayViewStatus() {
        val resId = if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
            R.drawable.ic_pause
        } else {
            R.drawable.ic_play
        }
        binding.playAudioLayout.playStatusBtn.setImageResource(resId)
    }

    /**
     * Only audio mode has these controls; it fills the title, cover image and total-time text from
     * the current lesson's fields, then refreshes the step buttons.
     */
    private fun notifyView() {
        if (playType == TYPE_AUDIO) {
            binding.playAudioLayout.title.text = playingCourse?.subCoverPath
            ImageLoader.getInstance().loadImage(context, binding.playAudioLayout.coverImage, playingCourse?.subTitle)
            binding.playAudioLayout.totalTime.text = playingCourse?.superBanner
            notifyPlayCanForwardOrBack()
        }
    }

    /**
     * Outside float mode a video is paused when the activity leaves the foreground, and
     * setNeedToPause(true) is set on the player view while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        if (playType == TYPE_VIDEO) {
            if (binding.playerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
                mIsManualPause = binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
                binding.playerView.onPause()
                binding.playerView.setNeedToPause(true)

                pauseAnimator()
            }
        }
    }

    /**
     * Playback resumes only if it had started, no VIP view is showing and the user had not paused
     * it, and a floating player is brought back into the window.
     */
    override fun onResume() {
        super.onResume()
        if (playType == TYPE_VIDEO) {
            if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING
                || binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
            ) {
                // activity切到前台后，SuperPlayerView恢复播放
                if (!binding.playerView.isShowingVipView && !mIsManualPause) {
                    binding.playerView.onResume()

                    startAnimator()
                }
                if (binding.playerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                    binding.playerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
                }
            }
            binding.playerView.setNeedToPause(false)
        }
    }

    /**
     * Cancelling the animator stops its endless repeat before the activity goes away, and the
     * player is reset with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.playerView.resetPlayer()
    }

    /**
     * In landscape video, back first returns the player to window mode and consumes the press; a
     * second press leaves the activity.
     */
    override fun onBackPressed() {
        if (playType == TYPE_VIDEO) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                binding.playerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
                return
            }
        }
        super.onBackPressed()
    }
}
