/*
 * Presents a report dialog with five toggleable reason options and a submit button that stays
 * dimmed until at least one option is chosen. Each option's selected state lives in its view tag
 * as 1 or 0. selectStyle flips that tag and swaps the check icon, and canSubmit recomputes the
 * submit button's alpha from all five tags.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogReportCenterBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * 举报中心弹窗
 */
class ReportCenterDialog() : BaseDialog() {
    private lateinit var binding: DialogReportCenterBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_report_center
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        // Screen width minus 76dp, leaving a margin on each side of the centred dialog.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(76f)
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogReportCenterBinding.bind(view)

        binding.submitBtn.setOnClickListener {
            // Alpha doubles as the enabled flag: the 0.3 set by canSubmit means no option is
            // chosen, so the tap is ignored.
            if (it.alpha < 1f) {
                return@setOnClickListener
            }
            // Submitting only shows a confirmation toast and closes the dialog.
            ToastUtil.show("举报成功，我们将尽快核实处理")
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.type1.setOnClickListener {
            selectStyle(it as TextView)
        }
        binding.type2.setOnClickListener {
            selectStyle(it as TextView)
        }
        binding.type3.setOnClickListener {
            selectStyle(it as TextView)
        }
        binding.type4.setOnClickListener {
            selectStyle(it as TextView)
        }
        binding.type5.setOnClickListener {
            selectStyle(it as TextView)
        }
        // This runs once after binding so the button starts dimmed, since all tags are still
        // unset.
        canSubmit()
    }

    private fun canSubmit() {
        // A missing or non-Int tag counts as 0, unselected.
        val v1 = binding.type1.tag as? Int ?: 0
        val v2 = binding.type2.tag as? Int ?: 0
        val v3 = binding.type3.tag as? Int ?: 0
        val v4 = binding.type4.tag as? Int ?: 0
        val v5 = binding.type5.tag as? Int ?: 0
        if (v1 == 0 && v2 == 0 && v3 == 0 && v4 == 0 && v5 == 0) {
            binding.submitBtn.alpha = 0.3f
        } else {
            binding.submitBtn.alpha = 1f
        }
    }

    private fun selectStyle(view: TextView) {
        // Toggle: an unset tag is treated as 0, so the first tap selects (1) and the second clears
        // (0).
        val v = if ((view.tag as? Int ?: 0) == 0) 1 else 0
        view.tag = v
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (v == 1) R.drawable.ic_report_type_selected else R.drawable.ic_report_type_unselected,
            0,
            0,
            0
        )
        canSubmit()
    }

    private var listener: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    interface OnClickListener {
        fun onDelete(dialog: DialogFragment)
    }

}
