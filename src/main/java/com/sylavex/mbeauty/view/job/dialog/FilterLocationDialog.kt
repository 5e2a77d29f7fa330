/*
 * Lays out the provinces in a four-column grid inside a full-width bottom sheet and highlights the
 * one equal to selected. A tap or clear closes the sheet and then calls onConfirm once. Nothing is
 * stored on the strings, so the highlight only reflects what the caller passed in.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogFilterLocationBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

/**
 * 位置筛选：bottom sheet of the provinces; [selected] is shown highlighted. A pick hands back its
 * name, "clear" an empty name (no location filter).
 */
class FilterLocationDialog(
    private val selected: String,
    private val provinces: ArrayList<String>,
    private val onConfirm: (String) -> Unit
) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.job_dialog_filter_location
    override fun getDialogWidth(): Int = ScreenUtils.screenWidth()
    override fun getDimAmount(): Float = 0.4f
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun bindView(view: View) {
        val binding = JobDialogFilterLocationBinding.bind(view)
        binding.close.onClick { dismiss() }
        binding.clear.onClick {
            dismiss()
            onConfirm("")
        }
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.job_dialog_rv_area_label_item, provinces) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.contentTv).apply {
                    text = item
                    // The match is exact, so a selected value that differs in spacing, or is
                    // empty, highlights nothing.
                    setTextColor(Color.parseColor(if (item == selected) "#1E69FF" else "#555555"))
                }
            }
        }
        // There is no confirm step; the tap itself is the choice.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The position indexes provinces, the same list the grid was built from.
            onConfirm(provinces[position])
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
    }
}
