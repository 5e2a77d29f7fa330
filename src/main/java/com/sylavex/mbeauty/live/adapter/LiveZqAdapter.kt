package com.sylavex.mbeauty.live.adapter

import android.content.Context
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
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListAdvertBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.LiveZqItemFormatBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.utils.DataUtils

/**
 * Sections of the live zone page: the cover on top, the ad banner, the zone's lives (with the zone
 * reservation and "see more"), and the introduction. The row's type picks the section.
 */
class LiveZqAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_TOP = 1
        const val TYPE_ADVERT = 2
        const val TYPE_SETS_COURSE = 3
        const val TYPE_INTRODUCTION = 4
    }

    interface OnClickListener {
        fun onReservation(position: Int)
        fun onMoreCourse()
    }

    private var listener: OnClickListener? = null
    private var totalCount = 0
    private var remind = 0
    private var liveStatus = 0
    val data = ArrayList<LiveZqItemFormatBean>()

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    fun setTotalCount(count: Int) {
        totalCount = count
    }

    fun setRemind(isRemind: Int) {
        remind = isRemind
    }

    fun setLiveStatus(status: Int) {
        liveStatus = status
    }

    fun setData(list: ArrayList<LiveZqItemFormatBean>) {
        data.clear()
        data.addAll(list)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TOP -> TopHolder(RecyclerviewLiveZqTopBinding.inflate(inflater, parent, false))
            TYPE_ADVERT -> AdvertHolder(RecyclerviewMainCourseListAdvertBinding.inflate(inflater, parent, false))
            TYPE_SETS_COURSE -> LiveListHolder(RecyclerviewLiveZqLiveListBinding.inflate(inflater, parent, false))
            else -> IntroductionHolder(RecyclerviewLiveZqIntroductionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // payload 1: only the reservation state changed
        if (payloads.isNotEmpty() && holder is LiveListHolder) {
            bindReservation(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (holder) {
            is TopHolder -> ImageLoader.getInstance().loadImage(context, holder.binding.topImage, item.topInfo?.liveCoverImg)
            is AdvertHolder -> {
                val list = item.recommends ?: return
                AdBannerViewUtils.initAdBannerView(holder.binding.banner as ConvenientBanner<AdBean>, list)
                if (list.size > 1 && !holder.binding.banner.isTurning()) holder.binding.banner.startTurning(5000L)
            }
            is LiveListHolder -> {
                val lives = item.liveList ?: arrayListOf()
                holder.binding.setsCourseTitle.text = "直播课程（$totalCount）"
                holder.adapter.setData(lives)
                holder.adapter.notifyDataSetChanged()
                holder.binding.seeMore.visibility = if (lives.size < totalCount) View.VISIBLE else View.GONE
                holder.binding.seeMore.onClick { listener?.onMoreCourse() }
                bindReservation(holder, position)
            }
            is IntroductionHolder -> holder.binding.webView.loadData(
                DataUtils.genWebViewHtmlData(item.liveContent ?: "").toString(), "text/html; charset=UTF-8", null
            )
        }
    }

    // The zone reservation is offered while the zone's lives have not ended (status 3).
    private fun bindReservation(holder: LiveListHolder, position: Int) {
        holder.binding.reservation.visibility = if (liveStatus == 3) View.GONE else View.VISIBLE
        holder.binding.reservation.text = if (remind == 1) "已预约" else "预约"
        holder.binding.reservation.onClick {
            if (remind != 1) listener?.onReservation(position)
        }
    }

    inner class TopHolder(val binding: RecyclerviewLiveZqTopBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AdvertHolder(val binding: RecyclerviewMainCourseListAdvertBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LiveListHolder(val binding: RecyclerviewLiveZqLiveListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = ZqLiveListAdapter(context)

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = adapter
        }
    }

    inner class IntroductionHolder(val binding: RecyclerviewLiveZqIntroductionBinding) : RecyclerView.ViewHolder(binding.root)
}
