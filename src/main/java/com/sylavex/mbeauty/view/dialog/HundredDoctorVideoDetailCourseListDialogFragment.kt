package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorVideoDetailCourseListBinding
import com.sylavex.mbeauty.databinding.DialogHundredDoctorVideoDetailCourseListItemBinding
import com.sylavex.mbeauty.entity.CataInfo
import com.sylavex.mbeauty.entity.TqcoursesBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity

/**
 * 百医视频详情的目录弹窗：列出本目录下的课程，点一项打开它的详情（正在看的一项不跳转）。
 */
class HundredDoctorVideoDetailCourseListDialogFragment(
    private val playingTqcourseId: Int,
    private val cataInfo: CataInfo
) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.dialog_hundred_doctor_video_detail_course_list

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        val binding = DialogHundredDoctorVideoDetailCourseListBinding.bind(view)
        val list = cataInfo.tqList ?: arrayListOf()
        binding.catalogs.text = "${cataInfo.sylavexXyCatalogs?.name ?: ""}(${list.size})"
        binding.closeLayout.onClick { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<ItemHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
                DialogHundredDoctorVideoDetailCourseListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            override fun getItemCount(): Int = list.size

            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                val bean: TqcoursesBean = list[position]
                holder.binding.title.text = bean.title
                holder.binding.commentCnt.text = bean.totalComments ?: "0"
                ImageLoader.getInstance().loadImage(holder.itemView.context, holder.binding.headImg, bean.coverImg)
                holder.itemView.onClick {
                    dismiss()
                    if (bean.tqcourseId != playingTqcourseId) {
                        HundredDoctorVideoDetailActivity.launchActivity(holder.itemView.context, bean.tqcourseId)
                    }
                }
            }
        }
    }

    class ItemHolder(val binding: DialogHundredDoctorVideoDetailCourseListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
