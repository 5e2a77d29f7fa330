/*
 * Shows a dimmed confirmation dialog with cancel and confirm buttons. The confirm lambda passed to
 * the constructor runs only from the confirm button; cancel just closes the dialog.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogConfirmReceiptFragmentBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class ConfirmReceiptDialogFragment(

    val confirm: () -> Unit,

    ) : BaseDialog() {

    private lateinit var binding: DialogConfirmReceiptFragmentBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_confirm_receipt_fragment
    }

    override fun getDialogWidth(): Int {
        // With a 1080 px screen at 3 px per dp, the width is 1080-228=852.
        return ScreenUtils.screenWidth(activity) - ScreenUtils.dp(activity, 76f)
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogConfirmReceiptFragmentBinding.bind(view)
        binding.cancel.setOnClickListener {
            dismiss()

        }
        // The dialog is dismissed before confirm() runs, so the callback runs while the dialog is
        // already closing.
        binding.confirm.setOnClickListener {
            dismiss()
            confirm()
        }
    }
}
