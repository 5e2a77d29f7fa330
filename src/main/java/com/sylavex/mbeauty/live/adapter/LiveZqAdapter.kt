/*
 * Drives the live zone's detail list, where each row's type field picks one of four layouts: cover
 * image, ad banner, session list or introduction. The screen passes in the total session count,
 * the reminder flag and the live status through setters, and gets taps back through
 * OnClickListener. The setters only store values, so the screen must call notify itself. A
 * non-empty payload on the session row rebinds only the reservation button. The session row builds
 * a fresh ZqLiveListAdapter on each full bind and offers "more" while fewer sessions are shown
 * than the total.
 */
package com.sylavex.mbeauty.live.adapter

import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.databinding.RecyclerviewLiveZqIntroductionBinding
import com.sylavex.mbeauty.databinding.RecyclerviewLiveZqLiveListBinding
import com.sylavex.mbeauty.databinding.RecyclerviewLiveZqTopBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.LiveZqItemFormatBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.utils.DataUtils

/**
 * 直播专区详情: cover, adverts, the sessions of the series (reserve, more) and the introduction.
 */
class LiveZqAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the values of LiveZqItemFormatBean.type; getItemViewType returns that value
     * unchanged, and any value not listed falls through to the introduction layout.
     */
    companion object {
        const val TYPE_TOP = 1 //顶部封面
        const val TYPE_ADVERT = 2 //广告
        const val TYPE_SETS_COURSE = 3 //专区直播列表
        const val TYPE_INTRODUCTION = 4 //介绍
    }

    val data = ArrayList<LiveZqItemFormatBean>()
    /**
     * Null until it is set, so taps before then do nothing.
     */
    private var listener: OnClickListener? = null
    private var totalCount = 0
    private var isRemind = 0
    private var liveStatus = 0

    /**
     * Replaces the rows without notifying; the caller must call a notify method afterwards.
     */
    fun setData(list: ArrayList<LiveZqItemFormatBean>) {
        data.clear()
        data.addAll(list)
    }

    /**
     * Shown in the session row's title and compared with the number of sessions shown to decide on
     * "more".
     */
    fun setTotalCount(count: Int) {
        totalCount = count
    }

    /**
     * A value of 1 means a reminder is booked: the button reads 已预约 and ignores taps.
     */
    fun setRemind(remind: Int) {
        isRemind = remind
    }

    /**
     * Only a value of 0 shows the reservation button.
     */
    fun setLiveStatus(status: Int) {
        liveStatus = status
    }

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    interface OnClickListener {
        fun onReservation(position: Int)
        fun onMoreCourse()
    }

    class TopHolder(val binding: RecyclerviewLiveZqTopBinding) : RecyclerView.ViewHolder(binding.root)
    class AdvertHolder(val banner: ConvenientBanner<AdBean>) : RecyclerView.ViewHolder(banner)
    class LiveListHolder(val binding: RecyclerviewLiveZqLiveListBinding) : RecyclerView.ViewHolder(binding.root)
    class IntroductionHolder(val binding: RecyclerviewLiveZqIntroductionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.size

    /**
     * The bean's own type is the view type, so the order of the data decides the order of the
     * layouts.
     */
    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TOP -> TopHolder(RecyclerviewLiveZqTopBinding.inflate(inflater, parent, false))
            TYPE_ADVERT -> AdvertHolder(ConvenientBanner<AdBean>(parent.context).apply {
                // The banner is a bare view whose height is a third of the list's width, e.g. 360
                // px tall in a 1080 px wide list.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.width / 3)
            })
            TYPE_SETS_COURSE -> LiveListHolder(RecyclerviewLiveZqLiveListBinding.inflate(inflater, parent, false))
            else -> IntroductionHolder(RecyclerviewLiveZqIntroductionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The payload only changes the reservation state of the session list.
        if (payloads.isNotEmpty() && holder is LiveListHolder) {
            bindReservation(holder, position)
        } else {
            // Without a payload, or for any other row, a full bind is done.
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data[position]
        when (holder) {
            is TopHolder -> ImageLoader.getInstance().loadImage(context, holder.binding.topImage, bean.topInfo?.liveCoverImg)
            is AdvertHolder -> AdBannerViewUtils.initAdBannerView(holder.banner, bean.recommends)
            is LiveListHolder -> {
                // A missing list shows no sessions; with totalCount above 0, that also shows
                // "more".
                val list = bean.liveList ?: arrayListOf()
                holder.binding.setsCourseTitle.text = "专区直播(共${totalCount}场)"
                // A new inner adapter and layout manager are made on every full bind, so the
                // session list always follows bean.liveList.
                val listAdapter = ZqLiveListAdapter(context)
                listAdapter.setData(list)
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                holder.binding.recyclerView.adapter = listAdapter
                // More sessions can be loaded while fewer than the total are shown.
                holder.binding.seeMore.visibility = if (list.size < totalCount) View.VISIBLE else View.GONE
                holder.binding.seeMore.onClick { listener?.onMoreCourse() }
                // Set here too, so a full bind and a payload bind leave the button in the same
                // state.
                bindReservation(holder, position)
            }
            is IntroductionHolder -> {
                holder.binding.introductionTitle.text = "专区介绍"
                // The HTML from genWebViewHtmlData is encoded as UTF-8 bytes in Base64 and loaded
                // with the base64 encoding, so characters such as # and non-ASCII text reach the
                // page unchanged; an absent liveContent gives an empty page.
                holder.binding.webView.loadData(Base64.encodeToString(DataUtils.genWebViewHtmlData(bean.liveContent ?: "").toString().toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64")
                holder.binding.expendTv.onClick {
                    val params = holder.binding.webView.layoutParams
                    // WRAP_CONTENT marks the expanded state, so a tap clamps the height to a third
                    // of the screen, e.g. 800 px on a 2400 px tall display, and the next tap
                    // unclamps it.
                    val expanded = params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = if (expanded) context.resources.displayMetrics.heightPixels / 3 else ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.webView.layoutParams = params
                    // The label names the next action: after collapsing it reads 展开, after
                    // expanding 收起.
                    holder.binding.expendTv.text = if (expanded) "展开" else "收起"
                }
            }
        }
    }

    /**
     * Used by both the full bind and the payload bind; the button reads only the adapter's fields,
     * never the row's bean.
     */
    private fun bindReservation(holder: LiveListHolder, position: Int) {
        // Only a series that has not started can be reserved.
        holder.binding.reservation.visibility = if (liveStatus == 0) View.VISIBLE else View.GONE
        holder.binding.reservation.text = if (isRemind == 1) "已预约" else "预约"
        holder.binding.reservation.onClick {
            // Taps after booking do nothing; the row's position goes back to the screen, which can
            // rebind this row with a payload.
            if (isRemind != 1) {
                listener?.onReservation(position)
            }
        }
    }
}
