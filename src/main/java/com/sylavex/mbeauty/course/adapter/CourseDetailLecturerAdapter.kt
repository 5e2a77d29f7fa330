/*
 * Lists a course's lecturers, binding each AutherBean to a card with name, title, lesson count and
 * a head image loaded with a default. A tapped card opens ExpertProfileActivity for that
 * lecturer's memCard, passing an event code and a label through onClickAction. The card width
 * depends on how many lecturers there are.
 */
package com.sylavex.mbeauty.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.databinding.RecyclerviewCourseDetailLecturerBinding
import com.sylavex.mbeauty.entity.AutherBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class CourseDetailLecturerAdapter(val context: Context) :
    RecyclerView.Adapter<CourseDetailLecturerAdapter.ViewHolder>() {
    private var mDataList = ArrayList<AutherBean>()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Appends to the existing lecturers and notifies no change itself.
     */
    fun setData(list: ArrayList<AutherBean>) {
        mDataList.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        holder.binding.name.text = bean.memUsername
        holder.binding.desc.text = bean.memTitle
        holder.binding.desc2.text = "共分享" + bean.kcNums + "课时"
        // Just below, the card width is reset on every bind from itemCount: two or more lecturers
        // each get a fixed 250dp card, and exactly one fills the parent.
        ImageLoader.getInstance().loadImageWithDefault(context, holder.binding.headImg, bean.memRealImg)
        //只有一个讲师时，布局宽度占满
        holder.binding.autherInfoLayout.layoutParams.width =
            if (itemCount > 1) ScreenUtils.dp2px(context, 250f) else ViewGroup.LayoutParams.MATCH_PARENT
        holder.itemView.onClickAction("I20000013", "点击讲师进入主页") {
            ExpertProfileActivity.launchActivity(context, bean.memCard)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RecyclerviewCourseDetailLecturerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RecyclerviewCourseDetailLecturerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
