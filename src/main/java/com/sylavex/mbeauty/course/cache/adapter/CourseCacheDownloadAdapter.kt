/*
 * Shows cached courses as cards with a title, expiry date, lesson counts, a type badge and a cover
 * image. showDel switches between two modes. In delete mode each row has a checkbox checked from
 * selectList by superId, and a tap toggles it and reports the change to OnSelectDelCourseListener.
 * Otherwise a tap compares the expiry with the current time and either opens
 * CourseCacheDetailActivity with the course as JSON or shows an expiry toast. This adapter only
 * reads selectList, so the listener's owner must keep it up to date for checks to survive
 * rebinding.
 */
package com.sylavex.mbeauty.course.cache.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.course.cache.CourseCacheDetailActivity
import com.sylavex.mbeauty.databinding.RecyclerviewCourseCacheDownloadItemBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.DateUtils

class CourseCacheDownloadAdapter(val context: Context) :
    RecyclerView.Adapter<CourseCacheDownloadAdapter.ViewHolder>() {
    private val mDataList = arrayListOf<LocalCacheLesson>()
    /**
     * Changing this only affects rows that are bound again, so a notify call is needed to show or
     * hide the checkboxes.
     */
    var showDel: Boolean = false
    /**
     * Holds the superId values of the selected courses.
     */
    var selectList = arrayListOf<Int>()
    private var listener: OnSelectDelCourseListener? = null
    /**
     * 4dp converted to pixels, computed once on the first bind and passed to the image loader.
     */
    private val d4 by lazy {
        ScreenUtils.dp2px(context, 4f)
    }

    inner class ViewHolder(val binding: RecyclerviewCourseCacheDownloadItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Appends without clearing or notifying.
     */
    fun setData(list: ArrayList<LocalCacheLesson>) {
        mDataList.addAll(list)
    }

    fun setOnSelectDelCourseListener(l: OnSelectDelCourseListener) {
        listener = l
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        holder.binding.cb.visibility = if (showDel) View.VISIBLE else View.GONE
        // The checked state is only set in delete mode; otherwise the checkbox is hidden.
        if (showDel) {
            val isHas = selectList.contains(bean.superId)
            holder.binding.cb.isChecked = isHas
        }
        holder.binding.title.text = bean.superTitle
        holder.binding.timeEnd.text = "有效期至 ${bean.effectTime}"
        holder.binding.classNum.text = "共${bean.superLessonCount}课时 已缓存${bean.lessonCount}节"
        // The badge shows only when extra1 is exactly "3".
        holder.binding.courseType.visibility = if (bean.extra1 == "3") View.VISIBLE else View.GONE
        ImageLoader.getInstance()
            .loadImageWithSize(context, holder.binding.imageIv, bean.superImage, d4)

        holder.itemView.onClick {
            if (showDel) {
                // The checkbox is toggled first, so the listener receives the new state: true
                // means the course was just selected.
                holder.binding.cb.isChecked = !holder.binding.cb.isChecked
                listener?.onSelect(bean.superId, holder.binding.cb.isChecked)
            } else {
                val time = DateUtils.getCurrentDateTime()
                // A result of exactly 0 counts as expired.
                val result = DateUtils.getTimeDifference(time, bean.effectTime)
                //大于0表示没过期，反之过期
                if (result > 0) {
                    //详情
                    CourseCacheDetailActivity.launchActivity(context, Gson().toJson(bean))
                } else {
                    //过期
                    ToastUtil.show("课程已过期")
                }
            }
        }
    }

    interface OnSelectDelCourseListener {
        fun onSelect(courseId: Int, status: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            RecyclerviewCourseCacheDownloadItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
