/*
 * Shows books related to a course as cards with a cover, a name and a flag for discountsType 1.
 * setData replaces the whole list. A tap first tells the optional listener and then opens
 * BookDetailActivity with the book id as a string, so the navigation happens whether or not a
 * listener is set.
 */
package com.sylavex.mbeauty.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseRelationBinding
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class MainCourseRelationAdapter(val context: Context) :
    RecyclerView.Adapter<MainCourseRelationAdapter.ViewHolder>() {
    /**
     * Computed once on the first bind and reused as the image size argument for every cover.
     */
    private val d4 by lazy { ScreenUtils.dp2px(context, 4f) }

    private var mDataList = ArrayList<BookBean>()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun setData(list: ArrayList<BookBean>) {
        // Clearing before adding makes each call replace the rows rather than append to them; it
        // notifies no change itself.
        if (mDataList.isNotEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    fun setOnAdapterItemClickListener(l: OnAdapterItemClickListener) {
        listener = l
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        ImageLoader.getInstance().loadImageWithSize(context, holder.binding.topImage, bean.bookPageImg, d4)
        holder.binding.titleContent.text = bean.bookName
        // Only discountsType 1 shows the flag, and any other value hides it.
        val isMiaosha = bean.discountsType == 1
        holder.binding.miaoshaFlag.visibility = if (isMiaosha) View.VISIBLE else View.GONE
        holder.itemView.onClick {
            listener?.onClick(bean)
            BookDetailActivity.launchActivity(context, bean.id.toString())
        }
    }

    private var listener: OnAdapterItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RecyclerviewMainCourseRelationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: RecyclerviewMainCourseRelationBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnAdapterItemClickListener {
        fun onClick(bean: BookBean)
    }
}
