/*
 * Lists the cached lessons of one course, with a title and a description per row. The delete
 * button hands its lesson to OnDelListener. A row tap opens MediaPlayActivity with the whole list
 * as JSON and the tapped position. Both taps go through onClickAction, which is given an event
 * code and a label.
 */
package com.sylavex.mbeauty.course.cache.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.course.cache.MediaPlayActivity
import com.sylavex.mbeauty.databinding.RecyclerviewCourseCacheDetailListBinding
import com.sylavex.mbeauty.ext.onClickAction

class CourseCacheDetailListAdapter(val context: Context) :
    RecyclerView.Adapter<CourseCacheDetailListAdapter.ViewHolder>() {
    /**
     * Public, so callers can change the rows directly, and any change needs a notify call before
     * it shows.
     */
    val mDataList = arrayListOf<LocalCacheLesson>()
    private var delListener: OnDelListener? = null

    inner class ViewHolder(val binding: RecyclerviewCourseCacheDetailListBinding) :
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

    fun setOnDelListener(l: OnDelListener) {
        delListener = l
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        holder.binding.title.text = bean.subCoverPath
        // The two descriptions are joined with a single space.
        holder.binding.desc.text = "${bean.superDescription} ${bean.subDescription}"

        holder.binding.del.onClickAction("I50000009", "查看缓存列表—缓存详情——点击删除按钮") {
            // The adapter does not remove the row itself, so the listener's owner has to update
            // mDataList and notify.
            delListener?.onDel(bean)
        }

        holder.itemView.onClickAction("I50000010", "查看缓存列表—缓存详情——点击进入播放页") {
            // The whole current list is serialised at tap time, so the player gets every lesson
            // along with the index of the tapped one.
            val json = Gson().toJson(mDataList)
            MediaPlayActivity.launchActivity(context, json, position)
        }

    }

    interface OnDelListener {
        fun onDel(bean: LocalCacheLesson)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            RecyclerviewCourseCacheDetailListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
