/*
 * Shows up to ten course project tiles, each with a title and an icon, and opens the project's
 * course list when a tile is tapped. The click goes through onClickAction with a code chosen from
 * the project id. setData replaces the list without notifying the adapter, so a refresh must
 * follow it.
 */
package com.sylavex.mbeauty.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.databinding.RecyclerviewHomeCourseProjectItemBinding
import com.sylavex.mbeauty.entity.PdBean
import com.sylavex.mbeauty.ext.onClickAction

class HomeCourseProjectAdapter(var context: Context) :
    RecyclerView.Adapter<HomeCourseProjectAdapter.ViewHolder>() {
    private var mDataList = ArrayList<PdBean>()

    override fun getItemCount(): Int {
        // Caps the visible count at ten. A list of 15 shows its first 10 entries, and a list of 7
        // shows all 7.
        return if (mDataList.size > 10) 10 else mDataList.size
    }

    fun setData(list: ArrayList<PdBean>) {
        if (!mDataList.isEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bean = mDataList[position]

        holder.binding.projectTitleName.text = bean.pdtitle
        ImageLoader.getInstance().loadImage(context, holder.binding.iconIv, bean.pdimg)


        // Each known project id maps to a fixed code for onClickAction, and any other id passes an
        // empty code.
        var behaviorPageCode =  when(bean.id){
            22-> "A200004"
            23-> "A200012"
            24-> "A200020"
            25-> "A200028"
            26-> "A200036"
            27-> "A200044"
            28-> "A200052"
            29-> "A200060"
            30-> "A200068"
            38-> "A200076"
            else -> ""
        };
        //行为埋点
        holder.itemView.onClickAction(
            behaviorPageCode,bean.pdtitle

        ) {
            // The id is passed as a string, and a null title becomes an empty string.
            CourseProjectListActivity.launchActivity(
                context,
                bean.id.toString(),
                bean.pdtitle?:""
            )
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding = RecyclerviewHomeCourseProjectItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: RecyclerviewHomeCourseProjectItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
