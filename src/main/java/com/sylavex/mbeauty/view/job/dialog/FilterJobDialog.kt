/*
 * Runs a two-pane duty picker in a full-width bottom sheet. The left pane always holds list; the
 * right pane, shown only in twoLevel mode, holds the children of the last duty tapped on the left.
 * A left tap either opens that duty's children (twoLevel with children) or picks the duty. Every
 * pick goes through pick, which dismisses and then calls the callback once. In single-level mode,
 * clear sends a DutiesBean built from 0, an empty string, false and an empty list.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogFilterJobBinding
import com.sylavex.mbeauty.entity.job.DutiesBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

/**
 * 职位筛选：bottom sheet over the position duties. With [twoLevel] a duty opens its children on the
 * right and a child is the pick (a posting names one position); otherwise a top duty is the pick
 * and "clear" hands back an empty duty (no filter).
 */
class FilterJobDialog(
    private val title: String,
    private val twoLevel: Boolean,
    private val list: ArrayList<DutiesBean>,
    private val itemClickCallBack: (DutiesBean) -> Unit
) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.job_dialog_filter_job
    override fun getDialogWidth(): Int = ScreenUtils.screenWidth()
    override fun getDimAmount(): Float = 0.4f
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Both panes use the same Adapter class, and each adapter is created on first use in bindView.
     */
    private val leftAdapter by lazy { Adapter() }
    private val rightAdapter by lazy { Adapter() }

    override fun bindView(view: View) {
        val binding = JobDialogFilterJobBinding.bind(view)
        binding.titleLocation.text = title
        binding.close.onClick { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = leftAdapter
        binding.specialityRv.layoutManager = LinearLayoutManager(context)
        binding.specialityRv.adapter = rightAdapter
        // In twoLevel mode the right pane is shown at once but stays empty until a duty with
        // children is tapped.
        if (twoLevel) {
            binding.clear.gone()
            binding.specialityRv.visible()
        } else {
            binding.clear.visible()
            binding.specialityRv.gone()
            binding.clear.onClick {
                dismiss()
                itemClickCallBack(DutiesBean(0, "", false, arrayListOf()))
            }
        }
        leftAdapter.setNewInstance(list)
        leftAdapter.setOnItemClickListener { _, _, position ->
            val duty = leftAdapter.data[position]
            // In twoLevel mode a duty without children is picked directly, just as in single-level
            // mode.
            if (twoLevel && duty.childrens.isNotEmpty()) {
                // Identity comparison marks only the tapped bean, so exactly one left row is
                // highlighted even if two beans are equal by value; the flags are written to the
                // caller's beans.
                list.forEach { it.isSelect = it === duty }
                // The whole left list is redrawn because the row highlighted before may be
                // anywhere in it.
                leftAdapter.notifyDataSetChanged()
                // Replaces the right pane's content with this duty's children; their own isSelect
                // flags are left unchanged.
                rightAdapter.setNewInstance(duty.childrens)
            } else {
                pick(duty)
            }
        }
        // A tap in the right pane always picks, whatever children that child has.
        rightAdapter.setOnItemClickListener { _, _, position -> pick(rightAdapter.data[position]) }
    }

    private fun pick(duty: DutiesBean) {
        dismiss()
        itemClickCallBack(duty)
    }

    inner class Adapter : BaseQuickAdapter<DutiesBean, BaseViewHolder>(R.layout.job_dialog_rv_area_label_item) {
        override fun convert(holder: BaseViewHolder, item: DutiesBean) {
            holder.getView<TextView>(R.id.contentTv).apply {
                text = item.dutiesName
                // Both branches set a colour, so recycled rows drop an earlier highlight.
                setTextColor(Color.parseColor(if (item.isSelect) "#1E69FF" else "#555555"))
            }
        }
    }
}
