/*
 * Shows cached courses as rows, each holding a nested vertical list built by
 * CourseCacheDownloadingAdapter or CourseCacheDownloadAdapter, chosen by the row's type. The
 * caller fills data with setData, sets the delete mode, the shared selection list and a listener,
 * then asks for a redraw. Each bind copies those settings into a fresh nested adapter, and
 * selection events from the nested lists are passed up unchanged through
 * OnSelectDelCourseListener.
 */
package com.sylavex.mbeauty.course.cache.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.course.cache.CacheCourseDataBean
import com.sylavex.mbeauty.databinding.RecyclerviewCourseCacheDownloadBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCourseCacheDownloadingBinding

/**
 * "我的下载" sections: the lessons still downloading (one row that opens the downloading page) and
 * the downloaded courses, each section in its own list.
 */
class CourseCacheAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Row types come from CacheCourseDataBean.type; onCreateViewHolder treats 1 as the
         * downloading section and any other value, 2 or not, as a downloaded section.
         */
        const val TYPE_DOWNLOADGING = 1 //下载中
        const val TYPE_DOWNLOAD = 2 //已下载
    }

    /**
     * Backs every position; it is public, so code changing it directly must also notify the
     * adapter.
     */
    val data = arrayListOf<CacheCourseDataBean>()
    /**
     * setDownLoadSelectList replaces this with the caller's own list object, not a copy.
     */
    private var selectList = arrayListOf<Int>()
    /** 已选的课程id列表 */
    val downLoadSelectList: ArrayList<Int>
        get() = selectList
    /**
     * Read only while a row is bound, so a new value shows once the rows are bound again.
     */
    private var showDel = false
    private var listener: OnSelectDelCourseListener? = null

    inner class DownloadingHolder(val binding: RecyclerviewCourseCacheDownloadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DownloadHolder(val binding: RecyclerviewCourseCacheDownloadBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the given elements into data; nothing is notified here, so the caller asks for the
     * redraw.
     */
    fun setData(list: ArrayList<CacheCourseDataBean>) {
        data.clear()
        data.addAll(list)
    }

    fun setShowDel(show: Boolean) {
        showDel = show
    }

    fun setDownLoadSelectList(list: ArrayList<Int>) {
        selectList = list
    }

    fun setOnSelectDelCourseListener(l: OnSelectDelCourseListener) {
        listener = l
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DOWNLOADGING) {
            DownloadingHolder(RecyclerviewCourseCacheDownloadingBinding.inflate(inflater, parent, false))
        } else {
            DownloadHolder(RecyclerviewCourseCacheDownloadBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind builds a new nested adapter and layout manager, so a recycled holder never
        // keeps the lessons of the section it showed before.
        val bean = data[position]
        if (holder is DownloadingHolder) {
            // The header counts the lessons in this section, e.g. 正在缓存(3) for three lessons.
            holder.binding.cacheCountTv.text = "正在缓存(${bean.lessonList.size})"
            val downloadingAdapter = CourseCacheDownloadingAdapter(context)
            downloadingAdapter.setPageFrom(CourseCacheDownloadingAdapter.page_course_cache)
            downloadingAdapter.showDel = showDel
            // Passes the same list object, so this nested list, the other sections and the caller
            // share one set of selected ids.
            downloadingAdapter.selectList = downLoadSelectList
            downloadingAdapter.setData(bean.lessonList)
            downloadingAdapter.setOnSelectDelCourseListener(object : CourseCacheDownloadingAdapter.OnSelectDelCourseListener {
                // Forwards each selection change upward; with no listener set the event is
                // dropped.
                override fun onSelect(courseId: Int, status: Boolean) {
                    listener?.onSelect(courseId, status)
                }

                override fun onClickCoverImg(lesson: LocalCacheLesson) {
                }
            })
            holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
            holder.binding.recyclerView.adapter = downloadingAdapter
        } else if (holder is DownloadHolder) {
            val downloadAdapter = CourseCacheDownloadAdapter(context)
            downloadAdapter.showDel = showDel
            downloadAdapter.selectList = downLoadSelectList
            downloadAdapter.setData(bean.lessonList)
            downloadAdapter.setOnSelectDelCourseListener(object : CourseCacheDownloadAdapter.OnSelectDelCourseListener {
                override fun onSelect(courseId: Int, status: Boolean) {
                    listener?.onSelect(courseId, status)
                }
            })
            holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
            holder.binding.recyclerView.adapter = downloadAdapter
        }
    }

    /**
     * Receives a course id and the status flag exactly as either nested adapter reported them.
     */
    interface OnSelectDelCourseListener {
        fun onSelect(courseId: Int, status: Boolean)
    }
}
