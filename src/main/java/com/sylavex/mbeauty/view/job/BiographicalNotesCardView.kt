/*
 * Shows one biographical-notes bean as a card: name, expected position, self-evaluation, a header
 * image loaded through ImageLoader, and tags in a horizontal list fed by a JobTagAdapter. The
 * binding inflates itself into this FrameLayout, and init attaches the tag list before any data
 * arrives. setData hides the hidden marker, so isHide has to be called after setData for the
 * marker and the dimming to show. Select mode is read from selectIv's visibility, which
 * setSelectMode writes.
 */
package com.sylavex.mbeauty.view.job

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.sylavex.mbeauty.databinding.CardViewBiographicalNotesBinding
import com.sylavex.mbeauty.entity.job.MainBiographicalNotesBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.invisible
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.adapter.JobTagAdapter

class BiographicalNotesCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * With attachToParent set to true, the card layout becomes this FrameLayout's child.
     */
    private val binding = CardViewBiographicalNotesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * This lazy is unsynchronized, and the init block is its first reader, so the adapter exists
     * as soon as the card is built.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { JobTagAdapter() }

    val selectIv: ImageView get() = binding.selectIv

    init {
        binding.tagRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tagRv.adapter = adapter
    }

    /**
     * Shows hideIv and dims five content views to 30% opacity; selectIv and hideIv keep full
     * opacity.
     */
    fun isHide() {
        binding.hideIv.visible()
        binding.headImg.alpha = 0.3f
        binding.name.alpha = 0.3f
        binding.jobName.alpha = 0.3f
        binding.tagRv.alpha = 0.3f
        binding.personDescription.alpha = 0.3f
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as not selecting.
     */
    val isSelectMode: Boolean
        get() = selectIv.visibility == View.VISIBLE


    fun setData(bean: MainBiographicalNotesBean) {
        binding.hideIv.gone()
        binding.name.text = bean.name
        binding.jobName.text = bean.expectedPosition
        binding.personDescription.text = bean.selfEvaluation
        ImageLoader.getInstance().loadImage(context, binding.headImg, bean.headerImg)

        // 标签
        if (bean.tags.isNullOrEmpty()) {
            // INVISIBLE keeps the row's space, so cards with and without tags keep the same
            // height; the adapter keeps whatever list it held before.
            binding.tagRv.invisible()
        } else {
            binding.tagRv.visible()
            adapter.setNewInstance(bean.tags)
        }
    }

    /**
     * Expects a View visibility constant (VISIBLE, INVISIBLE or GONE), which isSelectMode reads
     * back.
     */
    fun setSelectMode(visibility: Int) {
        binding.selectIv.visibility = visibility
    }

}
