/*
 * Shows a full-width sheet at the bottom of the screen, dimmed by half, with a delete button and a
 * close button. Close dismisses the sheet. Delete only passes the dialog to the registered
 * listener, so the caller decides whether and when to dismiss it.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogDeleteBottomBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class DeleteBottomDialog : BaseDialog() {

    private lateinit var binding: DialogDeleteBottomBinding

    private var listener: OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_delete_bottom
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth(activity)
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogDeleteBottomBinding.bind(view)
        // With no listener set, a delete tap does nothing and the sheet stays open.
        binding.delete.setOnClickListener {
            listener?.onDelete(this)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    interface OnClickListener {
        fun onDelete(dialog: DialogFragment)
    }

    /**
     * Replaces any earlier listener; only the latest one gets delete taps.
     */
    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }
}
