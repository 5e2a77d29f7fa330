/*
 * Hosts a vertical paged RecyclerView of short videos and keeps one player running at a time. A
 * PagerSnapHelper turns each item into a full page. When scrolling stops on a new page, playAt
 * stops the previous item's player, starts the new one with its itemUrl, and the action listener
 * receives the position. currentPosition links all of this: the getters, pause/resume/release and
 * playAt all find the player view through it, and NO_POSITION means nothing is playing.
 */
package com.sylavex.mbeauty.VideoRecommend.short_video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.SuperShortVideoViewBinding
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean

/**
 * The vertical short-video feed: one video per page, the page that settles on screen plays and
 * the action listener is told its position.
 */
class SuperShortVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = SuperShortVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private var currentPosition = RecyclerView.NO_POSITION
    private var actionListener: ((Int) -> Unit)? = null

    val adapter = ShortVideoPlayAdapter()

    /**
     * getOrNull returns null for NO_POSITION (-1) or for an index past the end of the list.
     */
    val currentPlayData: ShortVideoListBean?
        get() = adapter.data.getOrNull(currentPosition)

    val currentPlayVideoDuration: Float
        get() = currentPlayerView()?.duration ?: 0f

    init {
        binding.rvSuperShortVideo.layoutManager = layoutManager
        binding.rvSuperShortVideo.adapter = adapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvSuperShortVideo)
        binding.rvSuperShortVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // The snap view can be null when nothing is laid out; settling back on the same
                // page starts nothing new.
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                if (position != currentPosition) {
                    playAt(position)
                    actionListener?.invoke(position)
                }
            }
        })
    }

    fun setOnActionListener(listener: (Int) -> Unit) {
        actionListener = listener
    }

    /** Page 1 replaces the feed and plays its first video; later pages are appended. */
    fun setVideoData(list: ArrayList<ShortVideoListBean>, start: Int) {
        // Resetting currentPosition first stops playAt(0) from destroying a player at an index of
        // the list being replaced.
        if (start == 1) {
            currentPosition = RecyclerView.NO_POSITION
            adapter.setNewInstance(list)
            // This is posted so the new rows are laid out before playAt looks up the view holder;
            // an empty first page plays nothing.
            binding.rvSuperShortVideo.post { if (list.isNotEmpty()) playAt(0) }
        } else {
            adapter.addData(list)
        }
    }

    private fun currentPlayerView(): TXVideoBaseView? =
        binding.rvSuperShortVideo.findViewHolderForAdapterPosition(currentPosition)
            ?.itemView?.findViewById(R.id.short_player_view)

    private fun playAt(position: Int) {
        // The old player is stopped before currentPosition moves, because currentPlayerView reads
        // currentPosition.
        currentPlayerView()?.onDestroy()
        currentPosition = position
        currentPlayerView()?.startPlay(currentPlayData?.itemUrl)
    }

    fun pausePlay() {
        currentPlayerView()?.pausePlay()
    }

    fun resumePlay() {
        currentPlayerView()?.resumePlay()
    }

    /**
     * After this call, settling on the same page again counts as a change and restarts playback.
     */
    fun releasePlay() {
        currentPlayerView()?.onDestroy()
        currentPosition = RecyclerView.NO_POSITION
    }
}
