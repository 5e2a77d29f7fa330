/*
 * Shows the child items inside an audio course card, one row each with its title and a getTv
 * marker that is visible only when isTrailer is 1. setData copies the items into the adapter's own
 * list. A tap on any row calls onItemClick with no arguments, so the caller does not learn which
 * row was tapped.
 */
package com.sylavex.mbeauty.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.databinding.RecyclerviewHomeCourseAudioChildListBinding
import com.sylavex.mbeauty.entity.sylavexTqcourseDTOSListBean

class HomeCourseAudioChildListAdapter(val context: Context, val onItemClick: () -> Unit) :
    RecyclerView.Adapter<HomeCourseAudioChildListAdapter.ViewHolder>() {
    private var mDataList = ArrayList<sylavexTqcourseDTOSListBean>()
    override fun getItemCount(): Int = mDataList.size

    /**
     * Replaces the items with the given list. It does not notify the RecyclerView, so it is meant
     * to be called before the adapter is attached.
     */
    fun setData(list: ArrayList<sylavexTqcourseDTOSListBean>) {
        if (mDataList.isNotEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mDataList[position]
        holder.binding.audioTitle.text = data.title
        // isInvisible keeps the marker's space, so row layouts line up whether or not it shows.
        holder.binding.getTv.isInvisible = data.isTrailer != 1
        holder.itemView.setOnClickListener {
            onItemClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCourseAudioChildListAdapter.ViewHolder {
        return ViewHolder(
            RecyclerviewHomeCourseAudioChildListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
    inner class ViewHolder(val binding: RecyclerviewHomeCourseAudioChildListBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
