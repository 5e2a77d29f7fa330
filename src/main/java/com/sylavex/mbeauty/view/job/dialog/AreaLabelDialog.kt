/*
 * Shows the given tags in a three-column grid inside a full-width bottom sheet. A tap flips
 * isSelect on the bean itself and redraws that cell, so the choice lives in the caller's tag
 * objects and outlasts the dialog. Confirm collects the selected beans, and only when there is at
 * least one does it dismiss and call onConfirm with them.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogAreaLabelBinding
import com.sylavex.mbeauty.entity.job.JobTagsBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

/**
 * 领域标签：bottom sheet where tags toggle on tap (the choice is kept on the beans); confirm hands
 * back the selected ones and needs at least one.
 */
class AreaLabelDialog(
    private val tags: ArrayList<JobTagsBean> = arrayListOf(),
    private val onConfirm: (List<JobTagsBean>) -> Unit
) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.job_dialog_area_label
    override fun getDialogWidth(): Int = ScreenUtils.screenWidth()
    override fun getDimAmount(): Float = 0.4f
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun bindView(view: View) {
        val binding = JobDialogAreaLabelBinding.bind(view)
        binding.titleTop.text = "领域标签"
        binding.close.onClick { dismiss() }
        val adapter = object : BaseQuickAdapter<JobTagsBean, BaseViewHolder>(R.layout.job_dialog_rv_area_label_item, tags) {
            override fun convert(holder: BaseViewHolder, item: JobTagsBean) {
                holder.getView<TextView>(R.id.contentTv).apply {
                    text = item.tagName
                    // Blue marks a selected tag and grey an unselected one; both branches set a
                    // colour, so a recycled cell never keeps its old one.
                    setTextColor(Color.parseColor(if (item.isSelect) "#1E69FF" else "#555555"))
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            tags[position].isSelect = !tags[position].isSelect
            // Only the tapped cell is redrawn.
            adapter.notifyItemChanged(position)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        binding.confirm.onClick {
            // With the default empty tag list, confirm can only show the toast.
            val selected = tags.filter { it.isSelect }
            // With nothing selected, a toast asks for a tag and the dialog stays open.
            if (selected.isEmpty()) {
                ToastUtil.show("请选择领域标签")
                return@onClick
            }
            // The dialog is dismissed before onConfirm runs, so the callback fires once, with the
            // sheet already closing.
            dismiss()
            onConfirm(selected)
        }
    }
}
