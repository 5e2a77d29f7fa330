/*
 * Shows the rules layout in a full-width dialog at the bottom of the screen, dimmed at 0.4, opened
 * from ToppingDialog through that dialog's childFragmentManager.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.view.Gravity
import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogToppingRuleBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

class ToppingRuleDialog : BaseDialog() {
    override fun getLayoutRes(): Int = R.layout.job_dialog_topping_rule
    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth()
    }
    override fun getDialogView(): View? {
        return null
    }
    override fun getDimAmount(): Float = 0.4f
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun bindView(view: View) {
        val binding = JobDialogToppingRuleBinding.bind(view)
        // The back button is the only control wired here, and it just dismisses the dialog.
        binding.back.onClick { dismiss() }
    }
}
