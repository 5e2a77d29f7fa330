/*
 * A plain RecyclerView adapter that shows up to six courses, each as a title and a cover image
 * inflated through view binding. Callers fill it through setData, which replaces the internal
 * list, and onBindViewHolder reads the course at each position from that same list.
 */
package com.sylavex.mbeauty.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.sylavex.mbeauty.databinding.RecyclerviewShareXueyuanPictureBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class ShareCoursePictureAdapter(val context: Context) :
    RecyclerView.Adapter<ShareCoursePictureAdapter.ViewHolder>() {
    private var mDataList: ArrayList<SylavexTqcourse> = ArrayList()

    /**
     * Ten courses still produce six rows, so positions passed to onBindViewHolder stay below six
     * and inside the list.
     */
    override fun getItemCount(): Int {
        return if (mDataList.size <= 6) {
            mDataList.size
        } else {
            6
        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not change what is bound.
     */
    fun setData(list: ArrayList<SylavexTqcourse>) {
        if (!mDataList.isNullOrEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataList[position]
        holder.binding.title.text = item.title

        ImageLoader.getInstance()
            .loadImageWithSize(context, holder.binding.img, item.coverImg,
                ScreenUtils.dpToPx(context, 4f)
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerviewShareXueyuanPictureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RecyclerviewShareXueyuanPictureBinding) :
        RecyclerView.ViewHolder(binding.root)
}
