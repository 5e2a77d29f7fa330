/*
 * Shows groups of topic collections as fixed-width columns. Each adapter item is a list, and its
 * entries are stacked as inflated topic rows inside the holder's container. Every convert call
 * clears the container and rebuilds all rows, so rows from a recycled holder never linger. A row
 * click first notifies the optional listener and then opens the circle detail screen.
 */
package com.sylavex.mbeauty.home.adapter.community

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.databinding.RecyclerviewCommunityTopTopicItemBinding
import com.sylavex.mbeauty.entity.community.BaiyiTrendsCollection
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class CommunityTopTopicAdapter() :
    BaseQuickAdapter<ArrayList<BaiyiTrendsCollection>, BaseViewHolder>(R.layout.recyclerview_community_top_topic) {
    private var listener: OnAdapterItemListener? = null
    /**
     * Column width in pixels. While it is zero or negative, convert sets it to two thirds of the
     * screen width (a 1080 px screen gives 720) and reuses it on later binds.
     */
    var itemWidth = 0



    private fun genTopic(bean: BaiyiTrendsCollection): View {
        val binding =
            RecyclerviewCommunityTopTopicItemBinding.inflate(LayoutInflater.from(context))
        ImageLoader.getInstance()
            .loadImageWithSize(
                context,
                binding.topicImg,
                bean.shareImg,
                ScreenUtils.dp2px(context, 2f)
            )
        // Prepends "#" unconditionally, so a title that already starts with "#" shows two of them.
        binding.topicTitle.text = "#${bean.collectionTitle}"
        binding.root.onClick {
            listener?.onClick()
            CircleDetailActivity.launchActivity(context, bean.id)
        }
        // Falls back to "0" when the formatter returns null or empty, so the line never shows the
        // suffix alone.
        val readCount = DataUtils.studyPersonNumberFormat(bean.readCount)
        binding.topicDesc.text =
            "${if (!readCount.isNullOrEmpty()) readCount else "0"}阅读 "
        return binding.root
    }

    fun setOnAdapterItemListener(l: OnAdapterItemListener) {
        listener = l
    }

    override fun convert(holder: BaseViewHolder, item: ArrayList<BaiyiTrendsCollection>) {
        if (itemWidth <= 0) {
            // The context must be an Activity here, or this cast throws.
            itemWidth = (ScreenUtils.getScreenWidth(context as Activity)) * 2 / 3
        }
        val topicItemLayout = holder.getView<LinearLayout>(R.id.topicContainerLayout)

        topicItemLayout.layoutParams.width = itemWidth
        // Clears rows left by an earlier bind of this recycled holder before the new rows are
        // added.
        if (topicItemLayout.childCount > 0) {
            topicItemLayout.removeAllViews()
        }
        item.forEach {
            topicItemLayout.addView(genTopic(it))
        }

    }

    interface OnAdapterItemListener {
        fun onClick()
    }
}
