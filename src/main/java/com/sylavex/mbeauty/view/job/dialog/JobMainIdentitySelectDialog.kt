/*
 * Shows an initial identity-choice dialog with skip, recruit and job-seeker areas; in this code
 * each of the three only dismisses the dialog, and no choice is stored or passed anywhere.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogMainIdentitySelectBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.view.dialog.BaseDialog

/**
 * 初始身份选择
 */
class JobMainIdentitySelectDialog : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.job_dialog_main_identity_select
    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun bindView(view: View?) {
        // With a null view it returns early, and no click handlers are attached.
        if (view == null) return
        val binding = JobDialogMainIdentitySelectBinding.bind(view)
        binding.jumpBtn.onClick {
            dismiss()
        }
        binding.recruitBg.onClick {
            //招人
            dismiss()
        }
        binding.jobSeekerBg.onClick {
            //求职
            dismiss()
        }
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
       // Width is the screen width less 76 dp of side margin.
       return ScreenUtils.getScreenWidth() - 76.dp2px()
    }
}
