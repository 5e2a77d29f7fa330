/*
 * Shows a greeting prompt that runs the supplied callback only when confirm is tapped; close and
 * cancel just dismiss the dialog.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogSayHelloBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.view.dialog.BaseDialog

/**
 * 打招呼提示
 */
class SayHelloTipsDialog(private val action: () -> Unit) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.job_dialog_say_hello
    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun bindView(view: View?) {
        // With a null view no handlers are attached, so the callback can never run.
        if (view == null) return
        val binding = JobDialogSayHelloBinding.bind(view)
        binding.close.onClick { dismiss() }
        binding.cancelBtn.onClick { dismiss() }
        binding.confirmBtn.onClick {
            // The dialog is dismissed before action runs, so the callback executes after dismissal
            // has already been requested.
            dismiss()
            action()
        }
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - 76.dp2px()
    }

}
