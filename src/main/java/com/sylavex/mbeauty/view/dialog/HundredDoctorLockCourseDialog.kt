/*
 * Shows a confirm/cancel prompt with the remaining coin count taken from bylbGoldCount. Close and
 * cancel just dismiss it. Confirm hands the dialog to the OnClickListener stored by
 * setOnClickListener, which decides what follows.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorLockCourseBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class HundredDoctorLockCourseDialog(val bylbGoldCount: Int) : BaseDialog() {

    private var clickCloseListener: OnClickCloseListener? = null
    private lateinit var binding: DialogHundredDoctorLockCourseBinding
    fun setOnClickCloseListener(l: OnClickCloseListener) {
        clickCloseListener = l
    }

    private var listener: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogHundredDoctorLockCourseBinding.bind(view)
        binding.goldCoinDesc.text = "剩余金币：$bylbGoldCount"
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.okTv.setOnClickListener {
            // The dialog stays open after confirm, so the listener receives it and must dismiss it
            // itself. If no listener was set before the tap, nothing happens.
            listener?.onClick(this)
        }

    }


    override fun getLayoutRes(): Int {
        return R.layout.dialog_hundred_doctor_lock_course
    }

    override fun getDialogWidth(): Int {
        // The width is the screen width minus 76dp, the same rule as the invitation reward dialog.
        return ScreenUtils.screenWidth(activity) - ScreenUtils.dpToPx(activity, 76F)
    }

    override fun getDimAmount(): Float {
        return 0.4F
    }

    override fun getDialogView(): View? {
        return null
    }

    interface OnClickCloseListener {
        fun onClose()
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }
}
