/*
 * Wraps a SuperPlayerView, with its control bar off and looping on, under an ImageView cover.
 * startPlay loads the url into the player and hides the cover. onDestroy resets the player and
 * shows the cover again, so a page shows its cover until it plays.
 */
package com.sylavex.mbeauty.VideoRecommend.short_video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView

/**
 * One page of the short-video feed: the player with the video's cover over it until it plays.
 */
class TXVideoBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val playerView = SuperPlayerView(context)

    val coverView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    /** Length of the video playing here, in seconds. */
    val duration: Float
        get() = playerView.duration

    init {
        playerView.useControlView(false)
        playerView.setLoop(true)
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The cover is added after the player so it draws on top of it.
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun startPlay(url: String?) {
        // A null url is passed on as an empty string.
        playerView.playWithModel(SuperPlayerModel().apply { this.url = url ?: "" })
        coverView.visibility = View.GONE
    }

    fun pausePlay() = playerView.onPause()

    fun resumePlay() = playerView.onResume()

    fun onDestroy() {
        playerView.resetPlayer()
        coverView.visibility = View.VISIBLE
    }
}
