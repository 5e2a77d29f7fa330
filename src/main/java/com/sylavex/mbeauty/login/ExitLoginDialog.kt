/*
 * Confirmation dialog whose OK button restarts the app at LoginSelectModeActivity on a fresh task
 * and then closes the dialog.
 */
package com.sylavex.mbeauty.login

import android.content.Intent
import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogExitLoginBinding
import com.sylavex.mbeauty.view.dialog.BaseDialog

class ExitLoginDialog : BaseDialog() {
    private lateinit var binding: DialogExitLoginBinding

    override fun getDialogView(): View? = null
    override fun getDimAmount(): Float = 0.5f

    override fun bindView(view: View?) {
        // With a null view, no click handler is attached.
        if (null == view) {
            return
        }
        binding = DialogExitLoginBinding.bind(view)
        binding.okTv.setOnClickListener {
            val intent = Intent(requireContext(), LoginSelectModeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so
            // Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_exit_login
    }
}
