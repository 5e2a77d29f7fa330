/*
 * Shows locally cached lessons in one of two modes chosen by setPageFrom. Cache mode binds rows
 * from the lesson's super fields and opens the downloading screen on click. Downloading mode binds
 * sub fields, shows a pause or running icon and forwards cover taps. Both modes draw progress from
 * finishTime and beginTime. When showDel is true, checkboxes appear and taps go to the registered
 * OnSelectDelCourseListener. setData, showDel and selectList do not notify the RecyclerView, so
 * the owner must refresh it after changing them.
 */
package com.sylavex.mbeauty.course.cache.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.evlelor.commonframe.base.util.CommonUtils
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.cache.CourseCacheDownloadingActivity
import com.sylavex.mbeauty.databinding.RecyclerviewCourseCacheDownloadingItemBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class CourseCacheDownloadingAdapter(val context: Context) :
    RecyclerView.Adapter<CourseCacheDownloadingAdapter.ViewHolder>() {

    /**
     * Set through setOnSelectDelCourseListener; every call on it is null-safe, so rows still bind
     * and click without a listener.
     */
    private var listener: OnSelectDelCourseListener? = null
    /** 是否显示删除图标  */
    var showDel = false
    /** 已选的课程id列表  */
    var selectList = ArrayList<Int>()
    /**
     * Four dp converted to pixels on first bind and passed as the size argument of every image
     * load.
     */
    private val d4 by lazy { ScreenUtils.dpToPx(context, 4F) }
    /**
     * 列表数据
     */
    private val mDataList = ArrayList<LocalCacheLesson>()

    val data: ArrayList<LocalCacheLesson>
        get() = mDataList

    /**
     * Set it before the first layout, because binding, item count and clicks all branch on it.
     */
    private var mPageFrom = page_course_cache

    override fun getItemCount(): Int {
        return if (mPageFrom == page_course_cache) 1 else mDataList.size
    }

    /**
     * Replaces the contents in place, so the data getter keeps returning the same list object.
     */
    fun setData(list: ArrayList<LocalCacheLesson>) {
        if (!mDataList.isEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    fun setOnSelectDelCourseListener(l: OnSelectDelCourseListener) {
        listener = l
    }

    fun setPageFrom(pageFrom: Int) {
        mPageFrom = pageFrom
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = mDataList[position]

        if (mPageFrom == page_course_cache_downloading) {

            holder.binding.mantleLayout.setVisibility(View.VISIBLE)
            holder.binding.title.setText(lesson.subCoverPath)
            ImageLoader.getInstance().loadImageWithSize(context, holder.binding.imageIv, lesson.subTitle, d4)

            // Status 2 is also the paused state in the text below; every other status, including
            // finished, gets the running icon.
            if (lesson.status == 2) {
                holder.binding.downloadIv.setImageResource(R.drawable.ic_download_paused)
            } else {
                holder.binding.downloadIv.setImageResource(R.drawable.ic_download_running)
            }

            // Cover taps are ignored in delete mode, where a row tap means selection.
            holder.binding.imageIv.onClick {
                if (!showDel) {
                    listener?.onClickCoverImg(lesson)
                }
            }

        } else {
            holder.binding.title.setText(lesson.superTitle)
            ImageLoader.getInstance().loadImageWithSize(context, holder.binding.imageIv, lesson.superImage, d4)
        }

        // extra1 为 "3" 时显示课程类型标签
        val isLive = lesson.extra1 == "3"
        if (isLive) {
            holder.binding.courseType.setVisibility(View.VISIBLE)
        } else {
            holder.binding.courseType.setVisibility(View.GONE)
        }

        // Checked state is restored from selectList on each bind because a recycled holder keeps
        // the state of the row it showed before; outside delete mode the box is only hidden.
        if (showDel) {
            var courseId = when (mPageFrom) {
                page_course_cache_downloading -> lesson.subId
                else -> lesson.superId
            }

            holder.binding.cb.setChecked(selectList.contains(courseId))
        }
        holder.binding.cb.setVisibility(if (showDel) View.VISIBLE else View.GONE)

        val status: String = when (lesson.status) {
            1 -> "已下载"
            2 -> "已暂停"
            0 -> "等待中"
            else -> "下载中"
        }

        // beginTime is treated as the total size and finishTime as the amount done; a total of 0
        // shows as unknown.
        val total = if (lesson.beginTime == 0L) "未知" else CommonUtils.getMBByB(lesson.beginTime)

        val fProcess = CommonUtils.getMBByB(lesson.finishTime)

        val span = SpannableString("$fProcess/$total $status")

        // Colors only the finished part: if fProcess is five characters long, characters 0 to 4
        // are blue and the total and status keep the default color.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E69FF")),
            0,
            fProcess.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The guard covers zero and negative totals and avoids dividing by zero; finishTime 50 and
        // beginTime 200 give 50 / 200 * 100 = 25.
        if (lesson.beginTime <= 0) {
            holder.binding.seekBar.setProgress(0)
        } else {
            val progress = (lesson.finishTime / lesson.beginTime.toFloat() * 100).toInt()
            holder.binding.seekBar.setProgress(progress)
        }

        holder.binding.downloadingProcessTv.setText(span)

        holder.itemView.setOnClickListener {
            // In cache mode a tap flips the checkbox itself and reports the new state, or opens
            // the downloading screen for that superId when not deleting.
            if (mPageFrom == page_course_cache) {
                if (showDel) {
                    holder.binding.cb.setChecked(!holder.binding.cb.isChecked())
                    val courseId = when (mPageFrom) {
                        page_course_cache_downloading -> lesson.subId
                        else -> lesson.superId
                    }
                    listener?.onSelect(courseId, holder.binding.cb.isChecked())
                } else {
                    CourseCacheDownloadingActivity.launchActivity(context, lesson.superId)
                }
            } else {
                // In downloading mode the checkbox is not touched; the listener gets the opposite
                // of the current selectList membership, and the box changes only on the next bind.
                if (showDel) {
                    listener?.onSelect(lesson.subId, !selectList.contains(lesson.subId))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RecyclerviewCourseCacheDownloadingItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RecyclerviewCourseCacheDownloadingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Disabling the seek bar turns it into a read-only progress display.
         */
        init {
            binding.seekBar.setEnabled(false)
        }
    }

    interface OnSelectDelCourseListener {
        fun onSelect(courseId: Int, status: Boolean)
        fun onClickCoverImg(lesson: LocalCacheLesson)
    }

    companion object {

        /**
         * 当前页面是缓存页页面，非下载列表
         * */
        val page_course_cache = 1
        /**
         * 当前页面是下载页面
         * */
        val page_course_cache_downloading = 2
    }
}
