/*
 * Binds rows of courses, each with a title, a type badge, a card flag, a lesson count with a view
 * count, a price label and a cover image, and opens another screen when a row is tapped. Data
 * comes in through setData, which either replaces or extends the internal list. onBindViewHolder
 * reads each item's zq, isBuy, isTrailer, payStatus and payType to pick the labels. On a tap the
 * optional listener hears first. Then items with zq 2 open the course list screen and all others
 * open the detail screen.
 */
package com.sylavex.mbeauty.course.adapter

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.RecyclerviewSetsCourseItemBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

/**
 * Adapter for a list of SylavexTqcourse items; the xy fields set from outside are passed into the
 * detail screen for every non-zq item clicked.
 */
class SetsCourseAdapter(val context: Context) :  RecyclerView.Adapter<SetsCourseAdapter.ViewHolder>(){
    /**
     * xyId, xyPrice and xyCourses go into every detail bundle as they are, so unset values travel
     * as null, null and 0.
     */
    var xyId: String? = null
    var xyPrice: String? = null
    var xyCourses =0
    private var listener: OnAdapterItemClickListener? = null
    /**
     * getData returns this same list, so a caller that edits it edits the adapter's rows.
     */
    private val mDataList = ArrayList<SylavexTqcourse>()
    /**
     * Converted once, on first use, from 4dp to pixels and passed to the image loader for each
     * cover.
     */
    private val d4 by lazy { ScreenUtils.dp2px(context, 4f) }
    fun getData(): ArrayList<SylavexTqcourse> {
        return mDataList
    }
    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * A start of 1 or less replaces the rows, while a larger start appends. For example,
     * setData(page2, 2) keeps the existing rows and adds page2 after them.
     */
    fun setData(list: ArrayList<SylavexTqcourse>, start: Int=1) {
        if (mDataList.size>0&&start<=1) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    fun setOnAdapterItemClickListener(l: OnAdapterItemClickListener) {
        this.listener = l
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        holder.binding.title.text = bean.title
        // Both flags set visibility in each branch, so a recycled row never keeps the previous
        // item's state.
        holder.binding.courseType.visibility = if (bean.type == 3) View.VISIBLE else View.GONE
        holder.binding.cardFlag.visibility = if (bean.zq == 2) View.VISIBLE else View.GONE
        // zq 2 marks a set, so the count is labelled in sets (套课) rather than lesson hours (课时).
        holder.binding.desc.text = if (bean.zq == 2) "${bean.totalClassHours.toString() + "套课 | " + DataUtils.studyPersonNumberFormat(bean.purchasedMembers.toString()) + "观看"}" else "${bean.totalClassHours.toString() + "课时 | " + DataUtils.studyPersonNumberFormat(bean.purchasedMembers.toString()) + "观看"}"

        // Priority order: purchased beats trailer or payStatus 1, which in turn beats payType
        // pricing.
        if (bean.isBuy == 1) {
            holder.binding.price.text = "已购"
            holder.binding.price.setTextColor(ContextCompat.getColor(context, R.color.color_FF069a55))
            holder.binding.price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            holder.binding.price.visible()
        }else{
            if (bean.isTrailer==1||bean.payStatus==1){
                holder.binding.price.gone()
            }else{
                when(bean.payType){
                    1->{
                        // A discount price of either "0.0" or "0" shows the free label instead of
                        // a price.
                        val mPrice = if(bean.discountPrice !="0.0"&&bean.discountPrice!="0"){
                            DataUtils.setPriceUnit(bean.payType,bean.discountPrice)
                        }else{
                            "免费"
                        }
                        holder.binding.price.setTextColor(ContextCompat.getColor(context, R.color.color_FFD8745D))
                        holder.binding.price.text = mPrice
                        holder.binding.price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        holder.binding.price.visible()
                    }
                    2->{
                        holder.binding.price.setTextColor(ContextCompat.getColor(context, R.color.color_FFD8745D))
                        holder.binding.price.text = DataUtils.setPriceUnit(bean.payType,bean.goldPrice)
                        holder.binding.price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        holder.binding.price.visible()
                    }
                    else->{
                        // Any payType other than 1 or 2 leaves no price shown.
                        holder.binding.price.gone()
                    }
                }

            }
        }

        ImageLoader.getInstance().loadImageWithSize(
            context,
            holder.binding.imageIv,
            bean.coverImg,
            d4
        )

        // The listener is told before navigation, and navigation happens whether or not a listener
        // is set.
        holder.itemView.onClick {
            listener?.onClick(bean)
            if (bean.zq == 2) {
                MainCourseListActivity.launchActivity(context, bean.tqcourseId,bean.zq)
            }else {
                val bundle =Bundle()
                bundle.putString("xyId",xyId)
                bundle.putString("xyPrice",xyPrice)
                bundle.putInt("xyCourses",xyCourses)
                CourseDetailActivity.launchActivity(
                    context,
                    bean.tqcourseId,
                    bean.type, -1, false, bundle
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerviewSetsCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: RecyclerviewSetsCourseItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnAdapterItemClickListener {
        fun onClick(bean: SylavexTqcourse)
    }
}
