/*
 * Shows the catalogue's courses in a full-width bottom sheet two thirds of the screen tall and
 * highlights the course whose id equals playId. bindView builds the header from the catalogue name
 * and the list size. A tap on a row launches the detail activity for that course, or only closes
 * the sheet if it is the course already playing. The binding is assigned in bindView, so it must
 * not be read before the view exists.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorVideoDetailCourseListBinding
import com.sylavex.mbeauty.databinding.DialogHundredDoctorVideoDetailCourseListItemBinding
import com.sylavex.mbeauty.entity.CataInfo
import com.sylavex.mbeauty.entity.TqcoursesBean
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * Bottom sheet with every course of the catalogue the playing course belongs to; a tap on another
 * course opens it.
 */
class HundredDoctorVideoDetailCourseListDialogFragment(val playId: Int, val cataInfo: CataInfo) : BaseDialog() {

    private lateinit var binding: DialogHundredDoctorVideoDetailCourseListBinding

    override fun getLayoutRes(): Int = R.layout.dialog_hundred_doctor_video_detail_course_list

    override fun getDialogView(): View? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(activity)

    /**
     * Integer maths: a 2400 px screen gives 1600 px, and the remainder is dropped, so 2401 px also
     * gives 1600.
     */
    override fun getDialogHeight(): Int = ScreenUtils.getScreenHeight(activity) * 2 / 3

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogHundredDoctorVideoDetailCourseListBinding.bind(view)
        // A null tqList becomes an empty list, so the header count shows (0).
        val list = cataInfo.tqList ?: arrayListOf()
        // A catalogue named X with five courses gives X(5); a missing catalogue or name is printed
        // by the template as null, giving null(5).
        binding.catalogs.text = "${cataInfo.sylavexXyCatalogs?.name}(${list.size})"
        binding.closeLayout.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : BaseQuickAdapter<TqcoursesBean, BaseViewHolder>(
            R.layout.dialog_hundred_doctor_video_detail_course_list_item, list
        ) {
            override fun convert(holder: BaseViewHolder, item: TqcoursesBean) {
                // Binding only looks up the row's existing views, so doing it on every convert
                // does not inflate anything.
                val itemBinding = DialogHundredDoctorVideoDetailCourseListItemBinding.bind(holder.itemView)
                ImageLoader.getInstance().loadImage(context, itemBinding.headImg, item.coverImg)
                itemBinding.title.text = item.title
                itemBinding.title.setTextColor(
                    ContextCompat.getColor(context, if (item.id == playId) R.color.color_FF1A15 else R.color.color_FF222222)
                )
                // A null comment count shows as 0条讨论.
                itemBinding.commentCnt.text = "${item.totalComments ?: 0}条讨论"
                holder.itemView.setOnClickListener {
                    // Tapping the playing course does not relaunch it, but every tap still closes
                    // the sheet.
                    if (item.id != playId) {
                        HundredDoctorVideoDetailActivity.launchActivity(context, item.id)
                    }
                    dismiss()
                }
            }
        }
    }
}
